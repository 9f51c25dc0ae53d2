package com.g2a.feature.profile;

/**
 * View ids for this feature's layouts. Each is a static final int, so Java inlines it into every
 * class that reads it, and callers must be rebuilt rather than patched when a value changes.
 */
public abstract class R$id {
    public static final int constraintLayout = 2131362231;
    public static final int constraintManageYourData = 2131362234;
    public static final int constraintNotification = 2131362235;
    /**
     * Dialog ids come in Close/Title pairs per dialog: currency, dataPrivacy, marketing,
     * notification and plusPointsHistoryStatusChoose. A new dialog that follows the pattern needs
     * both.
     */
    public static final int currencyDialogClose = 2131362273;
    public static final int currencyDialogTitle = 2131362274;
    public static final int currencyEditText = 2131362275;
    public static final int currencyItemFull = 2131362276;
    public static final int currencyItemRadioButton = 2131362278;
    public static final int currencyItemShort = 2131362279;
    public static final int currencyRecycler = 2131362285;
    public static final int dataPrivacyDialogClose = 2131362298;
    public static final int dataPrivacyDialogTitle = 2131362299;
    public static final int footerSubtext = 2131362672;
    public static final int footerVersion = 2131362673;
    public static final int footerVersionPrefix = 2131362674;
    public static final int footerVersionValue = 2131362675;
    public static final int fragmentProfileAccountNameText = 2131362796;
    public static final int fragmentProfileAuthenticationComponent = 2131362797;
    public static final int fragmentProfileConstraintLayout = 2131362798;
    public static final int fragmentProfileG2APlusIconIndicator = 2131362799;
    public static final int fragmentProfileG2AStatus = 2131362800;
    public static final int fragmentProfileHeader = 2131362801;
    public static final int fragmentProfileLoggedSection = 2131362802;
    public static final int fragmentProfileLoginSection = 2131362803;
    public static final int fragmentProfileLoginTitle = 2131362804;
    public static final int fragmentProfileRecyclerView = 2131362805;
    public static final int fragmentProfileScrollView = 2131362806;
    public static final int frequencyNumberView = 2131362902;
    public static final int frequencyTypeView = 2131362903;
    /**
     * Names without a screen prefix, such as guideline, progressBar, recyclerView, toolbar and
     * view, can be shared by several layouts. Check every layout that uses one before relying on
     * it.
     */
    public static final int guideline = 2131362951;
    public static final int imageManageYourData = 2131363261;
    public static final int linkManageYourData = 2131363369;
    public static final int mainContentConstraintLayout = 2131363382;
    public static final int marketingDialogClose = 2131363384;
    public static final int marketingDialogTitle = 2131363385;
    public static final int marketingInfoExtraButton = 2131363386;
    public static final int marketingInfoExtraMessage = 2131363387;
    public static final int marketingMainText = 2131363388;
    public static final int marketingSubtext = 2131363389;
    public static final int marketingSwitch = 2131363390;
    /**
     * The myPlusFragment prefix groups these ids under one screen name, which keeps them apart
     * from the generic ids.
     */
    public static final int myPlusFragmentAppBarLayout = 2131363466;
    public static final int myPlusFragmentEmptyListChangeStatusText = 2131363467;
    public static final int myPlusFragmentEmptyListContainer = 2131363468;
    public static final int myPlusFragmentEmptyListTitleText = 2131363469;
    public static final int myPlusFragmentErrorView = 2131363470;
    public static final int myPlusFragmentFiltersConstraintLayout = 2131363471;
    public static final int myPlusFragmentHeaderBackgroundFrameLayout = 2131363472;
    public static final int myPlusFragmentHeaderBackgroundImageView = 2131363473;
    public static final int myPlusFragmentInfoImageView = 2131363474;
    public static final int myPlusFragmentPlusPointsValueLabelText = 2131363475;
    public static final int myPlusFragmentPointsCountAppCompatImageView = 2131363476;
    public static final int myPlusFragmentPointsCountConstraintLayout = 2131363477;
    public static final int myPlusFragmentPointsCountText = 2131363478;
    public static final int myPlusFragmentProgressBar = 2131363479;
    public static final int myPlusFragmentRecyclerView = 2131363480;
    public static final int myPlusFragmentSeparatorView = 2131363481;
    public static final int myPlusFragmentStatusAppCompatImageView = 2131363482;
    public static final int myPlusFragmentStatusLabelText = 2131363483;
    public static final int myPlusFragmentStatusValueText = 2131363484;
    public static final int myPlusFragmentTitleText = 2131363485;
    public static final int myPlusFragmentToolbar = 2131363486;
    public static final int nextPaymentView = 2131363513;
    public static final int notificationDialogClose = 2131363519;
    public static final int notificationDialogTitle = 2131363520;
    public static final int notificationItemSubtitle = 2131363521;
    public static final int notificationItemTitle = 2131363522;
    public static final int notificationSwitch = 2131363523;
    public static final int plusPointsHistoryFeedItemCreatedAtText = 2131363845;
    public static final int plusPointsHistoryFeedItemExpiredAtText = 2131363846;
    public static final int plusPointsHistoryFeedItemImageView = 2131363847;
    public static final int plusPointsHistoryFeedItemStatusText = 2131363848;
    public static final int plusPointsHistoryFeedItemValueText = 2131363849;
    public static final int plusPointsHistoryStatusChooseDialogClose = 2131363850;
    public static final int plusPointsHistoryStatusChooseDialogTitle = 2131363851;
    public static final int plusPointsHistoryStatusChooseFull = 2131363852;
    public static final int plusPointsHistoryStatusChooseImageView = 2131363853;
    public static final int plusPointsHistoryStatusChooseRadioButton = 2131363854;
    public static final int plusPointsHistoryStatusChooseRecycler = 2131363855;
    public static final int profileContentImage = 2131363906;
    public static final int profileContentNotificationIcon = 2131363907;
    public static final int profileContentNotificationValue = 2131363908;
    public static final int profileContentTitle = 2131363909;
    public static final int profileHeaderTitle = 2131363911;
    public static final int profileRateApp = 2131363912;
    public static final int progressBar = 2131363915;
    public static final int recurringIcon = 2131363968;
    public static final int recyclerView = 2131363970;
    public static final int startingDateView = 2131364134;
    public static final int subscriptionTypeImageView = 2131364144;
    public static final int subscriptionTypeTitleView = 2131364146;
    public static final int titleManageYourData = 2131364212;
    public static final int toolbar = 2131364218;
    public static final int view = 2131364322;
    public static final int view5 = 2131364326;
}
