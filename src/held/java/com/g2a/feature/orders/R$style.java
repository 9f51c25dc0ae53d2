package com.g2a.feature.orders;

/**
 * Style IDs. The underscores stand for the dots in the style resource names.
 */
public abstract class R$style {
  public static final int AppTheme_Dark_BottomSheetRounded = 0x7f150029;

  public static final int AppTheme_TextAppearance_Dark_Roboto700_Body1 = 0x7f15004f;

  public static final int TranslucentDialog = 0x7f15037d;

  private R$style() {
  }
}
