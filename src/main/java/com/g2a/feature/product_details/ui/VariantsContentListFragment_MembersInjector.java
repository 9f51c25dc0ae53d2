/*
 * Writes the given Gson instance into the fragment's gson field, with no null check.
 */
package com.g2a.feature.product_details.ui;

import com.google.gson.Gson;

public abstract class VariantsContentListFragment_MembersInjector {
  public static void injectGson(VariantsContentListFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
