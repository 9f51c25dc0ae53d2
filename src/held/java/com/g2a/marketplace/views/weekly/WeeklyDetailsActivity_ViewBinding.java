/*
 * Binds the weekly product details screen's views into its activity's fields, looking each one up
 * by resource id in the given root view, and wires the buy button's clicks to the activity's
 * onBuyNowClick. The constructor does all lookups and assignments in one pass; unbind reverses
 * them, clearing every field, detaching the click listener and dropping the target. The binding
 * keeps the target and the buy button view between those two calls, and unbind may run only once.
 */
package com.g2a.marketplace.views.weekly;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;

public class WeeklyDetailsActivity_ViewBinding<T extends WeeklyDetailsActivity> implements Unbinder {
    /**
     * Holds the activity whose fields are filled; unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    protected T target;
    /**
     * Kept only so unbind can remove the click listener from the same view later, even after the
     * activity's own buttonBuy field has been cleared.
     */
    private View buttonBuyView;

    /**
     * Each lookup runs in order against source, and ButterKnife's Utils throws if an id is absent
     * or a view has the wrong type; the quoted text names the field in that error. A failure
     * leaves the earlier fields already assigned.
     */
    public WeeklyDetailsActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Only the plain View lookup is used here, so the progress bar's field needs nothing
        // beyond View.
        target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.detailsContainer = Utils.findRequiredViewAsType(source, R.id.detail_container, "field 'detailsContainer'", ViewGroup.class);
        target.gallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", ViewPager.class);
        target.imageCover = Utils.findRequiredViewAsType(source, R.id.image_cover, "field 'imageCover'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
        target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", CurrencyPriceTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.productDescription = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'productDescription'", TextView.class);
        target.productDescriptionTitle = Utils.findRequiredView(source, R.id.description_title, "field 'productDescriptionTitle'");
        target.productFeatures = Utils.findRequiredViewAsType(source, R.id.features_text, "field 'productFeatures'", TextView.class);
        target.productFeaturesTitle = Utils.findRequiredView(source, R.id.features_title, "field 'productFeaturesTitle'");
        target.productAgeView = Utils.findRequiredView(source, R.id.product_age_content, "field 'productAgeView'");
        target.productAgeTitle = Utils.findRequiredView(source, R.id.product_age_title, "field 'productAgeTitle'");
        target.productRequirements = Utils.findRequiredViewAsType(source, R.id.table_requirements, "field 'productRequirements'", TableLayout.class);
        target.productRequirementsTitle = Utils.findRequiredView(source, R.id.requirements_title, "field 'productRequirementsTitle'");
        // The indicator is found and cast to the com.viewpagerindicator.a_2 type named here, and
        // its field must accept that type.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", com.viewpagerindicator.a_2.class);
        target.buttonBuyText = Utils.findRequiredViewAsType(source, R.id.button_buy_text, "field 'buttonBuyText'", TextView.class);
        // The description names both the field and the handler because this one view serves as
        // both, so a missing view reports both uses.
        View view = Utils.findRequiredView(source, R.id.buy_now, "field 'buttonBuy' and method 'onBuyNowClick'");
        target.buttonBuy = view;
        this.buttonBuyView = view;
        // The debouncing listener holds back rapid repeated taps, so a quick double tap does not
        // call the buy handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                // The click is forwarded without the clicked view, because onBuyNowClick takes no
                // arguments.
                target.onBuyNowClick();
            }
        });
    }

    @Override
    public final void unbind() {
        // Read into a local so the null check and the clearing below use the same reference.
        T target = this.target;
        if (target == null) {
            // Calling unbind a second time fails here instead of quietly doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.progressBar = null;
            target.detailsContainer = null;
            target.gallery = null;
            target.imageCover = null;
            target.title = null;
            target.discount = null;
            target.oldPrice = null;
            target.price = null;
            target.toolbar = null;
            target.productDescription = null;
            target.productDescriptionTitle = null;
            target.productFeatures = null;
            target.productFeaturesTitle = null;
            target.productAgeView = null;
            target.productAgeTitle = null;
            target.productRequirements = null;
            target.productRequirementsTitle = null;
            target.indicator = null;
            target.buttonBuyText = null;
            target.buttonBuy = null;
            // The listener is removed before the reference is dropped; otherwise the view would
            // keep its anonymous listener and, through it, the activity alive.
            this.buttonBuyView.setOnClickListener(null);
            this.buttonBuyView = null;
            this.target = null;
        }
    }
}
