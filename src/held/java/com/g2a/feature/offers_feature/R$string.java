package com.g2a.feature.offers_feature;

public abstract class R$string {
  public static final int cart_confirm_dialog_header_title = 2132017401;

  public static final int common_error_subtitle = 2132017593;

  /**
   * Steps 1 to 4 each have a plain form and a _myself form, eight ids in all; a caller choosing by
   * step and recipient must handle both forms.
   */
  public static final int gift_how_it_works_description_1 = 2132017781;

  public static final int gift_how_it_works_description_1_myself = 2132017782;

  public static final int gift_how_it_works_description_2 = 2132017783;

  public static final int gift_how_it_works_description_2_myself = 2132017784;

  public static final int gift_how_it_works_description_3 = 2132017785;

  public static final int gift_how_it_works_description_3_myself = 2132017786;

  public static final int gift_how_it_works_description_4 = 2132017787;

  public static final int gift_how_it_works_description_4_myself = 2132017788;

  public static final int product_page_offers_dialog_single_label = 2132018472;

  public static final int product_page_offers_offers_from_sellers = 2132018476;

  /**
   * The unsuffixed id plus _1 to _4 gives five ids; they are separate constants with no index
   * arithmetic between them.
   */
  public static final int product_page_offers_selected = 2132018482;

  public static final int product_page_offers_selected_1 = 2132018483;

  public static final int product_page_offers_selected_2 = 2132018484;

  public static final int product_page_offers_selected_3 = 2132018485;

  public static final int product_page_offers_selected_4 = 2132018486;

  public static final int talsano_micro_error_invalid_email = 2132018708;
}
