/*
 * Lets one click listener class serve two buttons of a bundles collection view holder: the kind
 * tag fixed at construction decides whether a click reaches the holder's next or previous handler.
 */
package bundles;

import android.view.View;

import com.g2a.feature.horizon.adapter.bundles.BundlesCollectionContainerViewHolder;

public final class BundlesClickListener implements View.OnClickListener {
    public final BundlesCollectionContainerViewHolder holder;
    public final int kind;

    public BundlesClickListener(BundlesCollectionContainerViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BundlesCollectionContainerViewHolder.onNextClicked(this.holder, view);
                return;
            // Every kind except 0 reaches the previous handler.
            default:
                BundlesCollectionContainerViewHolder.onPrevClicked(this.holder, view);
                return;
        }
    }
}
