/*
 * Looks up the four child views of the product list item layout once and keeps them in final
 * fields, so callers reach the cover image, its card, the price and the title without searching
 * again. bind checks each required ID in a fixed order and stops at the first one that is absent.
 * inflate builds the layout and passes its root to bind.
 */
package com.g2a.feature.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.orders.R;

/**
 * Encapsulates the possible bindings for the `orders_list_item_product.xml` of the `orders`
 * module.
 */
public final class OrdersListItemProductBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageProductCover;

    @NonNull
    public final CardView imageProductCoverCardView;

    @NonNull
    public final TextView textProductPrice;

    @NonNull
    public final TextView textProductTitle;

    @NonNull
    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    private OrdersListItemProductBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imageProductCover,
            @NonNull CardView imageProductCoverCardView,
            @NonNull TextView textProductPrice,
            @NonNull TextView textProductTitle) {
        this.rootView = rootView;
        this.imageProductCover = imageProductCover;
        this.imageProductCoverCardView = imageProductCoverCardView;
        this.textProductPrice = textProductPrice;
        this.textProductTitle = textProductTitle;
    }

    @NonNull
    public static OrdersListItemProductBinding bind(@NonNull View rootView) {
        // Holds the ID being searched, so after an early exit it names the view that was not
        // found.
        int id;
        // Each nested check either moves on to the next ID or falls out of the block; only the
        // innermost success returns, so any missing view reaches the throw below.
        missingId:
        {
            // Order matters for the error: if the cover image exists but its card view does not,
            // id still holds R.id.imageProductCoverCardView when the block ends, and the message
            // reports that ID.
            id = R.id.imageProductCover;
            ImageView imageProductCover = ViewBindings.findChildViewById(rootView, id);
            if (imageProductCover != null) {
                id = R.id.imageProductCoverCardView;
                CardView imageProductCoverCardView = ViewBindings.findChildViewById(rootView, id);
                if (imageProductCoverCardView != null) {
                    id = R.id.text_product_price;
                    TextView textProductPrice = ViewBindings.findChildViewById(rootView, id);
                    if (textProductPrice != null) {
                        id = R.id.textProductTitle;
                        TextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
                        if (textProductTitle != null)
                            return new OrdersListItemProductBinding(
                                    (ConstraintLayout) rootView,
                                    imageProductCover,
                                    imageProductCoverCardView,
                                    textProductPrice,
                                    textProductTitle);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name, which makes the
        // error readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OrdersListItemProductBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; the view is added by hand so that bind
        // receives the item root rather than the parent.
        View view = inflater.inflate(R.layout.orders_list_item_product, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
}
