package com.g2a.feature.orders;

/**
 * String resource IDs. Looking up an ID that is absent from the table throws
 * Resources.NotFoundException.
 */
public abstract class R$string {
  public static final int common_error_subtitle = 0x7f1401b9;

  public static final int order_esim_installed_toast_message = 0x7f1403df;

  public static final int order_esim_not_installed_toast_message = 0x7f1403e0;

  public static final int order_no_cancelled_title = 0x7f1403f1;

  public static final int order_no_complete_orders_subtitle = 0x7f1403f2;

  public static final int order_no_complete_title = 0x7f1403f3;

  public static final int order_no_in_progress_orders_subtitle = 0x7f1403f4;

  public static final int order_no_in_progress_title = 0x7f1403f5;

  public static final int order_status_cancelled = 0x7f140405;

  public static final int order_status_complete = 0x7f140409;

  public static final int order_status_in_progress = 0x7f140412;

  public static final int order_with_id = 0x7f140443;

  public static final int seller_error_title = 0x7f1405e9;

  private R$string() {
  }
}
