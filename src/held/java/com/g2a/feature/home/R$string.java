package com.g2a.feature.home;

/**
 * String resource ids for the home categories and cheap titles.
 */
public abstract class R$string {
  public static final int home_categories_title = 2132017809;

  public static final int home_cheap_title = 2132017810;
}
