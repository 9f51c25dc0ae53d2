/*
 * Click listener that passes the clicked view and a stored bundles-collection view holder to one
 * of two static holder methods: b for kind 0 and d for any other kind.
 */
package app.productdetails.actions;

import android.view.View;

import com.g2a.feature.product_details.adapter.bundle.UniboxBundlesCollectionContainerViewHolder;

public final class UniboxBundleClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * The kind is fixed here, so reaching both b and d takes two instances with different kinds.
     */
    public UniboxBundleClickListener(UniboxBundlesCollectionContainerViewHolder uniboxBundlesCollectionContainerViewHolder, int kind) {
        this.kind = kind;
        this.holder = uniboxBundlesCollectionContainerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is forwarded unchanged as the second argument in both branches.
        switch (this.kind) {
            case 0:
                UniboxBundlesCollectionContainerViewHolder.b(this.holder, view);
                break;
            default:
                UniboxBundlesCollectionContainerViewHolder.d(this.holder, view);
                break;
        }
    }

    public final UniboxBundlesCollectionContainerViewHolder holder;
}
