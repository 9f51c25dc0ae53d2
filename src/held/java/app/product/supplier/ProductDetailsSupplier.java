/*
 * Defers one product-details view action until invoke() is called, holding the actions and details
 * objects to pass along. The kind fixed at construction picks the target: 0 to 4 call
 * HorizontalProductDetailsView helpers, while 5 to 7 and every other value call
 * VerticalProductDetailsView helpers. invoke() returns whatever the chosen helper returns, so the
 * caller gets that helper's result rather than a value computed here.
 */
package app.product.supplier;

import com.g2a.commons.model.product_details.ProductDetails;
import com.g2a.commons.utils.ProductDetailsActions;
import com.g2a.commons.views.HorizontalProductDetailsView;
import com.g2a.commons.views.VerticalProductDetailsView;

import kotlin.jvm.functions.Function0;

public final class ProductDetailsSupplier implements Function0 {
    // Selects which view action invoke() forwards to.
    public final int kind;
    public final ProductDetailsActions actions;
    public final ProductDetails details;

    public ProductDetailsSupplier(ProductDetailsActions actions, ProductDetails details, int kind) {
        this.kind = kind;
        this.actions = actions;
        this.details = details;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HorizontalProductDetailsView.sponsoredIconClick(this.actions, this.details);
            case 1:
                return HorizontalProductDetailsView.sponsoredIconClickSecondary(this.actions, this.details);
            case 2:
                return HorizontalProductDetailsView.addToCart(this.actions, this.details);
            case 3:
                return HorizontalProductDetailsView.showMoreOffers(this.actions, this.details);
            case 4:
                return HorizontalProductDetailsView.moreClick(this.actions, this.details);
            case 5:
                return VerticalProductDetailsView.invokeSponsoredIconClicked(this.actions, this.details);
            case 6:
                return VerticalProductDetailsView.invokeSponsoredClick(this.actions, this.details);
            case 7:
                return VerticalProductDetailsView.invokeShowMoreOffersClicked(this.actions, this.details);
            // Kind 8 and any value outside 0 to 7, negatives included, end up here.
            default:
                return VerticalProductDetailsView.invokeMoreClicked(this.actions, this.details);
        }
    }
}
