/*
 * Maps the cart_automatic_discount_item layout onto typed fields. The root CardView is also
 * exposed as cartAutomaticDiscountItemCardView, so only five children are searched by id.
 * inflate() defers to bind(), which builds the binding when all five exist and otherwise throws,
 * naming the first one missing.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.cart.R;

public final class CartAutomaticDiscountItemBinding implements ViewBinding {
    @NonNull
    public final CardView cartAutomaticDiscountItemCardView;

    @NonNull
    public final TextView cartAutomaticDiscountItemDiscountValueText;

    @NonNull
    public final TextView cartAutomaticDiscountItemInfoText;

    @NonNull
    public final TextView cartAutomaticDiscountItemRulesText;

    @NonNull
    public final ImageView cartAutomaticDiscountItemStatusImageView;

    @NonNull
    public final LinearLayout cartAutomaticDiscountItemStatusLinearLayout;

    /**
     * The card at the top of the layout; it is the same object as
     * cartAutomaticDiscountItemCardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Private so that bindings come only from bind(), which passes the root twice: once as
     * rootView and once as the card field.
     */
    private CartAutomaticDiscountItemBinding(@NonNull CardView rootView2,
            @NonNull CardView cartAutomaticDiscountItemCardView2,
            @NonNull TextView cartAutomaticDiscountItemDiscountValueText2,
            @NonNull TextView cartAutomaticDiscountItemInfoText2,
            @NonNull TextView cartAutomaticDiscountItemRulesText2,
            @NonNull ImageView cartAutomaticDiscountItemStatusImageView2,
            @NonNull LinearLayout cartAutomaticDiscountItemStatusLinearLayout2) {
        this.rootView = rootView2;
        this.cartAutomaticDiscountItemCardView = cartAutomaticDiscountItemCardView2;
        this.cartAutomaticDiscountItemDiscountValueText = cartAutomaticDiscountItemDiscountValueText2;
        this.cartAutomaticDiscountItemInfoText = cartAutomaticDiscountItemInfoText2;
        this.cartAutomaticDiscountItemRulesText = cartAutomaticDiscountItemRulesText2;
        this.cartAutomaticDiscountItemStatusImageView = cartAutomaticDiscountItemStatusImageView2;
        this.cartAutomaticDiscountItemStatusLinearLayout = cartAutomaticDiscountItemStatusLinearLayout2;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * If attachToParent is true, parent must be non-null because addView is called on it directly.
     */
    @NonNull
    public static CartAutomaticDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets this method control attachment, while parent,
        // when given, still yields matching layout params.
        View root = inflater.inflate(R.layout.cart_automatic_discount_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartAutomaticDiscountItemBinding bind(@NonNull View rootView2) {
        // The root is cast to CardView without a lookup, so this field can never be reported
        // missing; a root of another type throws ClassCastException here, before any child is
        // checked.
        CardView cartAutomaticDiscountItemCardView = (CardView) rootView2;
        // id tracks the current lookup; when a find returns null, control falls out of the nested
        // ifs with id still naming that view.
        int id = R.id.cartAutomaticDiscountItemDiscountValueText;
        TextView cartAutomaticDiscountItemDiscountValueText2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (cartAutomaticDiscountItemDiscountValueText2 != null) {
            id = R.id.cartAutomaticDiscountItemInfoText;
            TextView cartAutomaticDiscountItemInfoText2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
            if (cartAutomaticDiscountItemInfoText2 != null) {
                id = R.id.cartAutomaticDiscountItemRulesText;
                TextView cartAutomaticDiscountItemRulesText2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                if (cartAutomaticDiscountItemRulesText2 != null) {
                    id = R.id.cartAutomaticDiscountItemStatusImageView;
                    ImageView cartAutomaticDiscountItemStatusImageView2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                    if (cartAutomaticDiscountItemStatusImageView2 != null) {
                        id = R.id.cartAutomaticDiscountItemStatusLinearLayout;
                        LinearLayout cartAutomaticDiscountItemStatusLinearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
                        if (cartAutomaticDiscountItemStatusLinearLayout2 != null) {
                            // All five children were found; the root is passed both as rootView
                            // and as the card field.
                            return new CartAutomaticDiscountItemBinding((CardView) rootView2, cartAutomaticDiscountItemCardView, cartAutomaticDiscountItemDiscountValueText2, cartAutomaticDiscountItemInfoText2, cartAutomaticDiscountItemRulesText2, cartAutomaticDiscountItemStatusImageView2, cartAutomaticDiscountItemStatusLinearLayout2);
                        }
                    }
                }
            }
        }
        // Example: if only cartAutomaticDiscountItemStatusImageView is absent, the three text
        // lookups succeed, the fourth returns null, and id equals
        // R.id.cartAutomaticDiscountItemStatusImageView, whose full name ends the message.
        String missingId = rootView2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
