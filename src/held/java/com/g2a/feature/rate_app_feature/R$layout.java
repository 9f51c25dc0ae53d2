package com.g2a.feature.rate_app_feature;

/**
 * Layout IDs inflated by the matching binding classes' inflate methods.
 */
public abstract class R$layout {
    public static final int fragment_main_rate_app = 2131558577;
    public static final int fragment_rate_app_choose_path = 2131558596;
    public static final int fragment_rate_app_feedback = 2131558597;
}
