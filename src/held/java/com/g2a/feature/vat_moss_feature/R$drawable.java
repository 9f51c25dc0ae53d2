package com.g2a.feature.vat_moss_feature;

public abstract class R$drawable {
  /**
   * A static final int is inlined into callers at compile time, so changing it requires rebuilding
   * them.
   */
  public static final int admob_close_button_white_circle_black_cross = 2131232115;

}
