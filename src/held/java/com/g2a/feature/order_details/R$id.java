package com.g2a.feature.order_details;

/**
 * View ids for findViewById and layout references. Each value in this class is distinct, so no two
 * names resolve to the same id. Every field is a static final int with a constant initializer, so
 * Java copies the number into each class that reads it. Renumbering an entry without rebuilding
 * those classes leaves them using the old number.
 */
public abstract class R$id {
  public static final int action_copy = 2131361861;

  public static final int action_email = 2131361864;

  public static final int action_share = 2131361871;

  public static final int action_show_scan = 2131361872;

  public static final int barrier = 2131361939;

  public static final int quateVelInformerImageView = 2131361949;

  public static final int quateVelInformerRemindIcon = 2131361950;

  public static final int quateVelInformerRemindMeText = 2131361951;

  public static final int quateVelInformerTextView = 2131361952;

  public static final int dialogFragmentGaagInfoCardView = 2131362382;

  public static final int dialogFragmentGaagInfoCloseIconImageView = 2131362383;

  public static final int dialogFragmentGaagInfoDescText = 2131362384;

  public static final int dialogFragmentGaagInfoTitleText = 2131362385;

  public static final int dialogFragmentInfoCardView = 2131362393;

  public static final int dialogFragmentInfoCloseIconImageView = 2131362394;

  public static final int dialogFragmentInfoDescText = 2131362397;

  public static final int dialogFragmentTitleLineEndView = 2131362438;

  public static final int dialogFragmentTitleLineStartView = 2131362439;

  /**
   * Generic names like image and progressBar can be reused by more than one layout. findViewById
   * returns the first view with the id in the searched tree, so start the search from the view
   * that owns the intended one.
   */
  public static final int image = 2131363260;

  /**
   * The InLoading and Loaded containers have separate ids. findViewById returns null when the
   * searched tree lacks the id, so each lookup must run against a layout that declares it.
   */
  public static final int orderDetailsQuateVelInformerContainerInLoading = 2131363629;

  public static final int orderDetailsQuateVelInformerContainerLoaded = 2131363630;

  public static final int orderDetailsBottomItemInfoDateLinearLayout = 2131363631;

  public static final int orderDetailsBottomItemInfoDateText = 2131363632;

  public static final int orderDetailsBottomItemInfoDeliveryAddressLinearLayout = 2131363633;

  public static final int orderDetailsBottomItemInfoDeliveryAddressText = 2131363634;

  public static final int orderDetailsBottomItemInfoOrderIdText = 2131363635;

  public static final int orderDetailsBottomItemPriceDiscountConstraintLayout = 2131363636;

  public static final int orderDetailsBottomItemPriceDiscountText = 2131363637;

  public static final int orderDetailsBottomItemPriceTotalPriceConstraintLayout = 2131363638;

  public static final int orderDetailsBottomItemPriceTotalPriceText = 2131363639;

  public static final int orderDetailsBottomItemProductCountText = 2131363640;

  public static final int orderDetailsBottomItemProductNameText = 2131363641;

  public static final int orderDetailsBottomItemProductPriceText = 2131363642;

  public static final int orderDetailsBottomItemProductSellerLinearLayout = 2131363643;

  public static final int orderDetailsBottomItemProductSellerText = 2131363644;

  public static final int orderDetailsBottomItemProductShieldText = 2131363645;

  /**
   * The Android and IOS entries form parallel sets whose names differ only in the platform part.
   * Pairing one set's container with the other set's arrow or text id addresses a different view.
   */
  public static final int orderDetailsEsimKeyReceivedItemActionButton = 2131363648;

  public static final int orderDetailsEsimKeyReceivedItemActivationCodeCopyButton = 2131363649;

  public static final int orderDetailsEsimKeyReceivedItemActivationCodeIOSLabel = 2131363650;

  public static final int orderDetailsEsimKeyReceivedItemAddressIOSLabel = 2131363651;

  public static final int orderDetailsEsimKeyReceivedItemAndroidActivationCodeContainer = 2131363652;

