package com.g2a.commons;

/**
 * Android resource IDs for string entries. The class is abstract and has only static fields, so it
 * is never instantiated. Each value follows the platform's 0xPPTTEEEE layout: 2132017308 is
 * 0x7F14009C, meaning package 0x7F, type 0x14 and entry 0x009C. Every field here carries type byte
 * 0x14. Each value must match the app's resource table, or a lookup returns the wrong text or
 * throws Resources.NotFoundException. These are static final int constants, so Java copies their
 * values into every class that reads them. Changing a number here leaves already-built readers
 * holding the old value.
 */
public abstract class R$string {
  /**
   * Only the resource ID of the key string is stored here, not the key text. The text is obtained
   * by resolving this ID through Resources.getString or Context.getString.
   */
  public static final int appsflyer_api_key_dev = 2132017308;

  public static final int cart_bundle_changed_price_exception = 2132017393;

  public static final int cart_bundle_invalid_quantity_exception = 2132017394;

  public static final int cart_bundle_not_available_exception = 2132017395;

  public static final int cart_discount_error_plus_is_better = 2132017409;

  public static final int cart_discount_warning_selected_product_only = 2132017410;

  public static final int cart_error_account_blocked_description = 2132017413;

  public static final int cart_error_account_blocked_title = 2132017414;

  /**
   * The _partN entries are separate strings with consecutive IDs, 2132017415 to 2132017417.
   * Nothing here joins them, so whoever shows the message must resolve each part on its own and
   * put them together in order.
   */
  public static final int cart_error_account_suspended_description_part1 = 2132017415;

  public static final int cart_error_account_suspended_description_part2 = 2132017416;

  public static final int cart_error_account_suspended_description_part3 = 2132017417;

  public static final int cart_error_account_suspended_title = 2132017418;

  public static final int cart_error_cart_updated_title = 2132017424;

  public static final int cart_error_contents_changed = 2132017426;

  public static final int cart_error_discount_for_logged = 2132017429;

  public static final int cart_error_discount_locked_for_other_cart = 2132017433;

  public static final int cart_error_discount_no_valid_items = 2132017434;

  public static final int cart_error_discount_not_found = 2132017435;

  public static final int cart_error_discount_rwd_only = 2132017436;

  public static final int cart_error_email_validation_error_description = 2132017437;

  public static final int cart_error_email_validation_error_title = 2132017438;

  public static final int cart_error_inactive_subscription_description = 2132017441;

  public static final int cart_error_inactive_subscription_title = 2132017442;

  public static final int cart_error_product_limit_exceeded = 2132017444;

  public static final int cart_error_product_limit_exceeded_title = 2132017445;

  public static final int cart_error_removed_user_email_description = 2132017447;

  public static final int cart_error_removed_user_email_title = 2132017448;

  public static final int cart_error_too_many_items_part1 = 2132017449;

  public static final int cart_error_too_many_items_part2 = 2132017450;

  public static final int cart_error_too_many_items_part3 = 2132017451;

  public static final int cart_error_too_many_items_part4 = 2132017452;

  public static final int cart_error_too_many_items_title = 2132017453;

  public static final int cart_item_already_in_cart = 2132017463;

  public static final int cart_item_not_available = 2132017465;

  public static final int cart_offer_from_sellers = 2132017485;

  public static final int cart_payment_failed_description = 2132017486;

  public static final int cart_payment_failed_title = 2132017487;

  public static final int cart_product_you_save = 2132017498;

  public static final int cart_screen_filter_allow = 2132017509;

  public static final int cart_screen_filter_body = 2132017510;

  public static final int cart_screen_filter_title = 2132017511;

  public static final int cart_user_have_plus_description = 2132017535;

  public static final int cart_user_have_plus_title = 2132017537;

  public static final int common_cancel = 2132017583;

  public static final int common_error_oh_shit = 2132017590;

  public static final int common_error_reload = 2132017591;

  public static final int common_error_subtitle = 2132017593;

  public static final int common_no_internet = 2132017611;

  public static final int common_please_install_browser_app = 2132017613;

  public static final int common_tc = 2132017624;

  public static final int consent_mode_accept_all = 2132017629;

  public static final int consent_mode_adjust_preferences = 2132017630;

  public static final int consent_mode_back = 2132017633;

  public static final int consent_mode_consents_title = 2132017634;

  public static final int consent_mode_description = 2132017635;

  public static final int consent_mode_description_title = 2132017636;

  public static final int consent_mode_more = 2132017641;

  public static final int consent_mode_read_less = 2132017644;

  public static final int consent_mode_save = 2132017645;

  /**
   * The notification channel id is the text of this string resource, not the number below.
   * Renaming the field or changing the number does not change that text.
   */
  public static final int default_notification_channel_id = 2132017649;

  public static final int disabled_chrome_modal_button = 2132017653;

  public static final int disabled_chrome_modal_general_message = 2132017654;

  public static final int disabled_chrome_modal_payment_message = 2132017655;

  public static final int esim_already_in_cart_error_description = 2132017659;

  public static final int esim_already_in_cart_error_title = 2132017660;

  public static final int filters_in_stock = 2132017731;

  public static final int filters_latest_release = 2132017732;

  public static final int filters_preorder = 2132017734;

  public static final int filters_sort_best_match = 2132017746;

