package com.g2a.feature.profile;

/**
 * Drawable resource ids for profile icons. As compile-time constants they are inlined into every
 * reader, so a changed value reaches callers only after they are rebuilt.
 */
public abstract class R$drawable {
    public static final int ic_consent_mode = 2131232569;
    public static final int ic_currency = 2131232572;
    public static final int ic_rate_transactions = 2131232765;
    public static final int ic_help_center = 2131232625;
    public static final int ic_orders = 2131232681;
    public static final int ic_documents = 2131232584;
    public static final int ic_language = 2131232641;
    public static final int ic_sign_out = 2131232785;
    public static final int ic_g2a_plus = 2131232612;
    public static final int ic_notifications = 2131232678;
    public static final int ic_g = 2131232610;
    public static final int ic_data_privacy = 2131232573;
    public static final int ic_marketing_emails = 2131232653;
}
