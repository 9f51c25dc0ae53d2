package com.g2a.feature.rate_transaction_feature;

/**
 * These are compile-time constants, so Java inlines them into every class that reads them.
 * Changing a value here has no effect on already-compiled users until they are rebuilt.
 */
public abstract class R$drawable {
  public static final int background_tag_selected = 2131232196;

  public static final int background_tag_unselected = 2131232197;

  public static final int edittext_rounded_bg = 2131232353;

  public static final int edittext_rounded_bg_error = 2131232354;

  public static final int ic_avatar_dark_24dp = 2131232519;

  public static final int ic_back_arrow = 2131232520;

  public static final int ic_dislike = 2131232581;

  public static final int ic_dislike_selected = 2131232582;

  public static final int ic_like = 2131232644;

  public static final int ic_like_selected = 2131232645;

  public static final int ic_order_complete_green_24dp = 2131232680;
}
