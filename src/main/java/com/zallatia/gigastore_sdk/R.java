package com.zallatia.gigastore_sdk;

public final class R {
    private R() {
    }
}
