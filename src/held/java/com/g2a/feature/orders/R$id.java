package com.g2a.feature.orders;

public abstract class R$id {
  /**
   * Each value is a compile-time constant, so any class that reads one holds its own copy of the
   * number. When an ID changes, those classes must be recompiled too.
   */
  public static final int appCompatTextView = 0x7f0a0072;

  public static final int dialogFragmentInfoCardView = 0x7f0a0259;

  public static final int dialogFragmentInfoCloseIconImageView = 0x7f0a025a;

  public static final int dialogFragmentInfoDescText = 0x7f0a025d;

  public static final int dialogFragmentInfoTitleText = 0x7f0a0262;

  public static final int errorBtn = 0x7f0a02f2;

  public static final int errorSubtitle = 0x7f0a02f4;

  public static final int errorTitle = 0x7f0a02f6;

  public static final int errorView = 0x7f0a02f7;

  public static final int home = 0x7f0a049e;

  public static final int imageProductCover = 0x7f0a05be;

  public static final int imageProductCoverCardView = 0x7f0a05bf;

  public static final int orderDetailsFinalizeActivityWarningInfoContainer = 0x7f0a076d;

  public static final int orderDetailsFinalizeActivityWarningInfoDesc = 0x7f0a076e;

  public static final int orderDetailsFinalizeActivityWarningInfoIcon = 0x7f0a076f;

  public static final int orderDetailsFinalizeActivityWarningInfoTitle = 0x7f0a0770;

  public static final int orderDetailsFragmentActivateText = 0x7f0a0771;

  public static final int orderDetailsFragmentErrorView = 0x7f0a0773;

  public static final int orderDetailsFragmentExitIcon = 0x7f0a0774;

  public static final int orderDetailsFragmentGetKeyDescText = 0x7f0a0775;

  public static final int orderDetailsFragmentIndicator = 0x7f0a0776;

  public static final int orderDetailsFragmentInfoConstraintLayout = 0x7f0a0777;

  public static final int orderDetailsFragmentInfoImageButton = 0x7f0a0778;

  public static final int orderDetailsFragmentInfoLabelText = 0x7f0a0779;

  public static final int orderDetailsFragmentProgressBar = 0x7f0a077a;

  public static final int orderDetailsFragmentRecycler = 0x7f0a077b;

  public static final int productsList = 0x7f0a0840;

  public static final int progressBar = 0x7f0a084b;

  public static final int recyclerView = 0x7f0a0882;

  public static final int safeKeyLogo = 0x7f0a089b;

  public static final int tabs = 0x7f0a0939;

  public static final int textOrderDate = 0x7f0a0957;

  public static final int textOrderId = 0x7f0a0958;

  public static final int textProductTitle = 0x7f0a0959;

  /**
   * This snake_case name mirrors the view ID as written in its layout, so the two must change
   * together.
   */
  public static final int text_product_price = 0x7f0a0964;

  public static final int toolbar = 0x7f0a0978;

  public static final int toolbarTitle = 0x7f0a097b;

  public static final int viewpager = 0x7f0a0aa8;

  private R$id() {
  }
}
