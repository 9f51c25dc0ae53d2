package com.g2a.feature.orders;

/**
 * Layout IDs passed to inflation. Each must name a layout present in the resource table at
 * runtime.
 */
public abstract class R$layout {
  public static final int in_app_info_dialog = 0x7f0d0100;

  public static final int order_details_fragment = 0x7f0d016e;

  public static final int orders_activity = 0x7f0d017d;

  public static final int orders_list_fragment = 0x7f0d017f;

  public static final int orders_list_item_container = 0x7f0d0180;

  public static final int orders_list_item_load_more = 0x7f0d0181;

  public static final int orders_list_item_product = 0x7f0d0182;

  public static final int orders_list_item_safe_keys_frame = 0x7f0d0183;

  private R$layout() {
  }
}