  public static final int filters_sort_price_highest = 2132017748;

  public static final int filters_sort_price_lowest = 2132017749;

  public static final int filters_sort_release_date = 2132017750;

  public static final int aldabex_api_key_prod = 2132017758;

  public static final int gift_account_blocked_part1 = 2132017775;

  public static final int gift_account_blocked_part2 = 2132017776;

  public static final int gift_account_blocked_part3 = 2132017777;

  public static final int home_deal_of_the_day = 2132017812;

  public static final int home_happy_hours_not_notified = 2132017830;

  public static final int home_happy_hours_notified = 2132017833;

  public static final int main_error_decoding_data = 2132017955;

  public static final int main_error_title = 2132017958;

  public static final int order_action_copy = 2132018109;

  public static final int order_action_download_scan_key = 2132018111;

  public static final int order_key_copied = 2132018158;

  public static final int order_status_cancelled = 2132018181;

  public static final int order_status_cancelled_desc = 2132018182;

  public static final int order_status_complete = 2132018185;

  public static final int order_status_completed_desc = 2132018188;

  public static final int order_status_on_hold = 2132018198;

  public static final int order_status_on_hold_desc = 2132018199;

  public static final int order_status_pending_desc = 2132018219;

  public static final int order_status_processing = 2132018222;

  public static final int order_status_processing_desc = 2132018223;

  public static final int order_status_refunded_desc = 2132018225;

  public static final int order_status_title_refunded = 2132018228;

  public static final int order_status_waiting_for_payment = 2132018231;

  public static final int payment_blik_code_expired = 2132018263;

  public static final int payment_blik_code_too_short_error = 2132018264;

  public static final int payment_blik_confirm_desc = 2132018265;

  public static final int payment_blik_confirm_title = 2132018266;

  public static final int payment_blik_incorrect_code_error = 2132018268;

  public static final int payment_blik_info = 2132018269;

  public static final int payment_blik_not_confirmed_desc = 2132018270;

  public static final int payment_blik_not_confirmed_title = 2132018271;

  public static final int plus_adjective_annual = 2132018292;

  public static final int plus_adjective_daily = 2132018293;

  public static final int plus_adjective_monthly = 2132018294;

  public static final int plus_box_check_reward_chances = 2132018313;

  public static final int plus_box_how_open_1 = 2132018315;

  public static final int plus_box_how_open_2_and_log_in = 2132018316;

  public static final int plus_box_how_open_2_g2a_app = 2132018317;

  public static final int plus_box_how_open_2_install = 2132018318;

  public static final int plus_box_how_open_3 = 2132018319;

  public static final int plus_box_how_open_footer_1 = 2132018320;

  public static final int plus_box_how_open_footer_2 = 2132018321;

  public static final int plus_box_how_open_title = 2132018322;

  public static final int plus_box_rewards_chances_discount_codes = 2132018329;

  public static final int plus_box_rewards_chances_games_between = 2132018330;

  public static final int plus_box_rewards_chances_games_over = 2132018331;

  public static final int plus_box_rewards_chances_games_under = 2132018332;

  public static final int plus_box_rewards_chances_title = 2132018333;

  public static final int plus_box_top_description = 2132018337;

  public static final int plus_box_top_title = 2132018338;

  public static final int plus_box_what_can_you_get_carousel_title = 2132018339;

  public static final int plus_box_what_can_you_get_discount = 2132018341;

  public static final int plus_box_what_can_you_get_discount_codes = 2132018342;

  public static final int plus_box_what_can_you_get_or = 2132018343;

  public static final int plus_deactivated = 2132018350;

  public static final int plus_lp_title = 2132018368;

  /**
   * Singular and plural forms are separate entries rather than one plurals resource. Code that
   * reads them must choose between plus_period_day and plus_period_days by count.
   */
  public static final int plus_period_day = 2132018379;

  public static final int plus_period_days = 2132018380;

  public static final int plus_period_month = 2132018381;

  public static final int plus_period_months = 2132018382;

  public static final int plus_period_year = 2132018383;

  public static final int plus_period_years = 2132018384;

  public static final int plus_status_next_payment = 2132018404;

  public static final int plus_status_paid = 2132018405;

  public static final int plus_subscription_gift_card = 2132018406;

  public static final int product_buy_cheaper_in_bundle = 2132018415;

  public static final int product_listing_ad_alert_row1_1 = 2132018416;

  public static final int product_listing_ad_alert_row1_2 = 2132018417;

  public static final int product_listing_ad_alert_row1_3 = 2132018418;

  public static final int product_listing_ad_alert_row2_1 = 2132018419;

  public static final int product_page_esim_capable_description_link = 2132018462;

  public static final int product_page_esim_capable_description_text = 2132018463;

  public static final int product_page_esim_capable_title = 2132018464;

  public static final int product_page_esim_not_capable_title = 2132018465;

  public static final int welcome_discount_description = 2132018759;

  public static final int widget_instruction_first_desc_android = 2132018767;

  public static final int widget_instruction_lets_explore = 2132018769;

  public static final int widget_instruction_of = 2132018771;

  public static final int widget_instruction_second_desc_android = 2132018772;

  public static final int widget_instruction_step = 2132018775;

  public static final int widget_instruction_third_desc_android = 2132018776;

  public static final int wishlist_title = 2132018787;
}
