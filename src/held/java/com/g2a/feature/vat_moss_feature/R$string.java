package com.g2a.feature.vat_moss_feature;

public abstract class R$string {
  /**
   * String resource IDs; as static final ints they are inlined wherever used.
   */
  public static final int vat_moss_select_zipcode_hint = 2132018752;

  public static final int vat_moss_tax_suffix = 2132018753;

  public static final int vat_moss_up_to = 2132018754;

}
