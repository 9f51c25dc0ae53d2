package com.g2a.commons;

/**
 * Layout ids for inflation. These are compile-time constants inlined into callers, so changing a
 * value needs a rebuild of every user. A wrong value makes inflate fail with
 * Resources.NotFoundException.
 */
public abstract class R$layout {
   public static final int activity_force_update = 2131558430;
   public static final int app_push_reminder_dialog = 2131558437;
   public static final int cart_navigation_component = 2131558465;
   public static final int common_error_view = 2131558481;
   public static final int custom_toast = 2131558495;
   public static final int dialog_enable_notifications = 2131558515;
   public static final int dialog_fragment_discount_code_details = 2131558517;
   public static final int dialog_fragment_info = 2131558523;
   public static final int dialog_fragment_steam_account_info = 2131558530;
   public static final int dialog_plus_box_disable_notifications = 2131558540;
   public static final int dialog_sponsored_details = 2131558542;
   public static final int fortune_wheel_layout = 2131558569;
   public static final int horizon_bundles_collection_container = 2131558616;
   public static final int horizon_bundles_collection_item = 2131558617;
   public static final int horizon_bundles_single_product_item = 2131558618;
   public static final int horizontal_product_details = 2131558653;
   /**
    * This is a different layout from custom_toast, with its own value. Swapping the two inflates a
    * different view tree.
    */
   public static final int inflate_custom_toast = 2131558657;
   public static final int info = 2131558658;
   public static final int modern_progress_dialog = 2131558705;
   public static final int pausable_progress = 2131558789;
   public static final int small_timer_view = 2131558853;
   public static final int splash_screen_dialog = 2131558854;
   public static final int text_timer_view = 2131558863;
   public static final int timer_view = 2131558864;
   public static final int vertical_product_details = 2131558881;
   public static final int view_authentication_component = 2131558882;
   public static final int view_progress_overlay = 2131558917;
}
