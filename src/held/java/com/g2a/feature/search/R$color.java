package com.g2a.feature.search;

/**
 * Android color resource identifiers, referenced by these constants in place of names.
 */
public abstract class R$color {
    public static final int white_70 = 2131100632;

    public static final int white_90 = 2131100633;
  }