  public static final int orderDetailsEsimKeyReceivedItemAndroidActivationCodeCopyButton = 2131363653;

  public static final int orderDetailsEsimKeyReceivedItemAndroidActivationCodeText = 2131363654;

  public static final int orderDetailsEsimKeyReceivedItemAndroidArrowIcon = 2131363655;

  public static final int orderDetailsEsimKeyReceivedItemAndroidContainer = 2131363656;

  public static final int orderDetailsEsimKeyReceivedItemAndroidHeaderLinearLayout = 2131363657;

  public static final int orderDetailsEsimKeyReceivedItemAndroidIcon = 2131363658;

  public static final int orderDetailsEsimKeyReceivedItemAndroidLabel = 2131363659;

  public static final int orderDetailsEsimKeyReceivedItemAndroidShowManualInstallationText = 2131363660;

  public static final int orderDetailsEsimKeyReceivedItemAndroidTitle = 2131363661;

  public static final int orderDetailsEsimKeyReceivedItemCopyButton = 2131363662;

  public static final int orderDetailsEsimKeyReceivedItemCoverImageView = 2131363663;

  public static final int orderDetailsEsimKeyReceivedItemIOSActivationCodeContainer = 2131363664;

  public static final int orderDetailsEsimKeyReceivedItemIOSActivationCodeText = 2131363665;

  public static final int orderDetailsEsimKeyReceivedItemIOSAddressContainer = 2131363666;

  public static final int orderDetailsEsimKeyReceivedItemIOSAddressText = 2131363667;

  public static final int orderDetailsEsimKeyReceivedItemIOSArrowIcon = 2131363668;

  public static final int orderDetailsEsimKeyReceivedItemIOSContainer = 2131363669;

  public static final int orderDetailsEsimKeyReceivedItemIOSHeaderLinearLayout = 2131363670;

  public static final int orderDetailsEsimKeyReceivedItemIOSIcon = 2131363671;

  public static final int orderDetailsEsimKeyReceivedItemIOSTitle = 2131363672;

  public static final int orderDetailsEsimKeyReceivedItemTitleText = 2131363673;

  public static final int orderDetailsFinalizeActivityActivateText = 2131363674;

  public static final int orderDetailsFinalizeActivityBackToShoppingText = 2131363675;

  public static final int orderDetailsFinalizeActivityBackgroundImageView = 2131363676;

  public static final int orderDetailsFinalizeActivityButtonSeparator = 2131363677;

  public static final int orderDetailsFinalizeActivityCartStepper = 2131363678;

  public static final int orderDetailsFinalizeActivityDetailsContainer = 2131363679;

  public static final int orderDetailsFinalizeActivityErrorView = 2131363680;

  public static final int orderDetailsFinalizeActivityGetKeyDescText = 2131363681;

  public static final int orderDetailsFinalizeActivityIndicatorView = 2131363682;

  public static final int orderDetailsFinalizeActivityNeedHelpText = 2131363683;

  public static final int orderDetailsFinalizeActivityProgressBar = 2131363684;

  public static final int orderDetailsFinalizeActivityRecyclerView = 2131363685;

  public static final int orderDetailsFinalizeActivityRetryPaymentButton = 2131363686;

  public static final int orderDetailsFinalizeActivityRoktWidget = 2131363687;

  public static final int orderDetailsFinalizeActivityStatusContainer = 2131363688;

  public static final int orderDetailsFinalizeActivityStatusDescText = 2131363689;

  public static final int orderDetailsFinalizeActivityStatusIconImageView = 2131363690;

  public static final int orderDetailsFinalizeActivityStatusTitleText = 2131363691;

  public static final int orderDetailsFinalizeActivityStepperBackgroundImageView = 2131363692;

  public static final int orderDetailsFinalizeActivityWarningInfoContainer = 2131363693;

  public static final int orderDetailsFinalizeActivityWarningInfoDesc = 2131363694;

  public static final int orderDetailsFinalizeActivityWarningInfoIcon = 2131363695;

  public static final int orderDetailsFinalizeActivityWarningInfoTitle = 2131363696;

  public static final int orderDetailsGetKeyCoverGradientView = 2131363708;

