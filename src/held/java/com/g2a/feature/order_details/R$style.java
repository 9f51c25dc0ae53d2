package com.g2a.feature.order_details;

/**
 * Style ids, such as those taken by DialogFragment.setStyle; they name themes, not single view
 * attributes.
 */
public abstract class R$style {
  public static final int AppTheme_Dark_BottomSheetRounded = 2132082729;

  public static final int TranslucentDialog = 2132083581;
}
