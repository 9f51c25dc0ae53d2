/*
 * Binds one string into a Kotlin Function1 and applies it to each value it is given, through a
 * static helper that the type selects. Type 0 builds product offers from a Response, 1 loads an
 * image into an ImageView, and 3 passes the string with an OrderActivationGuideVM to the
 * digital-extra interactor. Types 2, 4, 5 and the default match the string against search filter
 * options or facets.
 */
package com.g2a.data.repository;

import android.widget.ImageView;

import com.g2a.commons.model.order.OrderActivationGuideVM;
import com.g2a.commons.model.search.filters.Facet;
import com.g2a.commons.model.search.filters.FilterOption;
import com.g2a.commons.utils.Response;
import com.g2a.data.helper.orderDetails.NLOrderDetailsDigitalExtraInteractor;
import com.g2a.data.manager.FilterManager;
import com.g2a.feature.search.view_model.SearchListViewModel;
import com.g2a.plus_feature.compose.PlusBoxProductCarouselComponentKt;

import kotlin.jvm.functions.Function1;

public final class StringArgFunction implements Function1 {
    // selects which call this instance forwards to
    public final int type;
    /**
     * Fixed at construction and reused on every invoke, so one instance can, for example, test
     * many FilterOption values against the same string.
     */
    public final String value;

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Response response = (Response) obj;
                return ProductDetailsRepository.toProductOffers(this.value, response);
            case 1:
                ImageView imageView = (ImageView) obj;
                return PlusBoxProductCarouselComponentKt.loadProductImage(this.value, imageView);
            case 2:
                FilterOption filterOption = (FilterOption) obj;
                return SearchListViewModel.filterOptionMatches(this.value, filterOption);
            case 3:
                OrderActivationGuideVM orderActivationGuideVM = (OrderActivationGuideVM) obj;
                return NLOrderDetailsDigitalExtraInteractor.cacheActivationGuide(this.value, orderActivationGuideVM);
            case 4:
                Facet facet = (Facet) obj;
                return FilterManager.facetMatches(this.value, facet);
            case 5:
                FilterOption filterOption2 = (FilterOption) obj;
                return FilterManager.optionMatches(this.value, filterOption2);
            // Types 6 and above, and negative numbers, go to the selected-option check.
            default:
                FilterOption filterOption3 = (FilterOption) obj;
                return FilterManager.selectedOptionMatches(this.value, filterOption3);
        }
    }

    public StringArgFunction(String str, int i) {
        this.type = i;
        this.value = str;
    }
}
