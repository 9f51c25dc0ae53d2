package com.g2a.feature.product_details;

/**
 * Style resource IDs. Dots in the XML style names become underscores in these field names.
 */
public abstract class R$style {
  public static final int AppTheme_Dark_BottomSheetRounded_KeyboardBelowView = 2132082730;

  public static final int FullScreenDialog = 2132083096;

  public static final int TranslucentDialog = 2132083581;
}