  public static final int orderDetailsGetKeyCoverImageView = 2131363709;

  public static final int orderDetailsGetKeyGetProductButton = 2131363710;

  public static final int orderDetailsInfoCardView = 2131363711;

  public static final int orderDetailsInfoCoverGradientView = 2131363712;

  public static final int orderDetailsInfoCoverImageView = 2131363713;

  public static final int orderDetailsInfoDescText = 2131363714;

  public static final int orderDetailsInfoTitleText = 2131363715;

  public static final int orderDetailsJsonKeyContainer = 2131363716;

  public static final int orderDetailsJsonKeyCopyButton = 2131363717;

  public static final int orderDetailsJsonKeyCoverImageView = 2131363718;

  public static final int orderDetailsJsonKeyInfoIcon = 2131363719;

  public static final int orderDetailsJsonKeyKeyText = 2131363720;

  public static final int orderDetailsJsonKeyLabel = 2131363721;

  public static final int orderDetailsJsonKeyMoreButton = 2131363722;

  public static final int orderDetailsJsonKeyRecycler = 2131363723;

  public static final int orderDetailsJsonKeyTitleText = 2131363724;

  public static final int orderDetailsLongKeyReceivedItemActionButton = 2131363725;

  public static final int orderDetailsLongKeyReceivedItemCoverImageView = 2131363726;

  public static final int orderDetailsLongKeyReceivedItemKeyText = 2131363727;

  public static final int orderDetailsLongKeyReceivedItemMoreButton = 2131363728;

  /**
   * This is 2131363730, two above MoreButton at 2131363728. Ids need not be consecutive, so never
   * derive one id from another by arithmetic.
   */
  public static final int orderDetailsLongKeyReceivedItemTitleText = 2131363730;

  public static final int orderDetailsOrderCancelledCover = 2131363731;

  public static final int orderDetailsOrderCancelledTitleText = 2131363732;

  public static final int orderDetailsRefundCover = 2131363733;

  public static final int orderDetailsRefundTitleText = 2131363734;

  public static final int orderDetailsScanKeyReceivedItemActionButton = 2131363735;

  public static final int orderDetailsScanKeyReceivedItemCoverImageView = 2131363736;

  public static final int orderDetailsScanKeyReceivedItemMoreButton = 2131363737;

  public static final int orderDetailsScanKeyReceivedItemTitleText = 2131363738;

  public static final int orderDetailsShortKeyReceivedItemActionButton = 2131363739;

  public static final int orderDetailsShortKeyReceivedItemCoverImageView = 2131363740;

  public static final int orderDetailsShortKeyReceivedItemKeyText = 2131363741;

  public static final int orderDetailsShortKeyReceivedItemMoreButton = 2131363742;

  public static final int orderDetailsShortKeyReceivedItemTitleText = 2131363743;

  public static final int orderDetailsSummaryDialogBottomBackground = 2131363744;

  public static final int orderDetailsSummaryDialogHideImageButton = 2131363745;

  public static final int orderDetailsSummaryDialogLabelText = 2131363746;

  public static final int orderDetailsSummaryDialogRecyclerView = 2131363747;

  public static final int orderDetailsSummaryDialogTransactionInfoConstraintLayout = 2131363748;

  public static final int orderDetailsSummaryDialogTransactionInfoLabelText = 2131363749;

  public static final int orderDetailsSummaryDialogTransactionInfoShowImageButton = 2131363750;

  public static final int orderDetailsWaitingForPaymentCover = 2131363751;

  public static final int orderDetailsWaitingForPaymentTitleText = 2131363752;

  public static final int orderDetailsWarningInfoButton = 2131363753;

  public static final int orderDetailsWarningInfoButtonText = 2131363754;

  public static final int orderDetailsWarningInfoIcon = 2131363755;

  public static final int orderDetailsWarningInfoSubtitle = 2131363756;

  public static final int orderDetailsWarningInfoTitle = 2131363757;

  /**
   * This name is as generic as image; the same first-match rule for findViewById applies.
   */
  public static final int progressBar = 2131363915;
}
