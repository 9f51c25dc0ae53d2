package com.g2a.feature.product_details;

/**
 * String resource IDs. Resolve them through getString at runtime so the text follows the device
 * locale.
 */
public abstract class R$string {
  public static final int common_error_subtitle = 2132017593;

  public static final int product_page_attributes_device = 2132018446;

  public static final int product_page_attributes_platform = 2132018447;

  public static final int product_page_attributes_region = 2132018448;

  public static final int product_page_description_title = 2132018458;

  public static final int product_page_digital_key_type_dialog_desc = 2132018459;

  public static final int product_page_digital_key_type_dialog_title = 2132018460;

  public static final int product_page_offers_add_to_cart = 2132018470;

  public static final int product_page_offers_show_offers_button_title = 2132018487;

  /**
   * The plus points message is split into part 1 and part 2 strings. Each is a separate resource
   * and must be resolved on its own.
   */
  public static final int product_page_plus_points_to_get_part_1 = 2132018491;

  public static final int product_page_plus_points_to_get_part_2 = 2132018492;

  public static final int product_page_snackbar_offers_button_text = 2132018497;

  public static final int product_page_steam_gift_type_dialog_desc = 2132018502;

  public static final int product_page_steam_gift_type_dialog_title = 2132018503;

  public static final int product_page_type_variant_label = 2132018504;
}
