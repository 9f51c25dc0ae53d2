package com.g2a.feature.vat_moss_feature;

public abstract class R$style {
  /**
   * Style resource ID, a compile-time constant inlined into its callers.
   */
  public static final int TranslucentDialog = 2132083581;

}
