package com.g2a.feature.wishlist_feature;

/**
 * Style ID; like every value here, valid only for the same build.
 */
public abstract class R$style {
  public static final int AppTheme_Dark_BottomSheetRounded = 0x7f150029;
}
