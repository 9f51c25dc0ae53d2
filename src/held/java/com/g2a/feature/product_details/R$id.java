package com.g2a.feature.product_details;

/**
 * View IDs for this feature's layouts. Each is a static final int with a constant initializer, so
 * Java copies the value into every class that reads it. Changing a value without recompiling those
 * classes leaves them holding the old number.
 */
public abstract class R$id {
  /**
   * Uppercase names sort first, and values rise with name order across this class. Code must not
   * rely on that order or on the gaps between values.
   */
  public static final int LastSeenProductsHeaderLineView = 2131361797;

  public static final int LastSeenProductsHeaderText = 2131361798;

  public static final int LastSeenProductsRecyclerView = 2131361799;

  public static final int LastSeenProductsSeparator = 2131361800;

  public static final int activationGuideIcon = 2131361875;

  public static final int activationGuideText = 2131361876;

  /**
   * The content list and the country list use parallel ID sets (icon, name, radio button, close,
   * edit text, label, recycler). Each set belongs to its own layout, so a lookup must use the set
   * of the layout that was inflated, or findViewById returns null.
   */
  public static final int contentItemIconImageView = 2131362241;

  public static final int contentItemNameText = 2131362242;

  public static final int contentItemRadioButton = 2131362243;

  public static final int contentListCloseImageButton = 2131362244;

  public static final int contentListEditText = 2131362245;

  public static final int contentListLabelText = 2131362246;

  public static final int contentListRecyclerView = 2131362247;

  public static final int countryItemIconImageView = 2131362255;

  public static final int countryItemNameText = 2131362256;

  public static final int countryItemRadioButton = 2131362257;

  public static final int countryListDialogCloseImageButton = 2131362259;

  public static final int countryListDialogEditText = 2131362260;

  public static final int countryListDialogLabelText = 2131362261;

  public static final int countryListDialogRecyclerView = 2131362262;

  public static final int descriptionDialogCloseImageButton = 2131362324;

  public static final int descriptionDialogDetailsText = 2131362325;

  public static final int descriptionDialogLabelText = 2131362326;

  public static final int descriptionItemDetailsText = 2131362327;

  public static final int descriptionItemLabelText = 2131362328;

  public static final int descriptionItemShowMoreButton = 2131362329;

  /**
   * IDs prefixed with a dialog's name exist only once that dialog's layout is inflated. Looking
   * one up in any other hierarchy returns null.
   */
  public static final int dialogFragmentImageGalleryCloseButton = 2131362389;

  public static final int dialogFragmentImageGalleryRecyclerView = 2131362390;

  public static final int dialogFragmentPlatformInfoActivationGuideText = 2131362410;

  public static final int dialogFragmentPlatformInfoCardView = 2131362411;

  public static final int dialogFragmentPlatformInfoCloseIconImageView = 2131362412;

  public static final int dialogFragmentPlatformInfoDescText = 2131362413;

  public static final int dialogFragmentPlatformInfoIconImageView = 2131362414;

  public static final int dialogFragmentPlatformInfoTitleText = 2131362415;

  public static final int dialogFragmentPlusPointsInfo = 2131362425;

  public static final int dialogFragmentPlusPointsInfoCardView = 2131362426;

  public static final int dialogFragmentPlusPointsInfoCloseIconImageView = 2131362427;

  public static final int dialogFragmentYoutubeCloseButton = 2131362474;

  public static final int dialogFragmentYoutubePlayerView = 2131362475;

  /**
   * The generated field name matches the XML name exactly, snake_case included, so renaming either
   * side breaks the other at compile time.
   */
  public static final int dlc_badge = 2131362504;

  public static final int dlc_pre_order_title = 2131362505;

  public static final int dlc_pre_order_value = 2131362506;

  public static final int fragmentProductDetailsAppBarLayout = 2131362768;

  public static final int fragmentProductDetailsBackgroundFrameLayout = 2131362769;

  public static final int fragmentProductDetailsHeaderBackgroundImageView = 2131362770;

  public static final int fragmentProductDetailsHeaderBackgroundImageViewBlur = 2131362771;

  public static final int fragmentProductDetailsLoaderImage = 2131362773;

  public static final int fragmentProductDetailsLoaderNextImage = 2131362774;

  public static final int fragmentProductDetailsLoaderTitleFirstLine = 2131362775;

  public static final int fragmentProductDetailsLoaderTitleSecondLine = 2131362776;

  public static final int fragmentProductDetailsPreviousLoaderImage = 2131362777;

  public static final int fragmentProductDetailsProgress = 2131362778;

  public static final int fragmentProductDetailsProhibitedBackArrow = 2131362779;

  public static final int fragmentProductDetailsProhibitedContainer = 2131362780;

  public static final int fragmentProductDetailsRecyclerView = 2131362781;

  public static final int fragmentProductDetailsShimmerLoader = 2131362782;

  public static final int fragmentProductDetailsToolbar = 2131362783;

  public static final int fragmentProductDetailsToolbarBadge = 2131362784;

  public static final int fragmentProductDetailsToolbarNameText = 2131362785;

  public static final int fragmentProductDetailsToolbarShareImageView = 2131362786;

  public static final int fragmentProductDetailsToolbarWishListContainer = 2131362787;

  public static final int fragmentProductDetailsToolbarWishListLottieAnimationView = 2131362788;

  public static final int fullscreenGalleryImageItemPhotoView = 2131362906;

  public static final int galleryImageItemCardView = 2131362909;

  public static final int galleryImageItemImageView = 2131362911;

  public static final int galleryYoutubeItemPlayerView = 2131362914;

