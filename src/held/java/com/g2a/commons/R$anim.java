/*
 * Declares a constant integer identifier for the rotate animation resource.
 */
package com.g2a.commons;

public abstract class R$anim {
    public static final int rotate = 2130772019;
}
