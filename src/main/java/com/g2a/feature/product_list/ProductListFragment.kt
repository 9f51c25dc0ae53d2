/*
 * Shows a list of products taken from a deep link's "productsJson" query parameter, in list or
 * grid form, and passes user actions to ProductListViewModel. The view model's LiveData drive the
 * adapter, the counter label, the layout, error toasts, the sponsored-seller dialog and the
 * push-reminder dialog. The fragment sends analytics events at lifecycle points and on item
 * clicks. Item clicks build a product-details deep link, and wishlist clicks update both the view
 * model and the bottom-navigation badge. The push-reminder dialog's results lead either to a
 * runtime notification permission request or to the app's system settings page.
 */
package com.g2a.feature.product_list

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.R
import com.g2a.commons.dialogs.AppPushReminderDialogFragment
import com.g2a.commons.dialogs.SponsoredDetailsDialog
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.id.rating.SellerDetailsVM
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.searchlight.AppPushReminderClickLocation
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.commons.utils.ProductDetailsViewHelper
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.commons.utils.setPluralForm
import com.g2a.commons.utils.Toasty
import com.g2a.feature.search.R as SearchR
import com.g2a.feature.search.SearchListActions
import com.g2a.feature.search.adapter.ProductsListAdapter
import com.g2a.feature.search.adapter.ProductsListAdapter.SearchViewType
import com.g2a.feature.search.databinding.FragmentProductListBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductListFragment :
    Hilt_ProductListFragment<FragmentProductListBinding>(
        FragmentProductListBinding::inflate,
    ),
    SearchListActions {
    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    private val viewModel: ProductListViewModel by viewModels()
    /**
     * Created once per fragment instance, with this fragment as its SearchListActions callback;
     * setProductListRecyclerView re-attaches this same adapter after every view-type change.
     */
    private val productListAdapter by lazy {
        ProductsListAdapter(
            this@ProductListFragment,
        )
    }
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. Only a granted result is forwarded; a denial leaves the
     * status as onResume last reported it.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            if (isGranted) {
                viewModel.checkNotificationStatus(isGranted)
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setObservers()
        setOnButtonsClicks()
        viewModel.sendTalsanoEnterScreenEvent("Product list screen")

        val screenName = "product_list_screen"
        viewModel.sendFirebaseScreenViewEvent(screenName)
        viewModel.sendSearchlightScreenEvent()

        // Products arrive only through the deep-link intent stored under NavController's key. With
        // no intent, no URI data or no "productsJson" parameter, nothing is parsed and the list
        // keeps whatever the view model already holds.
        arguments?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)?.let {
            it.data
                ?.getQueryParameter("productsJson")
                ?.let { queryParam ->
                    viewModel.parseJsonToListOfProducts(queryParam)
                }
        }

        // When viewType already holds a value, for example after the view is recreated, the layout
        // is configured at once; the viewType observer also applies it together with the switch
        // icon.
        viewModel.viewType.value?.let(::setProductListRecyclerView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.sendTalsanoLeaveScreenEvent("product_list_screen")
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so returning to this screen records another screen view.
        viewModel.setScreenViewEvent()
    }

    override fun onItemClick(
        productDetails: ProductDetails,
        position: Int,
    ) {
        viewModel.sendFirebaseSelectItemEvent(productDetails)
        viewModel.sendSearchlightSearchedProductClicked(position, productDetails)
        viewModel.sendSearchlightAdServicePlacementProductClickedEvent(productDetails)

        val catalogId = productDetails.catalogId

        val itemSource = productDetails.itemSource

        // Sponsorship decides what goes into the link. For a non-sponsored product, offerId and
        // sellerName are both null and only catalogId is passed. For a sponsored one whose
        // sellerCompanyName is null, sellerName falls back to itemSource's sellerName.
        val sponsored = ProductDetailsViewHelper.isSponsored(productDetails)

        val offerId = if (sponsored) productDetails.adUnit?.offerId else null

        val sellerName = if (sponsored) itemSource?.sellerCompanyName ?: itemSource?.sellerName else null

        val deepLinkUrl =
            DeepLinkHelper.createProductDetailsDeepLink(
                catalogId = catalogId,
                offerId = offerId,
                sponsoredCompanyName = sellerName,
            )

        // Navigation goes through the deep link rather than a direct destination, using the
        // injected urlOpener and the host activity.
        safeNavigateToDeeplink(deepLinkUrl, urlOpener, requireActivity())
    }

    override fun onWishlistIconClick(productDetails: ProductDetails) {
        // The current flag picks the action, and the badge moves by one in the toggle's direction.
        // For example, a product not yet in the wishlist is added and passes true, which raises
        // the count by one.
        if (productDetails.isProductInWishlist) {
            viewModel.deleteProductFromWishlist(productDetails)
        } else {
            viewModel.addProductsToWishlist(productDetails, requireContext())
        }
        updateWishlistBadge(!productDetails.isProductInWishlist)
    }

    override fun onSponsoredLabelClick(productDetails: ProductDetails) {
        // Does nothing without an adUnit; the fetched details return through the sellerDetails
        // observer, which opens the dialog.
        productDetails.adUnit?.let { adUnit ->
            viewModel.fetchSellerDetails(
                adUnit.sellerId,
                adUnit.sellerCompanyName,
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-syncs wishlist flags with the search results and re-reads the system notification
        // setting, so coming back from the app settings page updates the state.
        viewModel.setupWishlistProductsWithSearchResults()
        viewModel.checkNotificationStatus(
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled(),
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setObservers() {
        // Each emission replaces the adapter's items and recomputes the counter label from the
        // same list.
        viewModel.listOfProducts.observe(viewLifecycleOwner) { products ->
            productListAdapter.updateItems(products)

            updateCounterText(products)
        }

        viewModel.viewType.observe(viewLifecycleOwner) { searchViewType ->
            updateSearchViewTypeIcon(searchViewType)
            setProductListRecyclerView(searchViewType)
        }

        // The emitted value is ignored; every emission shows the same generic decoding-error
        // message.
        viewModel.errorToast.observe(viewLifecycleOwner) {
            Toasty.shortToast(
                requireContext(),
                requireContext().getString(R.string.main_error_decoding_data),
            )
        }
        // The company name is preferred over the public name; when both are null, no dialog is
        // shown.
        viewModel.sellerDetails.observe(viewLifecycleOwner) { sellerDetails: SellerDetailsVM ->
            (sellerDetails.sellerCompanyName ?: sellerDetails.publicName)?.let {
                showSponsoredDetailsInfoDialog(it)
            }
        }
        // Only a true value opens the dialog; false is ignored.
        viewModel.showAppPushReminderDialog.observe(viewLifecycleOwner) {
            if (it) {
                showAppPushReminderDialogFragment()
            }
        }
    }

    private fun setOnButtonsClicks() {
        with(binding.fragmentProductListActionUpButton) {
            setOnClickListenerThrottled {
                findNavController().popBackStack()
            }
        }
        with(binding.fragmentProductListViewSwitchButton) {
            setOnClickListenerThrottled {
                // The view model's new type returns through the viewType observer, which swaps the
                // icon and the layout.
                viewModel.toggleSearchViewType()
            }
        }
    }

    private fun updateCounterText(listOfProducts: List<ProductDetails>) {
        // setPluralForm gets the count as a Double and four strings in the order one, few, many,
        // other, each already formatted with the count. With 3 products, all four strings contain
        // "3" and setPluralForm picks among them.
        binding.fragmentProductListLabel.text =
            listOfProducts.size.toDouble().setPluralForm(
                listOf(
                    requireContext().getString(
                        SearchR.string.cart_product_products_one,
                        listOfProducts.size.toString(),
                    ),
                    requireContext().getString(
                        SearchR.string.cart_product_products_few,
                        listOfProducts.size.toString(),
                    ),
                    requireContext().getString(
                        SearchR.string.cart_product_products_many,
                        listOfProducts.size.toString(),
                    ),
                    requireContext().getString(
                        SearchR.string.cart_product_products_other,
                        listOfProducts.size.toString(),
                    ),
                ),
            )
        binding.fragmentProductListLabel.invalidate()
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    private fun setProductListRecyclerView(searchViewType: SearchViewType) {
        binding.fragmentSearchListSearchResultRecyclerView.apply {
            // The type is set before the adapter is attached, so rows created afterwards use the
            // new layout.
            productListAdapter.type = searchViewType
            adapter = productListAdapter
            layoutManager =
                when (searchViewType) {
                    SearchViewType.LIST -> LinearLayoutManager(requireContext())
                    SearchViewType.GRID -> GridLayoutManager(requireContext(), 2)
                }
            // Report every product currently visible on screen
            setOnScrollChangeListener { _, _, _, _, _ ->
                val manager = layoutManager as LinearLayoutManager
                // GridLayoutManager extends LinearLayoutManager, so the cast holds in both modes.
                val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
                // Both positions are -1 when no item is visible. Otherwise, first 2 and last 5
                // give subList(2, 6), which reports products 2 to 5. Each scroll callback reports
                // the whole visible range again.
                if (firstVisibleItemPosition != -1 && lastVisibleItemPosition != -1) {
                    viewModel.listOfProducts.value
                        ?.subList(firstVisibleItemPosition, lastVisibleItemPosition + 1)
                        ?.forEach { product ->
                            viewModel.sendSearchlightAdServicePlacementProductVisibleEvent(product)
                        }
                }
            }
        }

        // Forces every existing row to rebind for the new type and layout manager.
        productListAdapter.notifyDataSetChanged()
    }

    private fun updateSearchViewTypeIcon(searchViewType: SearchViewType) {
        // The button shows the mode it will switch to: the grid icon while in list mode, and the
        // list icon while in grid mode.
        binding.fragmentProductListViewSwitchButton.setImageDrawable(
            when (searchViewType) {
                SearchViewType.LIST ->
                    ContextCompat.getDrawable(requireContext(), SearchR.drawable.ic_grid)
                SearchViewType.GRID ->
                    ContextCompat.getDrawable(requireContext(), SearchR.drawable.ic_list)
            },
        )
    }

    private fun updateWishlistBadge(itemAddedToWishlist: Boolean) {
        // Example: a cached count of 4 and an addition give 5, which is stored in the view model
        // and pushed to the inherited bottomNavigationActionListener.
        val newBadgeState = viewModel.cachedWishlistBadgeCount + if (itemAddedToWishlist) 1 else -1
        viewModel.setWishlistBadgeCount(newBadgeState)
        bottomNavigationActionListener.setWishlistBadge(newBadgeState)
    }

    private fun showSponsoredDetailsInfoDialog(sellerName: String) {
        // The dialog receives the seller name together with the view model's sponsoredDetailsUrl.
        SponsoredDetailsDialog.newInstance(sellerName, viewModel.sponsoredDetailsUrl)
            .show(parentFragmentManager, "SponsoredDetailsDialog")
    }

    private fun showAppPushReminderDialogFragment() {
        AppPushReminderDialogFragment
            .newInstance()
            .show(parentFragmentManager, "APP_PUSH_REMINDER_DIALOG_TAG")

        // Listeners are registered each time the dialog is shown, and the keys must match those
        // the dialog sets. On API 33 and above, where POST_NOTIFICATIONS is a runtime permission,
        // the app asks in place when allowed; otherwise it opens system settings. Both paths then
        // log the tap and mark the reminder as skipped.
        setFragmentResultListener("APP_PUSH_REMINDER_DIALOG_GO_TO_SETTINGS_KEY") { _, _ ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && shouldRequestNotificationPermission()) {
                // The first-time flag is consumed before launching, so later attempts go to
                // settings unless the system asks for a rationale.
                viewModel.setFirstTimeRequestNotificationPermission()
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                openAppSettings()
            }
            viewModel.sendSearchlightNotificationBoostTapEvent(AppPushReminderClickLocation.SETTINGS)
            viewModel.skipForNowAppPushReminder()
        }

        setFragmentResultListener("APP_PUSH_REMINDER_DIALOG_SKIP_FOR_NOW_KEY") { _, _ ->
            viewModel.sendSearchlightNotificationBoostTapEvent(AppPushReminderClickLocation.SKIP)
            viewModel.skipForNowAppPushReminder()
        }
        viewModel.sendDisplayNotificationBoostSearchlightEvent()
    }

    /**
     * The rationale check is true after an earlier denial that did not block further prompts. The
     * first-time flag covers the very first request, when the rationale check is still false.
     */
    private fun shouldRequestNotificationPermission(): Boolean =
        shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) ||
            viewModel.isFirstTimeRequestNotificationPermission()

    private fun openAppSettings() {
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // A "package" URI with this app's package name opens this app's own details page.
                data = Uri.fromParts("package", requireContext().packageName, null)
            }
        startActivity(intent)
    }
}
