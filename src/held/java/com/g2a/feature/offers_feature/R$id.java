package com.g2a.feature.offers_feature;

/**
 * View ids for this feature's layouts; as constant ints they are copied into every class that
 * reads them, so changing a value means rebuilding those readers.
 */
public abstract class R$id {
  public static final int carouselContainer = 2131362002;

  public static final int carouselRecyclerView = 2131362003;

  /**
   * The confirmDialog ids run from 2131362194 to 2131362201, eight consecutive values; nothing
   * here guarantees that order, so code should use the names.
   */
  public static final int confirmDialogCardView = 2131362194;

  public static final int confirmDialogContinueShoppingButton = 2131362195;

  public static final int confirmDialogCoverImageView = 2131362196;

  public static final int confirmDialogGoToCartButton = 2131362197;

  public static final int confirmDialogLabel = 2131362198;

  public static final int confirmDialogNestedScrollView = 2131362199;

  public static final int confirmDialogProgressBar = 2131362200;

  public static final int confirmDialogTitle = 2131362201;

  public static final int dialogFragmentNonInstantInfoCardView = 2131362403;

  public static final int dialogFragmentNonInstantInfoDescText = 2131362404;

  public static final int dialogFragmentNonInstantInfoNameText = 2131362405;

  public static final int dialogFragmentPlatformInfoCloseIconImageView = 2131362412;

  /**
   * guideline2, guideline3, view and view2 are used under these exact names.
   */
  public static final int guideline2 = 2131362952;

  public static final int guideline3 = 2131362953;

  public static final int headerCarouselConstraintLayout = 2131362964;

  public static final int headerNameText = 2131362965;

  /**
   * offersDetailsItem* and offersDialogItem* share most suffixes but have different values; a
   * lookup must use the prefix of the layout that was actually inflated.
   */
  public static final int offersDetailsItemBottomDivider = 2131363547;

  public static final int offersDetailsItemCartButton = 2131363548;

  public static final int offersDetailsItemCheapestLabel = 2131363549;

  public static final int offersDetailsItemDivider = 2131363550;

  public static final int offersDetailsItemName = 2131363551;

  public static final int offersDetailsItemPositiveIcon = 2131363552;

  public static final int offersDetailsItemPositiveText = 2131363553;

  public static final int offersDetailsItemPrice = 2131363554;

  public static final int offersDetailsItemPriceConstraintLayout = 2131363555;

  public static final int offersDetailsItemSalesIcon = 2131363556;

  public static final int offersDetailsItemSalesText = 2131363557;

  public static final int offersDetailsItemSelectedLabel = 2131363558;

  public static final int offersDetailsItemSponsoredLabel = 2131363559;

  public static final int offersDetailsItemSponsoredLabelIcon = 2131363560;

  public static final int offersDetailsItemSponsoredLabelTitleText = 2131363561;

  public static final int offersDialogCloseImageButton = 2131363562;

  public static final int offersDialogInformationIcon = 2131363563;

  /**
   * The instant and non-instant groups each have their own label text and recycler ids, so the two
   * lists are found separately.
   */
  public static final int offersDialogInstantGroup = 2131363564;

  public static final int offersDialogInstantLabelText = 2131363565;

  public static final int offersDialogInstantRecycler = 2131363566;

  public static final int offersDialogItemCartButton = 2131363567;

  public static final int offersDialogItemCheapestLabel = 2131363568;

  public static final int offersDialogItemDivider = 2131363569;

  public static final int offersDialogItemName = 2131363570;

  public static final int offersDialogItemPositiveIcon = 2131363571;

  public static final int offersDialogItemPositiveText = 2131363572;

  public static final int offersDialogItemPrice = 2131363573;

  public static final int offersDialogItemSalesIcon = 2131363574;

  public static final int offersDialogItemSalesText = 2131363575;

  public static final int offersDialogItemSelectedLabel = 2131363576;

  public static final int offersDialogItemSponsoredLabel = 2131363577;

  public static final int offersDialogItemSponsoredLabelIcon = 2131363578;

  public static final int offersDialogItemSponsoredLabelTitleText = 2131363579;

  public static final int offersDialogLabelText = 2131363580;

  public static final int offersDialogNestedScrollView = 2131363581;

  public static final int offersDialogNonInstantGroup = 2131363582;

  public static final int offersDialogNonInstantLabelText = 2131363583;

  public static final int offersDialogNonInstantRecycler = 2131363584;

  /**
   * Each of the three Plus benefit rows has a check icon id and a text id.
   */
  public static final int offersDialogPlusCancelAnyTimeCheckIconView = 2131363585;

  public static final int offersDialogPlusCancelAnyTimeText = 2131363586;

  public static final int offersDialogPlusContainer = 2131363587;

  public static final int offersDialogPlusDiscountAllGamesCheckIconView = 2131363588;

  public static final int offersDialogPlusDiscountAllGamesText = 2131363589;

  public static final int offersDialogPlusFreeGamesCheckIconView = 2131363590;

  public static final int offersDialogPlusFreeGamesText = 2131363591;

  public static final int offersDialogPlusSwitch = 2131363592;

  public static final int offersDialogPlusTitle = 2131363593;

  public static final int offersDialogSellerSection = 2131363594;

  public static final int productHorizontalItemBaseAddToCartButton = 2131363873;

  public static final int productsHorizontalItemBasePriceText = 2131363896;

  public static final int productsHorizontalItemCardView = 2131363897;

  public static final int productsHorizontalItemCoverImage = 2131363898;

  public static final int productsHorizontalItemDiscountBadge = 2131363899;

  public static final int productsHorizontalItemGuideline = 2131363900;

  public static final int productsHorizontalItemPriceText = 2131363901;

  public static final int productsHorizontalItemTitleText = 2131363902;

  public static final int productsHorizontalItemUnavailableProductText = 2131363903;

  public static final int view = 2131364322;

  public static final int view2 = 2131364323;

  /**
   * Every value in this class is distinct, so no two names can point to the same view.
   */
  public static final int viewHolder = 2131364328;
}