  /**
   * Generic guideline names can repeat across layouts. findViewById returns the first match in the
   * searched hierarchy, so search from the right root.
   */
  public static final int guideline = 2131362951;

  public static final int guidelineCenter = 2131362956;

  public static final int guidelineEnd = 2131362957;

  public static final int guidelineMiddle = 2131362959;

  public static final int guidelineStart = 2131362960;

  /**
   * imageView and view are generic as well. Scope lookups to the item's own root so a view from a
   * neighbouring item is never picked up.
   */
  public static final int imageView = 2131363264;

  public static final int infoImageView = 2131363274;

  /**
   * Part1 and Part2 are separate views. Text split across them must be assigned to each one.
   */
  public static final int infoTextDescPart1 = 2131363276;

  public static final int infoTextDescPart2 = 2131363277;

  public static final int infoTextTitle = 2131363278;

  public static final int languagesContainerItemLabelText = 2131363333;

  public static final int languagesContainerItemRecyclerView = 2131363334;

  public static final int lastSeenProductsItemBasePriceText = 2131363346;

  public static final int lastSeenProductsItemCardView = 2131363347;

  public static final int lastSeenProductsItemCoverImage = 2131363348;

  public static final int lastSeenProductsItemDiscountBadge = 2131363349;

  public static final int lastSeenProductsItemGuideline = 2131363350;

  public static final int lastSeenProductsItemPriceText = 2131363351;

  public static final int lastSeenProductsItemTitleText = 2131363352;

  public static final int lastSeenProductsItemUnavailableProductText = 2131363353;

  /**
   * Filled and Outline buttons are separate views with separate IDs, and each needs its own
   * lookup.
   */
  public static final int offerItemButtonImageViewFilled = 2131363533;

  public static final int offerItemButtonLinearLayoutFilled = 2131363534;

  public static final int offerItemButtonLinearLayoutOutline = 2131363535;

  public static final int offerItemButtonShowOffersLinearLayout = 2131363536;

  public static final int offerItemButtonShowOffersProgressBar = 2131363537;

  public static final int offerItemPlusPointsInfoImageView = 2131363538;

  public static final int offerItemPlusPointsLinearLayout = 2131363539;

  public static final int offerItemPlusPointsText = 2131363540;

  public static final int offersContainerItemLabelText = 2131363546;

  public static final int offersFAB = 2131363595;

  public static final int offersFABConstraint = 2131363596;

  public static final int offersItemButtonShowOffersText = 2131363597;

  public static final int offersItemButtonTextFilled = 2131363598;

  public static final int offersItemButtonTextOutline = 2131363599;

  public static final int offersRecyclerView = 2131363600;

  public static final int outOfStockIcon = 2131363760;

  public static final int outOfStockLabel = 2131363761;

  /**
   * These IDs keep the snake_case of their XML names, unlike most IDs here. Code must use them
   * exactly as written.
   */
  public static final int plus_advertisement_button = 2131363857;

  public static final int plus_advertisement_link = 2131363858;

  public static final int plus_advertisement_logo = 2131363859;

  public static final int plus_advertisement_subtitle = 2131363860;

  public static final int plus_advertisement_title = 2131363861;

  public static final int productUnavailableItemDescText = 2131363876;

  public static final int productUnavailableItemImage = 2131363877;

  public static final int ratingsContainerItemLabelText = 2131363960;

  public static final int ratingsContainerItemRecyclerView = 2131363961;

  public static final int ratingsItemImageView = 2131363962;

  public static final int requirementsDetailsItemBulletText = 2131363975;

  public static final int requirementsDetailsItemNameText = 2131363976;

  public static final int requirementsRecyclerView = 2131363977;

  /**
   * variantAmount and variantsAmount differ by one letter and hold different values. A mistyped
   * name still compiles, but it finds a different view or none.
   */
  public static final int variantAmountProgressBar = 2131364247;

  public static final int variantAmountTitle = 2131364248;

  public static final int variantItemConfirmIconImageView = 2131364256;

  public static final int variantItemDropdownIconImageView = 2131364257;

  public static final int variantItemIconImageView = 2131364258;

  public static final int variantItemLabelText = 2131364259;

  public static final int variantItemNameText = 2131364260;

  public static final int variantItemWarningIconImageView = 2131364261;

  public static final int variantRecyclerView = 2131364265;

  public static final int variantRecyclerViewBackground = 2131364266;

  public static final int variantRecyclerViewCanonicalButton = 2131364267;

  public static final int variantRecyclerViewEndShadow = 2131364268;

  public static final int variantRecyclerViewStartShadow = 2131364269;

  public static final int variantRegionActivationCountryName = 2131364271;

  public static final int variantRegionActivationDropdownIcon = 2131364272;

  public static final int variantRegionActivationFlag = 2131364273;

  public static final int variantRegionActivationIcon = 2131364274;

  public static final int variantRegionActivationText = 2131364275;

  public static final int variantsAmountRecyclerView = 2131364283;

  public static final int variantsAmountTitlePart1 = 2131364284;

  public static final int variantsAmountTitlePart2 = 2131364285;

  public static final int variantsCurrencyContainer = 2131364286;

  public static final int variantsCurrencyGroup = 2131364287;

  public static final int variantsCurrencyText = 2131364288;

  public static final int variantsCurrencyTitle = 2131364289;

  public static final int variantsRegionContainer = 2131364294;

  public static final int variantsRegionDropDownIcon = 2131364295;

  public static final int variantsRegionText = 2131364296;

  public static final int variantsRegionTitle = 2131364297;

  public static final int view = 2131364322;
}
