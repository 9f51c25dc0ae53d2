package com.g2a.feature.profile;

/**
 * Layout resource ids for the profile screens, dialogs and list items. They are inlined as
 * compile-time constants, so code must refer to them by name, never by number.
 */
public abstract class R$layout {
    public static final int notification_dialog = 2131558741;
    public static final int plus_points_history_status_choose_dialog = 2131558798;
    public static final int currency_choose_dialog_item = 2131558491;
    public static final int subscription_type_icon_view = 2131558856;
    public static final int data_privacy_dialog = 2131558496;
    public static final int currency_choose_dialog = 2131558490;
    public static final int my_plus_fragment = 2131558738;
    public static final int profile_footer_item = 2131558805;
    public static final int marketing_emails_dialog = 2131558690;
    public static final int profile_separator_item = 2131558809;
    public static final int plus_points_history_status_choose_dialog_item = 2131558799;
    public static final int plus_points_history_feed_item = 2131558797;
    public static final int profile_header_separator_item = 2131558806;
    public static final int profile_rate_app = 2131558808;
    public static final int fragment_profile = 2131558593;
    public static final int profile_content_item = 2131558804;
    public static final int item_upcoming_subscription = 2131558676;
    public static final int profile_marketing_info_extra_item = 2131558807;
    public static final int upcoming_subscriptions_fragment = 2131558865;
}
