/*
 * Gives typed access to the views of the carousel_single_item layout, a ConstraintLayout root
 * holding nine required children, including a Guideline and a CardView. inflate() creates the view
 * tree without letting the inflater attach it and passes the root to bind(), which resolves every
 * child id in turn. Either all nine are found and the private constructor stores them, or bind()
 * throws a NullPointerException naming the first id that could not be found.
 */
package com.g2a.feature.cart.databinding;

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

import com.g2a.feature.cart.R;

public final class CarouselSingleItemBinding implements ViewBinding {
    @NonNull
    public final ImageView productHorizontalItemBaseAddToCartButton;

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
     * Top of the inflated tree; getRoot() returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Stores the already resolved views; the constructor is private, so bindings exist only
     * through bind() and every reference is non-null.
     */
    private CarouselSingleItemBinding(@NonNull ConstraintLayout rootView2,
            @NonNull ImageView productHorizontalItemBaseAddToCartButton2,
            @NonNull TextView productsHorizontalItemBasePriceText2,
            @NonNull CardView productsHorizontalItemCardView2,
            @NonNull ImageView productsHorizontalItemCoverImage2,
            @NonNull TextView productsHorizontalItemDiscountBadge2,
            @NonNull Guideline productsHorizontalItemGuideline2,
            @NonNull TextView productsHorizontalItemPriceText2,
            @NonNull TextView productsHorizontalItemTitleText2,
            @NonNull TextView productsHorizontalItemUnavailableProductText2) {
        this.rootView = rootView2;
        this.productHorizontalItemBaseAddToCartButton = productHorizontalItemBaseAddToCartButton2;
        this.productsHorizontalItemBasePriceText = productsHorizontalItemBasePriceText2;
        this.productsHorizontalItemCardView = productsHorizontalItemCardView2;
        this.productsHorizontalItemCoverImage = productsHorizontalItemCoverImage2;
        this.productsHorizontalItemDiscountBadge = productsHorizontalItemDiscountBadge2;
        this.productsHorizontalItemGuideline = productsHorizontalItemGuideline2;
        this.productsHorizontalItemPriceText = productsHorizontalItemPriceText2;
        this.productsHorizontalItemTitleText = productsHorizontalItemTitleText2;
        this.productsHorizontalItemUnavailableProductText = productsHorizontalItemUnavailableProductText2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * When attachToParent is true the root is added to parent after inflation, so parent must then
     * be non-null; when it is false the caller is responsible for attaching the returned root.
     */
    @NonNull
    public static CarouselSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that this method, not the inflater, decides attachment; a
        // given parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.carousel_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves children in field order, starting with productHorizontalItemBaseAddToCartButton and
     * ending with productsHorizontalItemUnavailableProductText. Each lookup is nested inside the
     * previous success, so the structure reads as a chain that breaks at the first null.
     */
    @NonNull
    public static CarouselSingleItemBinding bind(@NonNull View rootView2) {
        // The id variable always holds the resource being looked up, which is what the error
        // message reports if the lookup yields null.
        int id = R.id.productHorizontalItemBaseAddToCartButton;
        ImageView productHorizontalItemBaseAddToCartButton2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
        if (productHorizontalItemBaseAddToCartButton2 != null) {
            id = R.id.productsHorizontalItemBasePriceText;
            TextView productsHorizontalItemBasePriceText2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
            if (productsHorizontalItemBasePriceText2 != null) {
                id = R.id.productsHorizontalItemCardView;
                CardView productsHorizontalItemCardView2 = (CardView) ViewBindings.findChildViewById(rootView2, id);
                if (productsHorizontalItemCardView2 != null) {
                    id = R.id.productsHorizontalItemCoverImage;
                    ImageView productsHorizontalItemCoverImage2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                    if (productsHorizontalItemCoverImage2 != null) {
                        id = R.id.productsHorizontalItemDiscountBadge;
                        TextView productsHorizontalItemDiscountBadge2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                        if (productsHorizontalItemDiscountBadge2 != null) {
                            id = R.id.productsHorizontalItemGuideline;
                            // Even the Guideline helper must be present, so removing it from the
                            // layout makes bind() throw.
                            Guideline productsHorizontalItemGuideline2 = (Guideline) ViewBindings.findChildViewById(rootView2, id);
                            if (productsHorizontalItemGuideline2 != null) {
                                id = R.id.productsHorizontalItemPriceText;
                                TextView productsHorizontalItemPriceText2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                if (productsHorizontalItemPriceText2 != null) {
                                    id = R.id.productsHorizontalItemTitleText;
                                    TextView productsHorizontalItemTitleText2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                    if (productsHorizontalItemTitleText2 != null) {
                                        id = R.id.productsHorizontalItemUnavailableProductText;
                                        TextView productsHorizontalItemUnavailableProductText2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                        if (productsHorizontalItemUnavailableProductText2 != null) {
                                            // Reached only when all nine lookups succeeded; the
                                            // cast of the root to ConstraintLayout throws
                                            // ClassCastException if the layout's top view is
                                            // another type.
                                            return new CarouselSingleItemBinding((ConstraintLayout) rootView2, productHorizontalItemBaseAddToCartButton2, productsHorizontalItemBasePriceText2, productsHorizontalItemCardView2, productsHorizontalItemCoverImage2, productsHorizontalItemDiscountBadge2, productsHorizontalItemGuideline2, productsHorizontalItemPriceText2, productsHorizontalItemTitleText2, productsHorizontalItemUnavailableProductText2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: with every view present except productsHorizontalItemPriceText, the chain
        // stops after the guideline check with id set to R.id.productsHorizontalItemPriceText, so
        // this resolves to that entry's full resource name.
        String missingId = rootView2.getResources().getResourceName(id);
        // The thrown message is the fixed prefix followed by that full name, which identifies the
        // absent view in crash logs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
