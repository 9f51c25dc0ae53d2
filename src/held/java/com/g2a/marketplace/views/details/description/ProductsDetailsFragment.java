/*
 * Shows a product's detail sections in a fragment: newInstance stores the product and its details
 * as serializable arguments, onCreate reads them back, onCreateView inflates the layout and binds
 * the annotated views, and onViewCreated hands each section's data and views to DescriptionBinder.
 * The argument keys written in newInstance must match the ones read in onCreate. The Unbinder kept
 * from onCreateView is released in onDestroyView, so the view fields hold views only between those
 * two callbacks.
 */
package com.g2a.marketplace.views.details.description;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.g2a.marketplace.R;
import com.g2a.marketplace.dao.Product;
import com.g2a.marketplace.dao.ProductDetails;

public class ProductsDetailsFragment extends Fragment {

    /**
     * The data goes into the arguments Bundle, which the framework keeps when it re-creates the
     * fragment. putSerializable requires both objects to be Serializable.
     */
    public static ProductsDetailsFragment newInstance(Product product, ProductDetails productDetails) {
        ProductsDetailsFragment fragment = new ProductsDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARG_PRODUCT", product);
        bundle.putSerializable("ARG_DETAILS", productDetails);
        fragment.setArguments(bundle);
        return fragment;
    }

    Product product;
    ProductDetails productDetails;

    @BindView(R.id.product_header)
    View productHeader;
    @BindView(R.id.description_text)
    TextView productDescription;
    @BindView(R.id.description_title)
    View productDescriptionTitle;
    @BindView(R.id.features_text)
    TextView productFeatures;
    @BindView(R.id.features_title)
    View productFeaturesTitle;
    @BindView(R.id.product_age_content)
    View productAgeView;
    @BindView(R.id.product_age_title)
    View productAgeTitle;
    @BindView(R.id.table_requirements)
    TableLayout productRequirements;
    @BindView(R.id.requirements_title)
    View productRequirementsTitle;

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on newInstance having set arguments; without them getArguments() returns null and
        // this line throws.
        product = (Product) getArguments().getSerializable("ARG_PRODUCT");
        productDetails = (ProductDetails) getArguments().getSerializable("ARG_DETAILS");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_products_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needs productDetails to be non-null, since its fields are read directly on the next
        // lines. It runs after onCreateView has bound the views, so every view passed here is
        // already set.
        DescriptionBinder.bind(productDetails, productHeader);
        DescriptionBinder.bind(productDetails.features, productFeaturesTitle, productFeatures);
        DescriptionBinder.bind(productDetails, productAgeTitle, productAgeView);
        DescriptionBinder.bind(productDetails.description, productDescriptionTitle, productDescription);
        DescriptionBinder.bind(productDetails, productRequirementsTitle, productRequirements);
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the view references so the fragment stops holding the
        // destroyed hierarchy; a second unbind on the same binding throws.
        unbinder.unbind();
        super.onDestroyView();
    }
}
