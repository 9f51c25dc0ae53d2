/*
 * Routes a click on a list item to one of eighteen static adapter handlers. A listener is built
 * with the adapter, the item position and a kind code. onClick switches on that code, casts the
 * adapter to the matching class and calls its handler with the adapter, the position and the
 * clicked view. All three values are final, so one instance always dispatches the same way.
 */
package clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.g2a.feature.adapter.SearchResultAdapter;
import com.g2a.feature.cart.adapter.carousel.CarouselAdapter;
import com.g2a.feature.cart.adapter.giveAsAGift.TemplatesAdapter;
import com.g2a.feature.horizon.adapter.bundles.BundlesSingleProductAdapter;
import com.g2a.feature.horizon.adapter.categories.HorizonCategoriesAdapter;
import com.g2a.feature.horizon.adapter.cheap_products.CheapProductsAdapter;
import com.g2a.feature.horizon.adapter.chips.ChipAdapter;
import com.g2a.feature.product_details.adapter.bundle.UniboxBundlesSingleProductAdapter;
import com.g2a.feature.product_details.adapter.country.CountryAdapter;
import com.g2a.feature.product_details.adapter.lastSeenProducts.LastSeenProductsAdapter;
import com.g2a.feature.promo_feature.adapter.PromoOffersAdapter;
import com.g2a.feature.search.adapter.ProductsListAdapter;
import com.g2a.feature.search.adapter.RecentSearchesAdapter;
import com.g2a.feature.search.adapter.SearchSegmentElementsAdapter;
import com.g2a.feature.wishlist_feature.adapter.LastSearchedProductsAdapter;
import com.g2a.feature.wishlist_feature.adapter.WishlistAdapter;
import com.g2a.offers_feature.confirmDialog.DlcAdapter;

/** Click listener that forwards a click at a position to the adapter selected by {@code kind}. */
public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Selects the handler. Values 0 through 16 map to the cases below, and every other value,
     * negative or above 16, reaches the TemplatesAdapter default.
     */
    public final int kind;
    /**
     * Raw adapter type, whose runtime class must match the kind. A mismatch makes the cast in
     * onClick throw ClassCastException when the click arrives, not when the listener is built.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * Position captured when the listener is created and passed unchanged to the handler, so the
     * handler sees this value rather than one read at click time.
     */
    public final int position;

    /**
     * The arguments come in the order adapter, position, kind, which differs from the field order.
     * For example, new AdapterClickListener(wishlist, 3, 13) makes a click call
     * WishlistAdapter.onWishlistItemClick(wishlist, 3, view).
     */
    public AdapterClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public final void onClick(View view) {
        // Each case casts and forwards the same three values in the same order. The break after
        // each call keeps one click from also reaching the handlers below it.
        switch (kind) {
            case 0:
                PromoOffersAdapter.onOfferItemClick((PromoOffersAdapter) adapter, position, view);
                break;
            case 1:
                DlcAdapter.onDlcItemClick((DlcAdapter) adapter, position, view);
                break;
            case 2:
                ProductsListAdapter.handleItemClick((ProductsListAdapter) adapter, position, view);
                break;
            case 3:
                RecentSearchesAdapter.onItemViewClick((RecentSearchesAdapter) adapter, position, view);
                break;
            case 4:
                SearchSegmentElementsAdapter.onItemViewClick((SearchSegmentElementsAdapter) adapter, position, view);
                break;
            case 5:
                BundlesSingleProductAdapter.onItemClick((BundlesSingleProductAdapter) adapter, position, view);
                break;
            case 6:
                HorizonCategoriesAdapter.onCategoryItemClick((HorizonCategoriesAdapter) adapter, position, view);
                break;
            case 7:
                CheapProductsAdapter.handleItemClick((CheapProductsAdapter) adapter, position, view);
                break;
            case 8:
                UniboxBundlesSingleProductAdapter.handleItemClick((UniboxBundlesSingleProductAdapter) adapter, position, view);
                break;
            case 9:
                ChipAdapter.handleChipClick((ChipAdapter) adapter, position, view);
                break;
            case 10:
                CountryAdapter.onItemClick((CountryAdapter) adapter, position, view);
                break;
            case 11:
                LastSeenProductsAdapter.onLastSeenItemClick((LastSeenProductsAdapter) adapter, position, view);
                break;
            case 12:
                LastSearchedProductsAdapter.onLastSearchedProductClick((LastSearchedProductsAdapter) adapter, position, view);
                break;
            case 13:
                WishlistAdapter.onWishlistItemClick((WishlistAdapter) adapter, position, view);
                break;
            // Kind 14 uses the CountryAdapter from the product variants package. It is written in
            // full because the imported CountryAdapter serves kind 10, and the two classes are
            // distinct and not interchangeable.
            case 14:
                com.g2a.feature.product_variants_feature.fragment.adapter.country.CountryAdapter.handleItemClick(
                        (com.g2a.feature.product_variants_feature.fragment.adapter.country.CountryAdapter) adapter,
                        position, view);
                break;
            case 15:
                SearchResultAdapter.onItemClick((SearchResultAdapter) adapter, position, view);
                break;
            case 16:
                CarouselAdapter.handleItemClick((CarouselAdapter) adapter, position, view);
                break;
            // Reached by kind 17 and any other unlisted value. An unexpected code therefore still
            // ends here and fails at the cast if the adapter is not a TemplatesAdapter.
            default:
                TemplatesAdapter.onItemClick((TemplatesAdapter) adapter, position, view);
                break;
        }
    }
}
