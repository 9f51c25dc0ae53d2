package com.g2a.feature.rate_app_feature;

/**
 * View IDs that the bindings pass to findChildViewById. Some, such as rateAppDialogClose and
 * rateAppComponentTitle, are looked up in more than one layout, so changing one affects every
 * binding that uses it.
 */
public abstract class R$id {
    public static final int guideline = 2131362951;
    public static final int rateAppComponent = 2131363935;
    public static final int rateAppComponentTitle = 2131363936;
    public static final int rateAppContactSupportConstraint = 2131363937;
    public static final int rateAppDialogClose = 2131363938;
    public static final int rateAppDislikeIcon = 2131363939;
    public static final int rateAppDislikeTitle = 2131363940;
    public static final int rateAppEditText = 2131363941;
    public static final int rateAppLikeIcon = 2131363942;
    public static final int rateAppLikeTitle = 2131363943;
    public static final int rateAppRedirectIcon = 2131363944;
    public static final int rateAppRightIcon = 2131363945;
    public static final int rateAppSend = 2131363946;
    public static final int rateAppSendContainer = 2131363947;
    public static final int rateAppSubtitle = 2131363948;
    public static final int rateAppTellUsConstraint = 2131363949;
    public static final int separator = 2131364081;
    public static final int separator2 = 2131364082;
    public static final int textView = 2131364190;
}
