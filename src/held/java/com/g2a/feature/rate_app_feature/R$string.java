package com.g2a.feature.rate_app_feature;

/**
 * String resource IDs. Each int is a lookup key, not the text itself.
 */
public abstract class R$string {
    public static final int rate_app_feedback_sent = 2132018563;
    public static final int rate_app_share_feedback = 2132018568;
}
