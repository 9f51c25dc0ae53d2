package com.g2a.feature.product_details;

/**
 * Color resource IDs. These are compile-time constants, so any class that reads them must be
 * recompiled when they change.
 */
public abstract class R$color {
  public static final int purple_300 = 2131100549;

  public static final int red_300 = 2131100553;

  public static final int transparent = 2131100610;

  public static final int white_70 = 2131100632;

  public static final int white_90 = 2131100633;
}
