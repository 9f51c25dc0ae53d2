package com.g2a.feature.orders;

/**
 * Color resource IDs. Each value must stay in step with the packaged resource table.
 */
public abstract class R$color {
  public static final int progress_1 = 0x7f06037d;

  public static final int progress_2 = 0x7f06037e;

  public static final int progress_3 = 0x7f06037f;

  public static final int progress_4 = 0x7f060380;

  public static final int white = 0x7f0603d3;

  public static final int white_70 = 0x7f0603d8;

  public static final int white_90 = 0x7f0603d9;

  private R$color() {
  }
}
