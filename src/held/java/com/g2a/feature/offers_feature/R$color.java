package com.g2a.feature.offers_feature;

/**
 * Color resource ids; constant ints are inlined wherever they are read.
 */
public abstract class R$color {
  public static final int red_300 = 2131100553;

  public static final int white_70 = 2131100632;

  public static final int white_90 = 2131100633;
}
