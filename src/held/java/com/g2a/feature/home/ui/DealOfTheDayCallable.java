/*
 * Stores an owner, a deal, three strings, an extra value, a count and a cell, and on invoke()
 * hands them to one of three static handlers picked by code. The first constructor takes code from
 * the caller and stores a String extra and a DealOfTheDayCell. The second fixes code at 2 and
 * stores an Integer extra and any HorizonCell. Fields are typed loosely so both shapes fit one
 * class, and invoke() casts them back, so code must match what the constructor received.
 */
package com.g2a.feature.home.ui;

import com.g2a.commons.horizon.DealOfTheDayCell;
import com.g2a.commons.horizon.HorizonCell;
import com.g2a.commons.model.horizon.HorizonDealOfTheDay;
import com.g2a.commons.model.product_details.ProductDetails;
import com.g2a.commons.utils.BaseFragment;
import com.g2a.feature.horizon.adapter.products.ProductsProductGroupsViewHolder;
import com.g2a.feature.landing_page.ui.LandingPageFragment;

import kotlin.jvm.functions.Function0;

// Calls the deal handler of the owner selected by code with the captured arguments.
public final class DealOfTheDayCallable implements Function0 {
  /**
   * 0 selects the HomeFragment handler, 1 the LandingPageFragment handler, and any other value,
   * including the 2 set by the second constructor, the view holder handler.
   */
  public final int code;

  public final Object owner;

  public final Object deal;

  public final String title;

  public final String subtitle;

  public final String badge;

  /**
   * A String from the first constructor or an Integer from the second; a code that disagrees with
   * it gives a ClassCastException in invoke().
   */
  public final Object extra;

  public final Integer count;

  public final HorizonCell cell;

  /**
   * Code 0 needs a HomeFragment and code 1 a LandingPageFragment as owner, since invoke() casts to
   * those types.
   */
  public DealOfTheDayCallable(BaseFragment baseFragment, HorizonDealOfTheDay.ProductDealOfTheDay productDealOfTheDay, String title, String subtitle, String badge, String extra, Integer count, DealOfTheDayCell dealOfTheDayCell, int code) {
    this.code = code;
    this.owner = baseFragment;
    this.deal = productDealOfTheDay;
    this.title = title;
    this.subtitle = subtitle;
    this.badge = badge;
    this.extra = extra;
    this.count = count;
    this.cell = dealOfTheDayCell;
  }

  /**
   * Here count comes before extra, the same order the view holder handler expects.
   */
  public DealOfTheDayCallable(ProductsProductGroupsViewHolder productsProductGroupsViewHolder, ProductDetails productDetails, String title, String subtitle, Integer count, Integer extra, String badge, HorizonCell horizonCell) {
    this.code = 2;
    this.owner = productsProductGroupsViewHolder;
    this.deal = productDetails;
    this.title = title;
    this.subtitle = subtitle;
    this.count = count;
    this.extra = extra;
    this.badge = badge;
    this.cell = horizonCell;
  }

  @Override
  public final Object invoke() {
    Object unit;
    int code = this.code;
    String str = this.badge;
    switch (code) {
      case 0:
        unit = HomeFragment.G((HomeFragment) this.owner, (HorizonDealOfTheDay.ProductDealOfTheDay) this.deal, this.title, this.subtitle, str, (String) this.extra, this.count, (DealOfTheDayCell) this.cell);
        break;
      case 1:
        unit = LandingPageFragment.d((LandingPageFragment) this.owner, (HorizonDealOfTheDay.ProductDealOfTheDay) this.deal, this.title, this.subtitle, str, (String) this.extra, this.count, (DealOfTheDayCell) this.cell);
        break;
      default:
        unit = ProductsProductGroupsViewHolder.onProductClicked((ProductsProductGroupsViewHolder) this.owner, (ProductDetails) this.deal, this.title, this.subtitle, this.count, (Integer) this.extra, str, this.cell);
        break;
    }
    return unit;
  }
}
