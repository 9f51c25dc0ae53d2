/*
 * Holds a deferred call: two untyped slots and a kind decide which static or instance call
 * invoke() makes, and each branch casts the slots to the types that call needs. The three-argument
 * constructor accepts any kind, while the two-argument one fixes kind 2 and places the W2 in
 * second and the string in first.
 */
package app.device;

import com.aldabex.mobile.fortersdk.G;
import com.aldabex.mobile.fortersdk.W2;
import com.g2a.commons.model.product_details.ProductDetails;
import com.g2a.feature.cart.adapter.carousel.CarouselItemViewHolder;
import com.g2a.feature.profile.adapter.ContentCell;
import com.g2a.feature.profile.viewHolder.ProfileContentItemViewHolder;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class ValueSupplier implements Function0 {

    // Selects which call invoke() forwards to.
    public final int kind;
    public final Object first;
    public final Object second;

    public ValueSupplier(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return G.b((String) this.first, (String) this.second);
            case 1:
                return W2.a((String) this.first, (JSONObject) this.second);
            // Kind 2 calls e on the W2 held in second with the string in first, which is why the
            // dedicated constructor stores them in that order.
            case 2:
                return ((W2) this.second).e((String) this.first);
            case 3:
                return CarouselItemViewHolder.handleAddToCartClick$lambda13$lambda11((CarouselItemViewHolder) this.first, (ProductDetails) this.second);
            default:
                return ProfileContentItemViewHolder.bind$lambda11((ContentCell) this.first, (ProfileContentItemViewHolder) this.second);
        }
    }

    public ValueSupplier(W2 w2, String str) {
        this.kind = 2;
        this.second = w2;
        this.first = str;
    }
}
