package com.g2a.feature.seller;

public abstract class R$id {

  /**
   * View ids used by the seller screens. Each value is distinct and must stay in step with the
   * packaged resources.
   */
  public static final int action_details=0x7f0a0046;
  public static final int aboutSellerLayout=0x7f0a0012;
  public static final int avatarView=0x7f0a0090;
  public static final int button=0x7f0a00c6;
  public static final int collapsingToolbar=0x7f0a016b;
  public static final int errorView=0x7f0a02f7;
  public static final int excellentSellerBadge=0x7f0a02fa;
  public static final int positivesPercentage=0x7f0a081b;
  public static final int progress=0x7f0a084a;
  public static final int progressBar=0x7f0a084b;
  public static final int ratingView=0x7f0a0873;
  public static final int rating_comment=0x7f0a0874;
  public static final int rating_date=0x7f0a0875;
  public static final int rating_opinion=0x7f0a0876;
  public static final int rating_product=0x7f0a0877;
  public static final int recyclerView=0x7f0a0882;
  public static final int sellerContainer=0x7f0a08ea;
  public static final int sellerSales=0x7f0a08ed;
  public static final int sellersShopButton=0x7f0a08f0;
  public static final int subtitle=0x7f0a0933;
  public static final int tabs=0x7f0a0939;
  public static final int termsAndConditionsLayout=0x7f0a094f;
  public static final int title=0x7f0a0970;
  public static final int toolbar=0x7f0a097a;
  public static final int usernameView=0x7f0a0996;
  public static final int viewpager=0x7f0a0aaa;
}
