/*
 * Creates fragments for the FragmentManager. The class name it receives is compared with the fully
 * qualified names of known fragment classes; a match returns a new instance, and any other name is
 * passed to the default FragmentFactory.
 */
package com.g2a.marketplace.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.g2a.feature.cart.ui.CartFragment
import com.g2a.feature.home.ui.HomeFragment
import com.g2a.feature.orders.order_details.OrderDetailsFragment
import com.g2a.feature.product_details.ui.ProductDetailsFragment
import com.g2a.feature.product_variants_feature.fragment.VariantsFragment
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantFragment
import com.g2a.feature.profile.ProfileFragment
import com.g2a.feature.search.SearchFragment
import com.g2a.plus_feature.PlusLandingPageFragment
import com.g2a.rate_app_feature.fragments.RateAppMainFragment
import javax.inject.Inject

class G2AFragmentFactory @Inject constructor(): FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // Both sides come from Class.getName, so a renamed or moved fragment class still matches
        // without any string changes.
        return when(className) {
            // Each listed fragment is built with its no-argument constructor; unlisted names fall
            // to super.instantiate, which loads the class by reflection.
            HomeFragment::class.java.name -> HomeFragment()

            SearchFragment::class.java.name -> SearchFragment()

            CartFragment::class.java.name -> CartFragment()

            ProfileFragment::class.java.name -> ProfileFragment()

            ProductDetailsFragment::class.java.name -> ProductDetailsFragment()

            OrderDetailsFragment::class.java.name -> OrderDetailsFragment()

            SingleVariantFragment::class.java.name -> SingleVariantFragment()

            VariantsFragment::class.java.name -> VariantsFragment()

            RateAppMainFragment::class.java.name -> RateAppMainFragment()

            PlusLandingPageFragment::class.java.name -> PlusLandingPageFragment()

            else -> super.instantiate(classLoader, className)
        }
    }
}
