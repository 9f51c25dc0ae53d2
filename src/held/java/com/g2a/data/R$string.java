package com.g2a.data;

public abstract class R$string {  
  public static final int bonus_box_notification_content;
  
  public static final int bonus_box_notification_title;
  
  public static final int common_error_subtitle;
  
  public static final int product_page_requirements_minimal;
  
  public static final int product_page_requirements_recommended;
  
  static {
      // Each ID must match the packaged resources; the requirement pair 2132018495 and 2132018496
      // sit adjacent.
      common_error_subtitle = 2132017593;
      bonus_box_notification_content = 2132017347;
      bonus_box_notification_title = 2132017348;
      product_page_requirements_recommended = 2132018496;
      product_page_requirements_minimal = 2132018495;
  }
}
