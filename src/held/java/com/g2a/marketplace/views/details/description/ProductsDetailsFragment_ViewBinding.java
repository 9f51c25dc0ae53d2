/*
 * Connects a ProductsDetailsFragment to its inflated layout: the constructor looks up each
 * required view by id and assigns it to the matching fragment field, and unbind nulls those same
 * fields and drops the target. The two methods must stay in step, so every field set in the
 * constructor is also cleared in unbind. A binding can be unbound once, because the second call
 * finds target null and throws.
 */
package com.g2a.marketplace.views.details.description;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class ProductsDetailsFragment_ViewBinding<T extends ProductsDetailsFragment> implements Unbinder {

    /**
     * Holds the bound fragment until unbind; null afterwards marks the binding as cleared.
     */
    protected T target;

    public ProductsDetailsFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredView fails when the id is absent from source, and the quoted text names the
        // field in that error. findRequiredViewAsType also checks the class, so description_text
        // must be a TextView and table_requirements a TableLayout.
        target.productHeader = Utils.findRequiredView(source, R.id.product_header, "field 'productHeader'");
        target.productDescription = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'productDescription'", TextView.class);
        target.productDescriptionTitle = Utils.findRequiredView(source, R.id.description_title, "field 'productDescriptionTitle'");
        target.productFeatures = Utils.findRequiredViewAsType(source, R.id.features_text, "field 'productFeatures'", TextView.class);
        target.productFeaturesTitle = Utils.findRequiredView(source, R.id.features_title, "field 'productFeaturesTitle'");
        target.productAgeView = Utils.findRequiredView(source, R.id.product_age_content, "field 'productAgeView'");
        target.productAgeTitle = Utils.findRequiredView(source, R.id.product_age_title, "field 'productAgeTitle'");
        target.productRequirements = Utils.findRequiredViewAsType(source, R.id.table_requirements, "field 'productRequirements'", TableLayout.class);
        target.productRequirementsTitle = Utils.findRequiredView(source, R.id.requirements_title, "field 'productRequirementsTitle'");
    }

    @Override
    public final void unbind() {
        // The local copy lets the null check and the clearing below work on one reference.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.productHeader = null;
        target.productDescription = null;
        target.productDescriptionTitle = null;
        target.productFeatures = null;
        target.productFeaturesTitle = null;
        target.productAgeView = null;
        target.productAgeTitle = null;
        target.productRequirements = null;
        target.productRequirementsTitle = null;

        // Nulling target makes a repeated unbind reach the IllegalStateException above.
        this.target = null;
    }
}
