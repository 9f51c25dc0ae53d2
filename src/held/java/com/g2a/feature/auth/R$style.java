package com.g2a.feature.auth;

public abstract class R$style {
  /**
   * Theme identifier used by the dialog. The value is assigned from the packaged resources.
   */
  public static final int AppTheme_Dark_BottomSheetRounded_KeyboardBelowView = 2132082730;
}
