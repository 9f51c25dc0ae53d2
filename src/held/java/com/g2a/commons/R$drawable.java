package com.g2a.commons;

/**
 * Each field is a drawable resource ID, not a Drawable, so load it with ContextCompat.getDrawable
 * or pass it to setImageResource.
 */
public abstract class R$drawable {
    /**
     * The values are static final ints, so callers inline them at compile time. Changing a value
     * without rebuilding those callers leaves them pointing at a different resource.
     */
    public static final int background_approved_info = 2131232146;
    public static final int background_cart = 2131232150;
    public static final int background_fortune_wheel = 2131232157;
    public static final int background_radius4_blue400 = 2131232177;
    public static final int background_radius8_blue400 = 2131232184;
    public static final int background_round_white90 = 2131232188;
    public static final int background_search = 2131232190;
    public static final int background_warning_info = 2131232201;
    public static final int bg_plus_box = 2131232220;
    /**
     * The active, checked and inactive variants are separate IDs, so code switching between these
     * states must pick one explicitly.
     */
    public static final int cart_navigation_item_active = 2131232266;
    public static final int cart_navigation_item_checked = 2131232267;
    public static final int cart_navigation_item_inactive = 2131232268;
    public static final int edittext_error_rounded_bg = 2131232352;
    public static final int edittext_rounded_bg = 2131232353;
    public static final int happy_hours_placeholder_background = 2131232498;
    public static final int horizontal_divider = 2131232503;
    public static final int ic_cart_plus_blue400 = 2131232542;
    public static final int ic_check_in_circle_green = 2131232546;
    public static final int ic_close_white90_12dp = 2131232566;
    public static final int ic_close_white_24dp = 2131232567;
    public static final int ic_default_flag = 2131232574;
    public static final int ic_devices = 2131232576;
    public static final int ic_digital_key = 2131232578;
    public static final int ic_discount = 2131232580;
    public static final int ic_duration = 2131232586;
    public static final int ic_e_sim = 2131232587;
    public static final int ic_edition = 2131232590;
    public static final int ic_g2a_plus_full = 2131232614;
    public static final int ic_gamepad = 2131232615;
    public static final int ic_giftcard_white_24dp = 2131232616;
    public static final int ic_green_check = 2131232620;
    public static final int ic_header_back = 2131232624;
    public static final int ic_license = 2131232643;
    public static final int ic_lock = 2131232647;
    public static final int ic_mac = 2131232652;
    public static final int ic_nintendo_3ds = 2131232666;
    public static final int ic_nintendo_switch = 2131232668;
    public static final int ic_nintendo_wii = 2131232670;
    public static final int ic_not_confirmed_blik = 2131232671;
    public static final int ic_notification = 2131232676;
    /**
     * The ic_pl_ entries share one naming prefix. Code that maps a key onto one of them needs its
     * own fallback, such as ic_pl_key or ic_placeholder_s, for keys without a match.
     */
    public static final int ic_pl_aeria_games = 2131232688;
    public static final int ic_pl_ankama = 2131232689;
    public static final int ic_pl_battlenet = 2131232690;
    public static final int ic_pl_beamdog = 2131232691;
    public static final int ic_pl_blizzard = 2131232692;
    public static final int ic_pl_cipsoft = 2131232694;
    public static final int ic_pl_club_penguin = 2131232695;
    public static final int ic_pl_dogry = 2131232696;
    public static final int ic_pl_elder_scrolls_online = 2131232697;
    public static final int ic_pl_esea = 2131232698;
    public static final int ic_pl_eset = 2131232699;
    public static final int ic_pl_facebook = 2131232700;
    public static final int ic_pl_funcom = 2131232702;
    public static final int ic_pl_gameforge = 2131232703;
    public static final int ic_pl_gamekit = 2131232704;
    public static final int ic_pl_gamersgate = 2131232705;
    public static final int ic_pl_ggg = 2131232706;
    public static final int ic_pl_gocash = 2131232707;
    public static final int ic_pl_gog = 2131232708;
    public static final int ic_pl_imvu = 2131232709;
    public static final int ic_pl_itunes = 2131232710;
    public static final int ic_pl_kaspersky = 2131232711;
    public static final int ic_pl_key = 2131232712;
    public static final int ic_pl_malwarebytes = 2131232713;
    public static final int ic_pl_minecraft = 2131232714;
    public static final int ic_pl_mobile_phone = 2131232716;
    public static final int ic_pl_ncsoft = 2131232717;
    public static final int ic_pl_nexon = 2131232718;
    public static final int ic_pl_nintendo = 2131232719;
    public static final int ic_pl_origin = 2131232720;
    public static final int ic_pl_perfect_world = 2131232722;
    public static final int ic_pl_psn = 2131232723;
    public static final int ic_pl_riot = 2131232724;
    public static final int ic_pl_rixty = 2131232725;
    public static final int ic_pl_rockstar = 2131232726;
    public static final int ic_pl_settlers_online = 2131232727;
    public static final int ic_pl_smite = 2131232728;
    public static final int ic_pl_spotify = 2131232729;
    public static final int ic_pl_star_wars_old_republic = 2131232730;
    public static final int ic_pl_steam = 2131232731;
    public static final int ic_pl_steam_gift = 2131232732;
    public static final int ic_pl_symantec = 2131232733;
    public static final int ic_pl_ticketmaster = 2131232734;
    public static final int ic_pl_trion = 2131232735;
    public static final int ic_pl_turbine = 2131232736;
    public static final int ic_pl_uplay = 2131232737;
    public static final int ic_pl_wargaming = 2131232738;
    public static final int ic_pl_webzen = 2131232739;
    public static final int ic_pl_wildstar = 2131232740;
    public static final int ic_pl_windows = 2131232741;
    public static final int ic_pl_xbox = 2131232742;
    public static final int ic_pl_zynga = 2131232743;
    public static final int ic_placeholder_s = 2131232744;
    public static final int ic_plus_lp_bg = 2131232754;
    public static final int ic_ps = 2131232760;
    public static final int ic_steam_account = 2131232789;
    public static final int ic_warning_circle_orange = 2131232824;
    public static final int ic_windows = 2131232830;
    public static final int ic_windows_and_mac = 2131232832;
    /**
     * The checked and not-checked hearts are two distinct IDs, so a toggle has to swap them rather
     * than rely on a selector.
     */
    public static final int ic_wishlist_heart_checked = 2131232834;
    public static final int ic_wishlist_heart_not_checked = 2131232835;
    public static final int ic_xbox = 2131232839;
    public static final int ic_xbox_and_windows = 2131232841;
    public static final int plus_box_banner_bg = 2131233022;
    public static final int white10_divider = 2131233158;
    /**
     * The three instruction entries are numbered 1 to 3. Any index-based selection must stay
     * within that range, because no fourth entry exists.
     */
    public static final int widget_instruction_1 = 2131233167;
    public static final int widget_instruction_2 = 2131233168;
    public static final int widget_instruction_3 = 2131233169;
}
