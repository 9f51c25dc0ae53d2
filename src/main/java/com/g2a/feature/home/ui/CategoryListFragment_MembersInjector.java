/*
 * Assigns the given CommonConstants to the fragment's commonConstants field and does nothing else;
 * a null argument is stored as is.
 */
package com.g2a.feature.home.ui;

import com.g2a.commons.model.CommonConstants;

public final class CategoryListFragment_MembersInjector {
  public static void injectCommonConstants(CategoryListFragment instance,
      CommonConstants commonConstants) {
    instance.commonConstants = commonConstants;
  }
}
