package com.g2a.feature.order_details;

/**
 * String resource ids. getString resolves them for the locale active at call time, so text read
 * once and stored will not follow a later locale change. Like every constant here, each value is
 * copied into its callers.
 */
public abstract class R$string {
  /**
   * The numbered bonus_box entries are separate strings, and nothing in this class joins them.
   * Each part is translated on its own, so the order they appear in is set wherever they are
   * combined.
   */
  public static final int bonus_box_order_text_1 = 2132017352;

  public static final int bonus_box_order_text_2 = 2132017353;

  public static final int bonus_box_order_text_3 = 2132017354;

  public static final int cart_transaction_success_text = 2132017526;

  public static final int common_error_subtitle = 2132017593;

  public static final int common_no_internet = 2132017611;

  public static final int gift_how_it_works_description_1 = 2132017781;

  public static final int gift_how_it_works_description_2 = 2132017783;

  public static final int gift_how_it_works_description_3 = 2132017785;

  public static final int gift_how_it_works_description_4 = 2132017787;

  public static final int order_account_login_info = 2132018105;

  public static final int order_account_login_title = 2132018106;

  public static final int order_account_password_info = 2132018107;

  public static final int order_account_password_title = 2132018108;

  public static final int order_action_download_scan_key = 2132018111;

  public static final int order_action_send_to_me = 2132018112;

  public static final int order_copied_to_clipboard = 2132018118;

  public static final int order_dropshipping_desc = 2132018131;

  public static final int order_emial_info = 2132018132;

  public static final int order_emial_password_info = 2132018133;

  public static final int order_emial_password_title = 2132018134;

  public static final int order_emial_title = 2132018135;

  public static final int order_esim_hide_manual_installation = 2132018142;

  public static final int order_esim_installed_toast_message = 2132018143;

  public static final int order_esim_not_installed_toast_message = 2132018144;

  public static final int order_esim_show_manual_installation = 2132018146;

  public static final int order_frk_reward = 2132018148;

  public static final int order_get_key_desc = 2132018151;

  public static final int order_get_key_preorder_desc = 2132018152;

  public static final int order_get_steam_account_desc = 2132018153;

  public static final int order_key_copied = 2132018158;

  public static final int order_receive_order = 2132018170;

  public static final int order_redeem_error_contact_support = 2132018172;

  public static final int order_redeem_on = 2132018173;

  public static final int order_seler_additional_info = 2132018176;

  public static final int order_status_complete = 2132018185;

  public static final int order_status_completed_info = 2132018189;

  public static final int order_status_non_instant_delivery = 2132018197;

  /**
   * The three part entries are likewise independent strings. Whoever concatenates them decides the
   * order and spacing, which translations cannot change.
   */
  public static final int order_status_order_completed_with_email_desc_part_1 = 2132018202;

  public static final int order_status_order_completed_with_email_desc_part_2 = 2132018203;

  public static final int order_status_order_completed_with_email_desc_part_3 = 2132018204;

  public static final int order_status_order_on_hold = 2132018206;

  public static final int order_status_order_on_hold_desc_part_1 = 2132018207;

  public static final int order_status_order_on_hold_desc_part_2 = 2132018208;

  public static final int order_status_order_on_hold_desc_part_3 = 2132018209;

  public static final int order_status_order_refund = 2132018210;

  public static final int order_status_order_refund_desc_part_1 = 2132018211;

  public static final int order_status_order_refund_desc_part_2 = 2132018212;

  public static final int order_status_payment_failed = 2132018214;

  public static final int order_status_payment_failed_desc = 2132018215;

  public static final int order_status_preorder = 2132018221;

  public static final int order_status_waiting_for_payment = 2132018231;

  public static final int order_status_waiting_for_payment_desc = 2132018232;
}
