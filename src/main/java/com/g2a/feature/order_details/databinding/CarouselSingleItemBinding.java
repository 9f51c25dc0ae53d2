/*
 * Binds the views of the carousel_single_item layout to typed fields for one horizontal product
 * card, which has price texts, a cover image, a discount badge, a title and an unavailable-product
 * text inside a CardView. Callers either call inflate, which creates the layout and then hands it
 * to bind, or call bind directly on a view that is already inflated. bind looks up every required
 * child by ID. It builds the binding only when all of them are present, and otherwise throws an
 * exception that names the first missing ID.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.order_details.R;

public final class CarouselSingleItemBinding implements ViewBinding {
    /**
     * The root view is the layout itself. bind casts the passed view to ConstraintLayout, so a
     * root of any other type fails with a ClassCastException before construction.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView productsHorizontalItemBasePriceText;

    @NonNull
    public final CardView productsHorizontalItemCardView;

    @NonNull
    public final ImageView productsHorizontalItemCoverImage;

    @NonNull
    public final TextView productsHorizontalItemDiscountBadge;

    @NonNull
    public final Guideline productsHorizontalItemGuideline;

    @NonNull
    public final TextView productsHorizontalItemPriceText;

    @NonNull
    public final TextView productsHorizontalItemTitleText;

    @NonNull
    public final TextView productsHorizontalItemUnavailableProductText;

    /**
     * The constructor is private, so instances come only from bind, and only after every child
     * lookup has returned a non-null view.
     */
    private CarouselSingleItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView productsHorizontalItemBasePriceText,
            @NonNull CardView productsHorizontalItemCardView,
            @NonNull ImageView productsHorizontalItemCoverImage,
            @NonNull TextView productsHorizontalItemDiscountBadge,
            @NonNull Guideline productsHorizontalItemGuideline,
            @NonNull TextView productsHorizontalItemPriceText,
            @NonNull TextView productsHorizontalItemTitleText,
            @NonNull TextView productsHorizontalItemUnavailableProductText) {
        this.rootView = rootView;
        this.productsHorizontalItemBasePriceText = productsHorizontalItemBasePriceText;
        this.productsHorizontalItemCardView = productsHorizontalItemCardView;
        this.productsHorizontalItemCoverImage = productsHorizontalItemCoverImage;
        this.productsHorizontalItemDiscountBadge = productsHorizontalItemDiscountBadge;
        this.productsHorizontalItemGuideline = productsHorizontalItemGuideline;
        this.productsHorizontalItemPriceText = productsHorizontalItemPriceText;
        this.productsHorizontalItemTitleText = productsHorizontalItemTitleText;
        this.productsHorizontalItemUnavailableProductText = productsHorizontalItemUnavailableProductText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. When
     * it is false, parent may be null and only informs inflation.
     */
    @NonNull
    public static CarouselSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and attaches by hand afterwards. With true, LayoutInflater
        // would return the parent rather than the inflated layout, and bind would then search the
        // wrong view.
        View root = inflater.inflate(R.layout.carousel_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarouselSingleItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it still holds the ID of the view
        // that was not found.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path below. The
        // return inside the block is reached only when all eight lookups succeed.
        missingId: {
            id = R.id.productsHorizontalItemBasePriceText;
            // findChildViewById searches only the children of rootView, so the root's own ID is
            // never matched here.
            TextView productsHorizontalItemBasePriceText = ViewBindings.findChildViewById(rootView, id);
            if (productsHorizontalItemBasePriceText == null) {
                break missingId;
            }

            id = R.id.productsHorizontalItemCardView;
            CardView productsHorizontalItemCardView = ViewBindings.findChildViewById(rootView, id);
            if (productsHorizontalItemCardView == null) {
                break missingId;
            }

            id = R.id.productsHorizontalItemCoverImage;
            ImageView productsHorizontalItemCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (productsHorizontalItemCoverImage == null) {
                break missingId;
            }

            id = R.id.productsHorizontalItemDiscountBadge;
            TextView productsHorizontalItemDiscountBadge = ViewBindings.findChildViewById(rootView, id);
            if (productsHorizontalItemDiscountBadge == null) {
                break missingId;
            }

            id = R.id.productsHorizontalItemGuideline;
            // The Guideline is a zero-size helper view, yet it is still required, and a layout
            // without it fails binding like any other missing view.
            Guideline productsHorizontalItemGuideline = ViewBindings.findChildViewById(rootView, id);
            if (productsHorizontalItemGuideline == null) {
                break missingId;
            }

            id = R.id.productsHorizontalItemPriceText;
            TextView productsHorizontalItemPriceText = ViewBindings.findChildViewById(rootView, id);
            if (productsHorizontalItemPriceText == null) {
                break missingId;
            }

            id = R.id.productsHorizontalItemTitleText;
            TextView productsHorizontalItemTitleText = ViewBindings.findChildViewById(rootView, id);
            if (productsHorizontalItemTitleText == null) {
                break missingId;
            }

            id = R.id.productsHorizontalItemUnavailableProductText;
            TextView productsHorizontalItemUnavailableProductText = ViewBindings.findChildViewById(rootView, id);
            if (productsHorizontalItemUnavailableProductText == null) {
                break missingId;
            }

            return new CarouselSingleItemBinding((ConstraintLayout) rootView,
                    productsHorizontalItemBasePriceText, productsHorizontalItemCardView,
                    productsHorizontalItemCoverImage, productsHorizontalItemDiscountBadge,
                    productsHorizontalItemGuideline, productsHorizontalItemPriceText,
                    productsHorizontalItemTitleText, productsHorizontalItemUnavailableProductText);
        }
        // getResourceName turns the numeric ID into its full resource name in package:type/entry
        // form. For example, a missing cover image yields a name ending in
        // id/productsHorizontalItemCoverImage, and that name is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
