package com.g2a.feature.order_details;

/**
 * Drawable resource ids for setImageResource or ContextCompat.getDrawable. Each is a compile-time
 * constant, so callers hold the number itself rather than a reference to the field.
 */
public abstract class R$drawable {
  public static final int blue_checked_button = 2131232232;

  public static final int blue_notification_button = 2131232236;

  public static final int gray_hourglass = 2131232483;

  public static final int gray_info_circle = 2131232484;

  public static final int gray_sad_face = 2131232485;

  public static final int green_check_circle = 2131232489;

  public static final int ic_chevron_rounded_down = 2131232555;

  public static final int ic_chevron_rounded_up = 2131232556;

  public static final int ic_order_complete_green_24dp = 2131232680;

  public static final int loader_dots_color = 2131232878;
}
