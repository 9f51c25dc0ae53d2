package com.g2a.feature.order_details;

/**
 * These are color resource ids, not ARGB values. Resolve them with ContextCompat.getColor before
 * passing them to setters that take a color int.
 */
public abstract class R$color {
  public static final int black = 2131099687;

  public static final int black_10 = 2131099690;

  public static final int blue_400 = 2131099702;

  public static final int white_20 = 2131100629;

  public static final int white_90 = 2131100633;
}
