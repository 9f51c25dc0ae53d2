package com.g2a.feature.vat_moss_feature;

public abstract class R$layout {
  public static final int auto_complete_item = 2131558439;

  /**
   * Layout inflated by DialogFragmentVatMossChooseBinding. It must contain every view ID that
   * bind() requires.
   */
  public static final int dialog_fragment_vat_moss_choose = 2131558533;

}
