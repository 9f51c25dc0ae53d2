package com.g2a.feature.order_details;

/**
 * Layout resource ids for LayoutInflater.inflate or setContentView. Inflating with a parent and
 * attachToRoot set to false applies that parent's layout params without adding the view, which
 * suits list items and dialogs.
 */
public abstract class R$layout {
  public static final int activity_fullscreen_image = 2131558431;

  public static final int dialog_fragment_gaag_info = 2131558520;

  public static final int order_details_bottom_item_info = 2131558760;

  public static final int order_details_bottom_item_price = 2131558761;

  public static final int order_details_bottom_item_product = 2131558762;

  public static final int order_details_esim_key_received_item = 2131558764;

  public static final int order_details_finalize_activity = 2131558765;

  public static final int order_details_get_key_item = 2131558767;

  public static final int order_details_info_item = 2131558768;

  public static final int order_details_json_item = 2131558769;

  public static final int order_details_json_key_item = 2131558770;

  public static final int order_details_key_actions_dialog = 2131558771;

  public static final int order_details_long_key_received_item = 2131558773;

  public static final int order_details_order_cancelled_item = 2131558774;

  public static final int order_details_refund_item = 2131558775;

  public static final int order_details_scan_key_received_item = 2131558776;

  public static final int order_details_short_key_received_item = 2131558777;

  public static final int order_details_summary_dialog = 2131558778;

  public static final int order_details_waiting_for_payment_item = 2131558779;

  public static final int order_json_key_info_dialog = 2131558780;
}
