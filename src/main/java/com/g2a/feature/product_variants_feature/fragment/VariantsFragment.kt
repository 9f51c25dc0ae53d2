/*
 * Shows a product's canonical variants in a full-screen rounded bottom-sheet dialog, with one tab
 * per entry in a ViewPager2. The CanonicalProducts value travels in through the newInstance
 * argument bundle and is read back in onViewCreated. There it is combined with the view model's
 * variant order into paramsOrder, and both feed VariantHelper.initialTabs, which builds the list
 * shared by the pager adapter and the TabLayoutMediator. Child SingleVariantFragment pages talk
 * back through ICommunicationInterface, and applying a variant opens that product's details deep
 * link and closes the sheet.
 */
package com.g2a.feature.product_variants_feature.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.variants.CanonicalType
import com.g2a.commons.model.variants.TabModel
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.product_variants_feature.R
import com.g2a.feature.product_variants_feature.databinding.VariantsFragmentBinding
import com.g2a.feature.product_variants_feature.databinding.VariantsTabLayoutItemBinding
import com.g2a.feature.product_variants_feature.fragment.adapter.base.adapter.VariantsPagerAdapter
import com.g2a.feature.product_variants_feature.fragment.singleVariant.ICommunicationInterface
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CanonicalProducts

@AndroidEntryPoint
class VariantsFragment() :
    Hilt_VariantsFragment<VariantsFragmentBinding>(VariantsFragmentBinding::inflate),
    ICommunicationInterface {

    companion object {
        // Constants
        private const val CANONICAL_PRODUCTS_BUNDLE_KEY = "CANONICAL_PRODUCTS_BUNDLE_KEY"
        /**
         * A null argument is stored as-is, so onViewCreated reads back null and hands null
         * variants to VariantHelper.
         */
        fun newInstance(canonicalProducts: CanonicalProducts?): VariantsFragment {
            val args = Bundle().apply {
                putParcelable(CANONICAL_PRODUCTS_BUNDLE_KEY, canonicalProducts)
            }
            return VariantsFragment().apply {
                arguments = args
            }
        }
    }

    // Data layer
    private var canonicalProducts: CanonicalProducts? = null
    /**
     * Set only in onViewCreated, so reading initialTabs any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paramsOrder: List<CanonicalType>

    // Injections
    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    //Properties
    private lateinit var viewPagerAdapter: VariantsPagerAdapter

    //Properties
    private val viewModel: VariantsViewModel by viewModels()

    /**
     * Rebuilt on every read, which is why setVariantsPagerAdapter reads it once and gives that
     * single list to both the adapter and the mediator.
     */
    private val initialTabs: List<TabModel>
        get() = VariantHelper.initialTabs(
            canonicalProducts?.variants?.filterNotNull(),
            paramsOrder,
            viewModel.isPlusActivated
        )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.AppTheme_Dark_BottomSheetRounded_KeyboardBelowView
        )
        setIsFullscreen(true)
    }


    // Single-variant pages that are currently attached
    private val attachedFragments = HashSet<SingleVariantFragment>(15)
    /**
     * Backed by a HashSet, so adding the same page twice keeps one entry, and removing a page that
     * is absent does nothing.
     */
    override fun onFragmentAttached(fragment: SingleVariantFragment) {
        attachedFragments.add(fragment)
    }

    override fun onFragmentDetached(fragment: SingleVariantFragment) {
        attachedFragments.remove(fragment)
    }

    override fun onStart() {
        super.onStart()

        // Set height to MATCH_PARENT.
        (binding.root.parent as? ViewGroup)?.apply {
            // Stretches the dialog's container to full height; if the root has no ViewGroup
            // parent, the layout stays unchanged.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        } ?: return
    }

    /**
     * Order matters here: the arguments must be read before paramsOrder is built, and both must be
     * set before setVariantsPagerAdapter reads initialTabs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //getArguments
        canonicalProducts = arguments?.getParcelable(CANONICAL_PRODUCTS_BUNDLE_KEY)

        //Get variants order
        paramsOrder =
            VariantHelper.prepareOrder(viewModel.variantOrder, canonicalProducts?.variants?.filterNotNull())

        //Screen view events
        viewModel.sendScreenViewEvent()
        viewModel.sendFirebaseScreenViewEvent()

        setOnClickListeners()
        setVariantsPagerAdapter()
    }

    private fun setOnClickListeners() {
        binding.variantsFragmentExitIcon.setOnClickListenerThrottled {
            // Allows the dismissal even after the host's state has been saved.
            dismissAllowingStateLoss()
        }
    }

    private fun setVariantsPagerAdapter() {
        initialTabs.also { initialTabs ->
            //Inflate pager adapter and tabLayout
            viewPagerAdapter =
                VariantsPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, initialTabs, this)
            binding.variantsFragmentViewPager.adapter = viewPagerAdapter

            //Tabs = ViewPager2
            TabLayoutMediator(
                binding.variantsFragmentTabs,
                binding.variantsFragmentViewPager
            ) { tab: TabLayout.Tab, position: Int ->
                configureTabView(initialTabs, tab, position)
            }.also { it.attach() }

            // Hides the tab strip when only one tab exists; for example, size 1 gives false and
            // size 3 shows the strip.
            binding.variantsFragmentTabs.isVisible = initialTabs.size > 1
        }
    }


    /**
     * Runs from the mediator once per position and inflates a fresh custom view for each tab.
     */
    private fun configureTabView(
        initialTabs: List<TabModel>,
        tab: TabLayout.Tab,
        position: Int,
    ) {
        //View
        val tabBinding = VariantsTabLayoutItemBinding.inflate(LayoutInflater.from(requireContext()))

        //Clear the default tab background
        tab.view.background = null

        //Title
        tabBinding.variantsTabLayoutTitle.text = initialTabs[position].title
        //Icon
        if (initialTabs[position].icon != null) {
            // Runs only when a drawable resource is given; a failed lookup just leaves the image
            // empty.
            tabBinding.variantsTabLayoutIcon.setImageDrawable(
                initialTabs[position].icon?.let {
                    ContextCompat.getDrawable(
                        requireContext(),
                        it
                    )
                }
            )
        }
        // Replaces the default tab view, after its background was cleared above.
        tab.customView = tabBinding.root


        //Pager
        if (position == 0) {
            //Select tab in first place
            tab.select()
        } else if (position == viewPagerAdapter.itemCount - 1) {
            // Once the last tab is set up, move the pager back to the first page
            binding.variantsFragmentViewPager.setCurrentItem(0, true)
        }
    }

    /**
     * Builds the product details deep link for the chosen variant, opens it through urlOpener from
     * the host activity, and then closes the sheet.
     */
    override fun variantApplyClicked(variantId: Long) {
        val targetDeeplink = DeepLinkHelper.createProductDetailsDeepLink(variantId)
        safeNavigateToDeeplink(
            targetDeeplink,
            urlOpener,
            requireActivity()
        )
        dismissAllowingStateLoss()
    }
}
