/*
 * Shared model for home segments that show a titled list of elements, with an optional "more"
 * button that leads to a url. Every field except the scroll state is final and is set once through
 * the seven-argument constructor. The masked constructor swaps in defaults for the chosen
 * arguments, and the no-argument constructor uses defaults for all of them. Subclasses only choose
 * the view type.
 */
package com.g2a.marketplace.models.home.components;

import android.os.Parcelable;

import com.g2a.marketplace.models.home.elements.Element;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ListComponent extends HomeCellComponent {
    public final String key;
    public final List<Element> elements;
    public final String title;
    public final int categoryAllProductsCount;
    public final String moreButtonText;
    public final String id;
    public final String url;
    /**
     * Transient, so Gson and Java serialization skip it; it starts null and holds only what
     * setScrollState stores at runtime.
     */
    public transient Parcelable scrollState;

    public final String getKey() {
        return this.key;
    }

    public final List<Element> getElements() {
        return this.elements;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getCategoryAllProductsCount() {
        return this.categoryAllProductsCount;
    }

    public final String getMoreButtonText() {
        return this.moreButtonText;
    }

    public final String getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    public final Parcelable getScrollState() {
        return this.scrollState;
    }

    public final void setScrollState(Parcelable scrollState) {
        this.scrollState = scrollState;
    }

    public final boolean shouldShowMoreButton() {
        String moreButtonText = this.moreButtonText;
        // The middle expression is 0 only for non-null, non-empty text, so the button needs both
        // text and a url; text "" gives 1, which fails the == 0 test and hides the button.
        return (moreButtonText != null && moreButtonText.length() != 0 ? 0 : 1) == 0 && this.url != null;
    }

    @Override
    public abstract int getViewType();

    public ListComponent() {
        // Mask 127 sets all seven low bits, so every parameter takes its default.
        this(null, null, null, 0, null, null, null, 127, null);
    }

    // Each set bit in the mask selects the default value for the matching parameter.
    public ListComponent(String key, List elements, String title, int categoryAllProductsCount, String moreButtonText, String id, String url, int mask, DefaultConstructorMarker marker) {
        // Unlike the other defaults, elements falls back to a new empty ArrayList rather than
        // null, so getElements is non-null whenever mask bit 2 is set.
        this((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? new ArrayList() : elements, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? 0 : categoryAllProductsCount, (mask & 16) != 0 ? null : moreButtonText, (mask & 32) != 0 ? null : id, (mask & 64) != 0 ? null : url);
    }

    public ListComponent(String key, List<? extends Element> elements, String title, int categoryAllProductsCount, String moreButtonText, String id, String url) {
        this.key = key;
        this.elements = (List<Element>) elements;
        this.title = title;
        this.categoryAllProductsCount = categoryAllProductsCount;
        this.moreButtonText = moreButtonText;
        this.id = id;
        this.url = url;
    }
}
