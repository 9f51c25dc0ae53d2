package com.g2a.feature.offers_feature;

public abstract class R$style {
  /**
   * Style resource ids; apply them as theme references, not as numbers.
   */
  public static final int AppTheme_Dark_BottomSheetRounded_KeyboardBelowView = 2132082730;

  public static final int TranslucentDialog = 2132083581;
}
