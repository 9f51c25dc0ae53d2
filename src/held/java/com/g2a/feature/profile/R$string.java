package com.g2a.feature.profile;

/**
 * String resource ids. Order here carries no meaning, since lookups go by name. Each value is
 * inlined into callers at build time.
 */
public abstract class R$string {
    public static final int plus_points_history_used = 2132018400;
    public static final int profile_marketing_emails = 2132018528;
    public static final int profile_privacy_policy = 2132018543;
    public static final int plus_points_history_returned = 2132018397;
    public static final int profile_section_settings = 2132018549;
    public static final int main_my_orders = 2132017963;
    public static final int profile_terms_conditions = 2132018556;
    public static final int profile_plus_inactive = 2132018541;
    public static final int profile_marketing_emails_consent_desc = 2132018530;
    /**
     * The plus_points_history_* entries give one label per points status plus an "all" option. A
     * status without its own entry here has no label to show.
     */
    public static final int plus_points_history_earned = 2132018391;
    public static final int profile_help_center = 2132018521;
    public static final int plus_points_history_expired = 2132018392;
    public static final int profile_sign_out = 2132018554;
    public static final int profile_rate_transactions = 2132018546;
    public static final int profile_about_g2a = 2132018506;
    public static final int profile_plus_free_active = 2132018540;
    public static final int profile_data_privacy = 2132018517;
    public static final int profile_notifications = 2132018536;
    public static final int profile_logout_success = 2132018525;
    public static final int plus_points_history_canceled = 2132018389;
    public static final int profile_section_buying = 2132018547;
    public static final int profile_available_plus_points = 2132018508;
    public static final int plus_points_history_reserved = 2132018396;
    public static final int profile_my_g2a_plus = 2132018532;
    public static final int plus_points_history_status = 2132018399;
    public static final int plus_points_history_valid_until = 2132018401;
    public static final int plus_points_history_all = 2132018388;
    public static final int profile_currency = 2132018515;
    public static final int profile_consent_mode = 2132018514;
    public static final int plus_points_history_refunded = 2132018395;
    public static final int profile_section_support = 2132018550;
    public static final int plus_subscription_start_date = 2132018407;
    public static final int profile_section_legal = 2132018548;
    public static final int profile_login_required = 2132018524;
    public static final int profile_language = 2132018522;
    public static final int profile_plus_active = 2132018539;
}
