/*
 * Base for login provider types: it holds a fixed type string and returns it from toString, so
 * instances print as that string.
 */
package com.g2a.login.models.native_login;

import t0.t.b.f;

public abstract class NativeLoginType {
    public final String type;

    public NativeLoginType(String str, f defaultsMarker) {
        this(str);
    }

    @Override
    public String toString() {
        return this.type;
    }

    public NativeLoginType(String str) {
        this.type = str;
    }
}
