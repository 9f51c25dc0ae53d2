package com.g2a.commons;

/**
 * Resource ids for views, one per name. Each field is a static final int constant, so javac copies
 * the number into every class that reads it. Changing a value here does nothing for callers that
 * are already compiled, and they will keep looking up the old id. Every value must equal the id in
 * the packaged resource table, or findViewById returns null or the wrong view.
 */
public abstract class R$id {
   /**
    * Values rise in step with the alphabetical order of the names, and no two are equal. Keep both
    * properties if entries are added by hand, because a duplicate makes two names resolve to the
    * same view.
    */
   public static final int activityForceUpdateButton = 2131361877;
   public static final int activityForceUpdateDesc = 2131361878;
   public static final int activityForceUpdateTitle = 2131361879;
   public static final int appPushReminderDialogDescText = 2131361907;
   public static final int appPushReminderDialogGoToSettingsButton = 2131361908;
   public static final int appPushReminderDialogSkipForNowButton = 2131361909;
   public static final int appPushReminderDialogTitleText = 2131361910;
   public static final int appPushReminderIconImageView = 2131361911;
   /**
    * The field name also appears in the layout XML. Renaming a field here does not rename the id
    * there, and lookups by name through Resources.getIdentifier will stop matching.
    */
   public static final int cart_navigation_component_back = 2131362105;
   public static final int cart_navigation_component_cart_icon = 2131362106;
   public static final int cart_navigation_component_cart_title = 2131362107;
   public static final int cart_navigation_component_delivery_icon = 2131362108;
   public static final int cart_navigation_component_delivery_title = 2131362109;
   public static final int cart_navigation_component_exit = 2131362110;
   public static final int cart_navigation_component_payment_icon = 2131362111;
   public static final int cart_navigation_component_payment_title = 2131362112;
   public static final int cart_navigation_separator_cart_payment = 2131362113;
   public static final int cart_navigation_separator_payment_delivery = 2131362114;
   public static final int commonErrorViewErrorButton = 2131362175;
   public static final int commonErrorViewSubtitleText = 2131362176;
   public static final int commonErrorViewTitleText = 2131362177;
   public static final int customToastMessageText = 2131362291;
   /**
    * This snake_case name is separate from the camelCase entries around it, so keep it exactly as
    * spelled.
    */
   public static final int design_bottom_sheet = 2131362330;
   public static final int dialogEnableNotificationsButtonCancel = 2131362335;
   public static final int dialogEnableNotificationsButtonTurnOn = 2131362336;
   public static final int dialogEnableNotificationsTitleText = 2131362337;
   public static final int dialogEnabledNotificationDropPriceIconImageView = 2131362338;
   public static final int dialogEnabledNotificationDropPriceLabelText = 2131362339;
   public static final int dialogEnabledNotificationExclusiveOffersIconImageView = 2131362340;
   public static final int dialogEnabledNotificationExclusiveOffersLabelText = 2131362341;
   public static final int dialogEnabledNotificationSpecialDiscountIconImageView = 2131362342;
   public static final int dialogEnabledNotificationSpecialDiscountLabelText = 2131362343;
   public static final int dialogFragmentAccountInfoActivationGuideText = 2131362344;
   public static final int dialogFragmentAccountInfoAddToCartButton = 2131362345;
   public static final int dialogFragmentAccountInfoCardView = 2131362346;
   public static final int dialogFragmentAccountInfoCloseIconImageView = 2131362347;
   public static final int dialogFragmentAccountInfoDescText = 2131362348;
   public static final int dialogFragmentAccountInfoIconImageView = 2131362349;
   public static final int dialogFragmentAccountInfoTitleText = 2131362350;
   public static final int dialogFragmentDiscountCodeDetailsCardView = 2131362354;
   public static final int dialogFragmentDiscountCodeDetailsCategoriesDescText = 2131362355;
   public static final int dialogFragmentDiscountCodeDetailsCategoriesText = 2131362356;
   public static final int dialogFragmentDiscountCodeDetailsCloseIconImageView = 2131362357;
   public static final int dialogFragmentDiscountCodeDetailsCodeCardView = 2131362358;
   public static final int dialogFragmentDiscountCodeDetailsCodeText = 2131362359;
   public static final int dialogFragmentDiscountCodeDetailsCopyImageButton = 2131362360;
   public static final int dialogFragmentDiscountCodeDetailsDescText = 2131362361;
   public static final int dialogFragmentDiscountCodeDetailsDoNotShowAgainText = 2131362363;
   public static final int dialogFragmentDiscountCodeDetailsInfoText = 2131362364;
   public static final int dialogFragmentDiscountCodeDetailsTermsText = 2131362365;
   public static final int dialogFragmentDiscountCodeDetailsTitleText = 2131362366;
   public static final int dialogFragmentDiscountCodeDetailsValueText = 2131362367;
   public static final int dialogFragmentInfoBackToCartButton = 2131362391;
   public static final int dialogFragmentInfoBuyWithoutPlusText = 2131362392;
   public static final int dialogFragmentInfoCardView = 2131362393;
   public static final int dialogFragmentInfoCloseIconImageView = 2131362394;
   public static final int dialogFragmentInfoContinueAsGuestText = 2131362395;
   public static final int dialogFragmentInfoContinueShoppingButton = 2131362396;
   public static final int dialogFragmentInfoDescText = 2131362397;
   public static final int dialogFragmentInfoGoToCartButton = 2131362398;
   public static final int dialogFragmentInfoOkButton = 2131362399;
   public static final int dialogFragmentInfoRetryPaymentButton = 2131362400;
   public static final int dialogFragmentInfoSignInButton = 2131362401;
   public static final int dialogFragmentInfoTitleText = 2131362402;
   public static final int dialogFragmentTitleGroup = 2131362437;
   public static final int dialogFragmentTitleLineEndView = 2131362438;
   public static final int dialogFragmentTitleLineStartView = 2131362439;
   public static final int dialogPlusBoxDisableNotificationsButtonCancel = 2131362477;
   public static final int dialogPlusBoxDisableNotificationsButtonDisable = 2131362478;
   public static final int dialogPlusBoxDisableNotificationsIconImageView = 2131362479;
   public static final int dialogPlusBoxDisableNotificationsTitleText = 2131362480;
   public static final int dialogSponsoredDetailsCardView = 2131362481;
   public static final int dialogSponsoredDetailsCloseIconImageView = 2131362482;
   /**
    * There are five separate constants here, not an array, and none exists for a sixth part. Code
    * that picks a part by number must map 1 to 5 onto these fields itself.
    */
   public static final int dialogSponsoredDetailsDescTextPart1 = 2131362483;
   public static final int dialogSponsoredDetailsDescTextPart2 = 2131362484;
   public static final int dialogSponsoredDetailsDescTextPart3 = 2131362485;
   public static final int dialogSponsoredDetailsDescTextPart4 = 2131362486;
   public static final int dialogSponsoredDetailsDescTextPart5 = 2131362487;
   public static final int dialogSponsoredDetailsTitleLineEndView = 2131362488;
   public static final int dialogSponsoredDetailsTitleLineStartView = 2131362489;
   public static final int dialogSponsoredDetailsTitleText = 2131362490;
   public static final int errorViewTryAgainButton = 2131362552;
   public static final int facebookButton = 2131362611;
   public static final int fortuneWheelWheelView = 2131362682;
   public static final int front_progress = 2131362904;
   public static final int googleButton = 2131362940;
   public static final int guideline = 2131362951;
   public static final int horizonBundlesCollectionContainerButtonContainer = 2131363004;
   public static final int horizonBundlesCollectionContainerCounter = 2131363005;
   public static final int horizonBundlesCollectionContainerIndicator = 2131363006;
   public static final int horizonBundlesCollectionContainerNameText = 2131363007;
   public static final int horizonBundlesCollectionContainerNextButtonContainer = 2131363008;
   public static final int horizonBundlesCollectionContainerPrevButtonContainer = 2131363009;
   /**
    * Recycler and RecyclerView are two distinct ids with different values, and they cannot replace
    * each other.
    */
   public static final int horizonBundlesCollectionContainerRecycler = 2131363010;
   public static final int horizonBundlesCollectionContainerRecyclerView = 2131363011;
   public static final int horizonBundlesCollectionItemAddToCartButton = 2131363012;
   public static final int horizonBundlesCollectionItemDiscount = 2131363014;
   public static final int horizonBundlesCollectionItemPrice = 2131363015;
   public static final int horizonBundlesCollectionItemPriceContainer = 2131363016;
   public static final int horizonBundlesSingleProductCardView = 2131363017;
   public static final int horizonBundlesSingleProductCoverImage = 2131363019;
   public static final int horizonBundlesSingleProductDiscountBadge = 2131363020;
   public static final int horizonBundlesSingleProductOldPriceText = 2131363021;
   public static final int horizonBundlesSingleProductPriceText = 2131363022;
   public static final int horizonBundlesSingleProductSellerText = 2131363023;
   public static final int horizonBundlesSingleProductTagsText = 2131363024;
   public static final int horizonBundlesSingleProductTitleText = 2131363025;
   /**
    * The horizontal entries from here on and the vertical entries below use the same suffixes with
    * different values. Shared binding code must use the set that matches the layout it inflated,
    * or every lookup returns null.
    */
   public static final int horizontalProductDetailsAddToCartImageView = 2131363231;
   public static final int horizontalProductDetailsAdultOnlyImage = 2131363232;
   public static final int horizontalProductDetailsCardView = 2131363233;
   public static final int horizontalProductDetailsCoverImage = 2131363234;
   public static final int horizontalProductDetailsDiscountBadge = 2131363235;
   public static final int horizontalProductDetailsInfoText = 2131363236;
   public static final int horizontalProductDetailsMoreIconImageView = 2131363237;
   public static final int horizontalProductDetailsMoreOffersButton = 2131363238;
   public static final int horizontalProductDetailsOldPriceText = 2131363239;
   public static final int horizontalProductDetailsPriceText = 2131363240;
   public static final int horizontalProductDetailsSponsoredImageView = 2131363241;
   public static final int horizontalProductDetailsSponsoredText = 2131363242;
   public static final int horizontalProductDetailsTagsText = 2131363243;
   public static final int horizontalProductDetailsTitleText = 2131363244;
   public static final int horizontalProductDetailsUnavailableProductText = 2131363245;
   public static final int horizontalProductDetailsWishlistContainer = 2131363246;
   public static final int horizontalProductDetailsWishlistLottieAnimationView = 2131363247;
   public static final int image = 2131363260;
   public static final int infoImageView = 2131363274;
   public static final int infoText = 2131363275;
   public static final int lottieView = 2131363376;
   public static final int max_progress = 2131363418;
   public static final int moreMethods = 2131363439;
   public static final int progressIconImageView = 2131363916;
   public static final int text = 2131364178;
   /**
    * This set mirrors the horizontal one suffix for suffix. A suffix added to one set has no
    * counterpart in the other until both are edited.
    */
   public static final int verticalProductDetailsAddToCartImageView = 2131364301;
   public static final int verticalProductDetailsAdultOnlyImage = 2131364302;
   public static final int verticalProductDetailsCardView = 2131364303;
   public static final int verticalProductDetailsCoverImage = 2131364305;
   public static final int verticalProductDetailsDiscountBadge = 2131364306;
   public static final int verticalProductDetailsInfoText = 2131364307;
   public static final int verticalProductDetailsMoreIconImageView = 2131364308;
   public static final int verticalProductDetailsMoreOffersButton = 2131364309;
   public static final int verticalProductDetailsOldPriceText = 2131364310;
   public static final int verticalProductDetailsPriceText = 2131364311;
   public static final int verticalProductDetailsSponsoredImageView = 2131364312;
   public static final int verticalProductDetailsSponsoredText = 2131364313;
   public static final int verticalProductDetailsTagsText = 2131364314;
   public static final int verticalProductDetailsTitleText = 2131364315;
   public static final int verticalProductDetailsUnavailableProductText = 2131364316;
   public static final int verticalProductDetailsWishlistContainer = 2131364317;
   public static final int verticalProductDetailsWishlistLottieAnimationView = 2131364318;
   public static final int view3 = 2131364324;
   public static final int view4 = 2131364325;
   public static final int view5 = 2131364326;
   public static final int view6 = 2131364327;
   /**
    * The days, hours and minutes units each have a divider constant, but seconds has none. Code
    * that walks the units in a loop must not expect a seconds divider.
    */
   public static final int weeklySaleTimerViewDayDividerImageView = 2131364533;
   public static final int weeklySaleTimerViewDayLabelText = 2131364534;
   public static final int weeklySaleTimerViewDaysText = 2131364535;
   public static final int weeklySaleTimerViewEndLineView = 2131364536;
   public static final int weeklySaleTimerViewHoursDividerImageView = 2131364537;
   public static final int weeklySaleTimerViewHoursLabelText = 2131364538;
   public static final int weeklySaleTimerViewHoursText = 2131364539;
   public static final int weeklySaleTimerViewMinutesDividerImageView = 2131364540;
   public static final int weeklySaleTimerViewMinutesLabelText = 2131364541;
   public static final int weeklySaleTimerViewMinutesText = 2131364542;
   public static final int weeklySaleTimerViewSecondsLabelText = 2131364543;
   public static final int weeklySaleTimerViewSecondsText = 2131364544;
   public static final int weeklySaleTimerViewStartLineView = 2131364545;
}
