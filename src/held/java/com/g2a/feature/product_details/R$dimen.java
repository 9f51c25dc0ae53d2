package com.g2a.feature.product_details;

/**
 * Dimension resource IDs. Resolve them through Resources at runtime to get pixel sizes; the int
 * itself is not a size.
 */
public abstract class R$dimen {
  public static final int card_view_corners_radius = 2131165281;

  public static final int divider_size = 2131165369;

  public static final int image_cover_width = 2131165436;

  public static final int image_margin_horizontal = 2131165437;

  public static final int text_view_line_height = 2131166252;
}
