package com.g2a.feature.product_details;

/**
 * Layout resource IDs passed to inflation. If a layout is renamed in XML, its field here
 * disappears and every use fails at compile time rather than at runtime.
 */
public abstract class R$layout {
  public static final int content_list_item = 2131558485;

  public static final int country_item = 2131558486;

  public static final int country_list_dialog = 2131558487;

  public static final int description_dialog = 2131558497;

  public static final int description_item = 2131558498;

  public static final int dialog_fragment_image_gallery = 2131558522;

  public static final int dialog_fragment_platform_info = 2131558525;

  public static final int dialog_fragment_plus_points_info = 2131558528;

  public static final int dialog_fragment_type_info = 2131558532;

  public static final int dialog_fragment_you_tube_player = 2131558537;

  /**
   * Values are not contiguous, so never compute one layout ID from another by arithmetic.
   */
  public static final int e_sim_supported_device_item = 2131558544;

  public static final int extra_description_item = 2131558556;

  public static final int fragment_product_details = 2131558590;

  public static final int fragment_variants_content_list = 2131558600;

  public static final int fullscreen_gallery_image_item = 2131558602;

  public static final int gallery_image_item = 2131558603;

  public static final int gallery_item = 2131558604;

  public static final int gallery_youtube_item = 2131558605;

  public static final int languages_container_item = 2131558677;

  public static final int languages_item = 2131558678;

  public static final int last_seen_products_container = 2131558680;

  public static final int last_seen_products_item = 2131558681;

  public static final int offers_item = 2131558758;

  public static final int out_of_stock_item = 2131558788;

  public static final int plus_advertisement_item = 2131558796;

  public static final int product_unavailable_item = 2131558803;

  public static final int ratings_container_item = 2131558814;

  public static final int ratings_item = 2131558815;

  public static final int requirements_container_item = 2131558818;

  public static final int requirements_details_item = 2131558819;

  public static final int requirements_item = 2131558820;

  public static final int separator_container = 2131558851;

  /**
   * variant_ and variants_ name different layouts. Keep the exact prefix when referencing one.
   */
  public static final int variant_container_item = 2131558866;

  public static final int variant_item = 2131558870;

  public static final int variants_activation_country_item = 2131558874;

  public static final int variants_activation_guide = 2131558875;

  public static final int variants_amounts_container_item = 2131558876;

  public static final int variants_amounts_single_item = 2131558877;

  public static final int variants_region_and_currency_item = 2131558879;
}
