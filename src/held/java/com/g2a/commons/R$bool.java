package com.g2a.commons;

/**
 * Resource ID for a boolean, read with Resources.getBoolean.
 */
public abstract class R$bool {
    public static final int is_tablet = 2131034120;
}
