package com.g2a.wishlist.hint;

import x0.b0.b;

import y0.a.a;

public final class ErrorLogger<T> implements b {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void call(Object obj) {
        // The argument is cast to Throwable; any other type throws ClassCastException.
        a.c((Throwable)obj);
    }
}
