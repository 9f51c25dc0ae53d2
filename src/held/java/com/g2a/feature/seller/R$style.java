package com.g2a.feature.seller;

public abstract class R$style {

  /**
   * Style resource id for the rounded bottom sheet theme.
   */
  public static final int AppTheme_Dark_BottomSheetRounded=0x7f150029;
}
