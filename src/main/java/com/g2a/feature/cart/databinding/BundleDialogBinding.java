/*
 * Holds typed references to the views of the bundle_dialog layout so callers avoid repeated
 * lookups. inflate() builds the layout and hands its root to bind(), which looks up each required
 * child by id in a fixed order. It either constructs the binding or throws, naming the first
 * missing view. The root must be a ConstraintLayout, and every field is set once in the private
 * constructor.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.cart.R;

public final class BundleDialogBinding implements ViewBinding {
    @NonNull
    public final TextView bundleDialogBasePriceText;

    @NonNull
    public final ImageButton bundleDialogCloseImageButton;

    @NonNull
    public final TextView bundleDialogDescText;

    @NonNull
    public final TextView bundleDialogDiscountBadge;

    @NonNull
    public final View bundleDialogLineView;

    @NonNull
    public final TextView bundleDialogPriceText;

    @NonNull
    public final RecyclerView bundleDialogRecyclerView;

    @NonNull
    public final TextView bundleDialogTitleText;

    @NonNull
    public final ConstraintLayout bundleDialogTopBarConstraintLayout;

    /**
     * The layout's top view, exposed through getRoot().
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind() calls this, after it has found every child, so no field is ever null.
     */
    private BundleDialogBinding(@NonNull ConstraintLayout rootView2,
            @NonNull TextView bundleDialogBasePriceText2,
            @NonNull ImageButton bundleDialogCloseImageButton2, @NonNull TextView bundleDialogDescText2,
            @NonNull TextView bundleDialogDiscountBadge2, @NonNull View bundleDialogLineView2,
            @NonNull TextView bundleDialogPriceText2, @NonNull RecyclerView bundleDialogRecyclerView2,
            @NonNull TextView bundleDialogTitleText2,
            @NonNull ConstraintLayout bundleDialogTopBarConstraintLayout2) {
        this.rootView = rootView2;
        this.bundleDialogBasePriceText = bundleDialogBasePriceText2;
        this.bundleDialogCloseImageButton = bundleDialogCloseImageButton2;
        this.bundleDialogDescText = bundleDialogDescText2;
        this.bundleDialogDiscountBadge = bundleDialogDiscountBadge2;
        this.bundleDialogLineView = bundleDialogLineView2;
        this.bundleDialogPriceText = bundleDialogPriceText2;
        this.bundleDialogRecyclerView = bundleDialogRecyclerView2;
        this.bundleDialogTitleText = bundleDialogTitleText2;
        this.bundleDialogTopBarConstraintLayout = bundleDialogTopBarConstraintLayout2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the layout and optionally attaches it; parent may be null only when attachToParent
     * is false, otherwise addView throws a NullPointerException.
     */
    @NonNull
    public static BundleDialogBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view itself while still letting a
        // non-null parent supply layout parameters; attachment, if asked for, happens on the next
        // lines.
        View root = inflater.inflate(R.layout.bundle_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the nine child ids one after another; each nested if continues only when the previous
     * lookup succeeded, so the first absent view stops the chain with id still holding its
     * resource id.
     */
    @NonNull
    public static BundleDialogBinding bind(@NonNull View rootView2) {
        // id is reassigned before each lookup so the error path below can report which view was
        // missing.
        int id = R.id.bundleDialogBasePriceText;
        TextView bundleDialogBasePriceText2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (bundleDialogBasePriceText2 != null) {
            id = R.id.bundleDialogCloseImageButton;
            ImageButton bundleDialogCloseImageButton2 = (ImageButton) ViewBindings.findChildViewById(rootView2, id);
            if (bundleDialogCloseImageButton2 != null) {
                id = R.id.bundleDialogDescText;
                TextView bundleDialogDescText2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                if (bundleDialogDescText2 != null) {
                    id = R.id.bundleDialogDiscountBadge;
                    TextView bundleDialogDiscountBadge2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                    if (bundleDialogDiscountBadge2 != null) {
                        id = R.id.bundleDialogLineView;
                        View bundleDialogLineView2 = ViewBindings.findChildViewById(rootView2, id);
                        if (bundleDialogLineView2 != null) {
                            id = R.id.bundleDialogPriceText;
                            TextView bundleDialogPriceText2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                            if (bundleDialogPriceText2 != null) {
                                id = R.id.bundleDialogRecyclerView;
                                RecyclerView bundleDialogRecyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, id);
                                if (bundleDialogRecyclerView2 != null) {
                                    id = R.id.bundleDialogTitleText;
                                    TextView bundleDialogTitleText2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                    if (bundleDialogTitleText2 != null) {
                                        id = R.id.bundleDialogTopBarConstraintLayout;
                                        ConstraintLayout bundleDialogTopBarConstraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id);
                                        if (bundleDialogTopBarConstraintLayout2 != null) {
                                            // The root is cast to ConstraintLayout here, so a
                                            // layout whose root has another type fails with
                                            // ClassCastException even when all children exist.
                                            return new BundleDialogBinding((ConstraintLayout) rootView2, bundleDialogBasePriceText2, bundleDialogCloseImageButton2, bundleDialogDescText2, bundleDialogDiscountBadge2, bundleDialogLineView2, bundleDialogPriceText2, bundleDialogRecyclerView2, bundleDialogTitleText2, bundleDialogTopBarConstraintLayout2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if bundleDialogDescText is absent, id still equals R.id.bundleDialogDescText,
        // and getResourceName returns its full name in package:id/entry form, ending in
        // id/bundleDialogDescText.
        String missingId = rootView2.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException rather than by returning a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
