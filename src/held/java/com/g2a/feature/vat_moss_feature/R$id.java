package com.g2a.feature.vat_moss_feature;

public abstract class R$id {
  /**
   * View IDs looked up by DialogFragmentVatMossChooseBinding.bind(). If any of them is absent from
   * the inflated layout, bind() throws. The values are compile-time constants inlined into
   * callers, so changing one requires recompiling every class that uses it.
   */
  public static final int dialogFragmentVatMossAutoCompleteState = 2131362440;

  public static final int dialogFragmentVatMossAutoCompleteStateLayout = 2131362441;

  public static final int dialogFragmentVatMossAutoCompleteZipCodes = 2131362442;

  public static final int dialogFragmentVatMossAutoCompleteZipCodesLayout = 2131362443;

  public static final int dialogFragmentVatMossBelowConstraint = 2131362444;

  public static final int dialogFragmentVatMossCardView = 2131362445;

  public static final int dialogFragmentVatMossCloseIconImageView = 2131362446;

  public static final int dialogFragmentVatMossConfirmButton = 2131362447;

  public static final int dialogFragmentVatMossDescText = 2131362448;

  public static final int dialogFragmentVatMossInfoIcon = 2131362449;

  public static final int dialogFragmentVatMossInfoMessage = 2131362450;

  public static final int dialogFragmentVatMossStateText = 2131362451;

  public static final int dialogFragmentVatMossTitleText = 2131362452;

  public static final int dialogFragmentVatMossWarningNonZeroGroup = 2131362453;

  public static final int dialogFragmentVatMossZipCodesGroup = 2131362454;

  public static final int dialogFragmentVatMossZipCodesText = 2131362455;

  public static final int stateName = 2131364135;

  public static final int taxRate = 2131364169;

  public static final int view = 2131364322;

}
