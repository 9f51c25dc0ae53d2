package com.g2a.feature.product_details;

/**
 * Drawable resource IDs. Values are assigned per build, so persist a drawable's name, never its
 * number, if a choice must survive an update.
 */
public abstract class R$drawable {
  public static final int background_radius8_black30 = 2131232183;

  public static final int background_radius8_transparent = 2131232187;

  public static final int background_round_white90 = 2131232188;

  public static final int ic_default_flag = 2131232574;

  public static final int ic_digital_key = 2131232578;

  public static final int ic_placeholder_s = 2131232744;

  public static final int ic_steam_gift = 2131232792;

  public static final int ic_wishlist_heart_checked = 2131232834;

  public static final int ic_wishlist_heart_not_checked = 2131232835;

  public static final int youtube_sound_off_icon = 2131233176;

  public static final int youtube_sound_on_icon = 2131233177;
}
