package com.g2a.feature.rate_transaction_feature;

/**
 * View ids used by the bindings in this package. They are compile-time constants and get inlined
 * at each use.
 */
public abstract class R$id {
  public static final int addRatingButton = 2131361887;

  public static final int commentDivider = 2131362169;

  public static final int commentEditText = 2131362170;

  public static final int commentError = 2131362171;

  public static final int commentTitle = 2131362172;

  public static final int commentTitleOptional = 2131362173;

  public static final int commentView = 2131362174;

  public static final int constraintLayout = 2131362231;

  public static final int container = 2131362238;

  public static final int containerProduct = 2131362239;

  public static final int divider = 2131362503;

  public static final int emptyListView = 2131362532;

  public static final int emptyListViewButton = 2131362533;

  public static final int emptyListViewDescription = 2131362534;

  public static final int emptyListViewTitle = 2131362535;

  public static final int firstDivider = 2131362652;

  /**
   * The bindings read these names through findChildViewById. Renaming or removing one breaks the
   * matching lookup at compile time, not at runtime.
   */
  public static final int guidelineCenter = 2131362956;

  public static final int home = 2131362974;

  public static final int imageProductCover = 2131363262;

  public static final int imageProductCoverCardView = 2131363263;

  public static final int indicator = 2131363272;

  public static final int itemCheckbox = 2131363292;

  public static final int itemNameText = 2131363294;

  public static final int linearLayout = 2131363368;

  public static final int negativeTagsContactSeller = 2131363498;

  public static final int negativeTagsError = 2131363499;

  public static final int negativeTagsInfoImageView = 2131363500;

  public static final int negativeTagsInfoText = 2131363501;

  public static final int negativeTagsInfoView = 2131363502;

  public static final int negativeTagsRecycler = 2131363503;

  public static final int negativeTagsTitle = 2131363504;

  public static final int negativeTagsView = 2131363505;

  public static final int orderDateTitle = 2131363627;

  public static final int orderDateValue = 2131363628;

  public static final int orderTitle = 2131363758;

  public static final int orderValue = 2131363759;

  public static final int platformDivider = 2131363832;

  public static final int platformError = 2131363833;

  public static final int platformInfoActivationGuide = 2131363834;

  public static final int platformInfoImageView = 2131363835;

  public static final int platformInfoText = 2131363836;

  public static final int platformInfoView = 2131363837;

  public static final int platformRecyclerView = 2131363838;

  public static final int platformTitle = 2131363839;

  public static final int platformView = 2131363840;

  public static final int positiveIcon = 2131363864;

  public static final int positiveText = 2131363865;

  public static final int productUnavailable = 2131363875;

  public static final int progressBar = 2131363915;

  public static final int rateDislikeIcon = 2131363950;

  public static final int rateFinishGroupSpace = 2131363951;

  public static final int rateLikeIcon = 2131363952;

  public static final int rateRateError = 2131363953;

  public static final int rateSection = 2131363954;

  public static final int recycler = 2131363969;

  public static final int salesIcon = 2131363996;

  public static final int salesText = 2131363997;

  public static final int sellerAvatar = 2131364073;

  public static final int sellerName = 2131364075;

  public static final int sellerSection = 2131364078;

  public static final int textProductTitle = 2131364185;

  public static final int toolbar = 2131364218;

  public static final int toolbarTitle = 2131364221;
}
