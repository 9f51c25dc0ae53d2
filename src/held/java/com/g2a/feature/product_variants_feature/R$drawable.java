package com.g2a.feature.product_variants_feature;

/**
 * Holds resource ids, not images; load each through a Context to get the drawable. The values are
 * compile-time constants copied into callers, so a change reaches them only after a rebuild.
 */
public abstract class R$drawable {
    public static final int background_round_white90 = 2131232188;
    public static final int ic_battlenet_color = 2131232521;
    public static final int ic_check_circle_white_24dp = 2131232545;
    public static final int ic_digital_key = 2131232578;
    public static final int ic_ea_color = 2131232588;
    public static final int ic_epic_color = 2131232595;
    public static final int ic_false_checkbox_red_300 = 2131232603;
    public static final int ic_gog_color = 2131232618;
    public static final int ic_nintendo_account_color = 2131232667;
    public static final int ic_nintendo_switch_color = 2131232669;
    public static final int ic_profile_unselected = 2131232759;
    public static final int ic_ps_color = 2131232761;
    public static final int ic_psn_account_color = 2131232762;
    public static final int ic_razer_color = 2131232766;
    public static final int ic_riot_color = 2131232769;
    public static final int ic_roblox_color = 2131232770;
    public static final int ic_rockstar_color = 2131232771;
    public static final int ic_skinwallet_color = 2131232786;
    public static final int ic_steam_account_color = 2131232790;
    public static final int ic_steam_color = 2131232791;
    public static final int ic_steam_gift = 2131232792;
    public static final int ic_windows2_color = 2131232831;
    public static final int ic_xbox_account_color = 2131232840;
    public static final int ic_xbox_color = 2131232842;
    /**
     * Placed after the others rather than in name order; position in this class carries no
     * meaning.
     */
    public static final int ic_default_flag = 2131232574;
}
