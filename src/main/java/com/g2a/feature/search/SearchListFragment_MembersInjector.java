/*
 * Assigns the given URL opener provider to a SearchListFragment's urlOpener field, overwriting any
 * earlier value.
 */
package com.g2a.feature.search;

import com.g2a.commons.helpers.IUrlOpenerProvider;

public abstract class SearchListFragment_MembersInjector {
  public static void injectUrlOpener(SearchListFragment instance, IUrlOpenerProvider urlOpener) {
    instance.urlOpener = urlOpener;
  }
}
