/*
 * Shows the user's wishlist as a paged list or two-column grid, with a horizontal row of recently
 * searched products above it. From there the user can open, share, delete or add products to the
 * cart. WishlistViewModel drives the list: onResume loads the wishlist id, the id observer fetches
 * product ids, and each product-list emission refills the adapter, counter badge and empty or
 * error views. OffersViewModel and the activity-scoped ConfirmDialogViewModel carry the cart flow.
 * A cart add first passes the VAT dialog check, then either opens the account-info dialog or adds
 * directly, after which the confirm dialog or the cart screen follows. Edit mode lives in the
 * adapter's isEditContext flag, and every change to it is followed by setWishlistTitleText and
 * updateEditContextViews so the title, toolbar icons and select-all checkbox match.
 */
package com.g2a.feature.wishlist_feature.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.dialogs.AccountInfoDialogFragment
import com.g2a.commons.dialogs.SponsoredDetailsDialog
import com.g2a.commons.helpers.CartInfoHelper
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.horizon.HorizonCell
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.product_details.ProductDetailsReport
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.model.wishlist.WishlistItem
import com.g2a.commons.splashDialog.SplashScreenDialog
import com.g2a.commons.utils.BaseActivity
import com.g2a.commons.utils.CustomEndlessRecyclerOnScrollListener
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.commons.utils.ItemHomeDecoration
import com.g2a.commons.utils.ProductDetailsActions
import com.g2a.commons.utils.ProductDetailsViewHelper
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.commons.utils.setPluralForm
import com.g2a.feature.wishlist_feature.R
import com.g2a.feature.wishlist_feature.adapter.LastSearchedProductsAdapter
import com.g2a.feature.wishlist_feature.adapter.WishlistAdapter
import com.g2a.feature.wishlist_feature.databinding.FragmentWishlistBinding
import com.g2a.feature.wishlist_feature.utils.WishlistHelper
import com.g2a.feature.wishlist_feature.view_model.WishlistViewModel
import com.g2a.offers_feature.confirmDialog.ConfirmDialogFragment
import com.g2a.offers_feature.confirmDialog.ConfirmDialogViewModel
import com.g2a.offers_feature.dialog.NonInstantInfoDialog
import com.g2a.offers_feature.fragment.OfferDialogFragment
import com.g2a.offers_feature.utils.OfferHelper
import com.g2a.offers_feature.utils.OffersActions
import com.g2a.offers_feature.viewModel.OffersViewModel
import com.g2a.vat_moss_feature.VatMossChooseDialog
import javax.inject.Inject

/**
 * The generic base is built with FragmentWishlistBinding::inflate, which gives the binding used
 * throughout. The fragment itself is the OffersActions and ProductDetailsActions callback target
 * handed to the adapter and the offer dialogs.
 */
class WishlistFragment :
    Hilt_WishlistFragment<FragmentWishlistBinding>(FragmentWishlistBinding::inflate),
    OffersActions, ProductDetailsActions {

    /**
     * Holds the single endless-scroll listener attached to the wishlist RecyclerView. It is kept
     * so it can be removed when the layout is rebuilt or the view is destroyed, and so the
     * product-list observer can report that a page has arrived.
     */
    private var scrollListener: CustomEndlessRecyclerOnScrollListener? = null

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    private val viewModel: WishlistViewModel by viewModels()
    private val offersViewModel: OffersViewModel by viewModels()
    /**
     * Activity-scoped, unlike the two fragment-scoped view models, so it is shared at activity
     * level rather than tied to this fragment.
     */
    private val confirmViewModel: ConfirmDialogViewModel by activityViewModels()

    /**
     * Lazy because the adapter takes this fragment as its callback. The adapter object outlives
     * onDestroyView, where only its RecyclerView link is cleared, so its items and edit flag
     * persist for the fragment instance's lifetime.
     */
    private val wishlistAdapter: WishlistAdapter by lazy {
        WishlistAdapter(this)
    }

    private val lastSearchedProductsAdapter =
        LastSearchedProductsAdapter(::onLastSearchedProductClick)

    override fun onProductClick(
        productDetails: ProductDetails, openProductDetails: Boolean,
        position: Int?
    ) {
        // Outside edit mode a tap may open product details. In edit mode the tap only resyncs the
        // select-all checkbox and delete icon with the adapter's selection flags.
        if (!wishlistAdapter.isEditContext) {
            wishlistAdapter.isEditContext = false
            setWishlistTitleText()
            updateEditContextViews()
            if (openProductDetails) {
                // Offer id and sponsor name are added only for sponsored products. The sponsor
                // name falls back from the seller company name to the seller name, and both are
                // null otherwise.
                findNavController().navigate(
                    Uri.parse(
                        DeepLinkHelper.createProductDetailsDeepLink(
                            catalogId = productDetails.catalogId,
                            offerId = if (ProductDetailsViewHelper.isSponsored(productDetails)) productDetails.adUnit?.offerId else null,
                            sponsoredCompanyName = if (ProductDetailsViewHelper.isSponsored(productDetails))
                                productDetails.itemSource?.sellerCompanyName
                                    ?: productDetails.itemSource?.sellerName else null
                        )
                    )
                )
            }
        } else {
            // all() on an empty item list is true, so with no items the select-all box shows as
            // checked.
            binding.fragmentWishlistSelectAllCheckbox.isChecked =
                wishlistAdapter.items.all { it.isSelected }

            updateDeleteImageView()
        }
    }

    override fun onAddToCartClicked(productDetails: ProductDetails, horizonCell: HorizonCell?) {
        // Stores the product without fetching offers, because onAddToCartConfirmed reads it back
        // from offersViewModel.productDetails to decide which path to take.
        offersViewModel.setProductDetails(productDetails, false)
        val productOfferAuction = OfferHelper.createProductOfferAuctionLabeled(productDetails)
        // The cart add runs only inside this callback, after the VAT dialog check has passed or
        // been shown as required.
        VatMossChooseDialog.runAfterVatMossCheck(
            offersViewModel.isVatMossChooseDialogRequired(),
            "wishList",
            this
        ) {
            onAddToCartConfirmed(
                productOfferAuction,
                productDetails
            )
        }
    }

    override fun onMoreClicked(productDetails: ProductDetails) {
        // Passes the tapped product; the toolbar "more" button opens the same dialog with null
        // instead.
        showWishlistActionsDialogFragment(productDetails)
    }

    override fun onOfferDialogAddToCartClick(
        offer: ProductOfferAuctionLabeled,
        sourceScreen: String,
        isOfferPPSection: Boolean,
        appSection: String?
    ) {
        // sourceScreen and isOfferPPSection are not forwarded; only the offer and appSection reach
        // the cart add.
        VatMossChooseDialog.runAfterVatMossCheck(
            offersViewModel.isVatMossChooseDialogRequired(),
            "wishList",
            this
        ) {
            onOfferDialogAddToCartWithSource(offer, appSection)
        }
    }

    override fun onOfferPlusChecked(isChecked: Boolean) {
        offersViewModel.updateOfferPlusChecked(isChecked)
    }

    override fun onNonInstantDeliveryInformationIconClick() {
        showNonInstantInfoDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All observers are attached before the view model loads its data. When a view type is
        // already known, the RecyclerView is built here and then rebuilt when the view-type
        // observer delivers that same current value.
        super.onViewCreated(view, savedInstanceState)
        viewModel.getWishlistViewType().value?.let(::setWishlistRecyclerView)
        setLastSearchedProductsRecyclerView()
        setOnListViewSwitchButtonClickListener()
        setOnCloseEditImageViewClickListener()
        setOnDeleteImageViewClickListener()
        setWishlistActionsDialogListener()
        setOnErrorButtonClickListener()
        setOntMoreImageViewClickListener()
        setOnSelectAllClickListener()
        setObservables()
        setOfferDialogListener()
        onOffersViewModelObservers()
        viewModel.getBaseUrl()
        viewModel.getLastSearchProducts()
        viewModel.sendFirebaseScreenViewEvent()
        viewModel.sendSearchlightScreenEvent()
        viewModel.setScreenViewEvent()
    }

    private fun onLastSearchedProductsChanged(productDetailsList: List<ProductDetails>?) {
        // Null or empty results leave the row as it was; this method only ever shows the group,
        // never hides it.
        if (!productDetailsList.isNullOrEmpty()) {
            lastSearchedProductsAdapter.setItems(productDetailsList)
            binding.fragmentWishlistLastSearchedProductsGroup.isVisible = true
        }
    }

    /**
     * Detaches the scroll listener and both adapters before the binding is released, so the
     * fragment-held adapters do not keep the destroyed RecyclerViews.
     */
    override fun onDestroyView() {
        val recyclerView = binding.fragmentWishlistRecyclerView
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        recyclerView.adapter = null
        binding.fragmentWishlistLastSearchedProductsRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        // The discount code view is switched off while paused and back on in onResume, so it is
        // shown only while this screen is resumed.
        viewModel.showDiscountCodeView(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the resulting wishlistId emission leads to onWishlistIdChanged and
        // a fresh fetch of product ids.
        viewModel.loadWishlistId()
        viewModel.showDiscountCodeView(true)
    }

    override fun onWishlistIconClick(productDetails: ProductDetails) {
        // not needed
    }

    override fun onSponsoredIconClicked(productDetails: ProductDetails) {
    }

    override fun onShowMoreOffersClicked(productDetails: ProductDetails) {
        // Unlike onAddToCartClicked this asks for offers; the offers observer then opens the
        // offers dialog when they arrive.
        offersViewModel.setProductDetails(productDetails, shouldFetchOffers = true)
    }

    /**
     * Shared end of the direct add-to-cart path. Account-type products get the account-info dialog
     * first, and that path later reaches onSteamAccountInfoDialogListener through the callback set
     * in setOfferDialogListener.
     */
    private fun onAddToCartConfirmed(
        productOfferAuction: ProductOfferAuctionLabeled,
        productDetails: ProductDetails
    ) {
        if (OfferHelper.isAccountProductKind(offersViewModel.productDetails.value)) {
            showSteamAccountInfoDialog(productOfferAuction)
        } else {
            // This path passes isFromSourceScreen = true and the app section derived from the
            // offer, while both dialog paths pass false.
            offersViewModel.addItemToCart(
                productOfferAuction,
                productDetails.catalogId,
                "wishList",
                "wishlist-mobile",
                offersViewModel.getAppSectionByOffer(productOfferAuction),
                isFromSourceScreen = true
            )
            offersViewModel.sendFirebaseAddToCartEvent(
                "Wishlist screen",
                productOfferAuction
            )
        }
    }

    override fun onStart() {
        // Makes sure the bottom bar exists, then marks the wishlist tab as selected each time the
        // screen starts.
        super.onStart()
        bottomNavigationActionListener.initBottomNavigationBarIfNot()
        bottomNavigationActionListener.selectWishlist()
    }

    override fun onStop() {
        // Paired with loadWishlistId in onResume: the view model's subscription is cleared
        // whenever the screen stops.
        viewModel.clearSubscription()
        super.onStop()
    }

    private fun closeOfferDialog() {
        val offerDialog = OfferDialogFragment.getDialog(parentFragmentManager)
        // dismissAllowingStateLoss keeps dismissal from throwing if state was already saved; a
        // missing dialog is simply skipped.
        offerDialog?.dismissAllowingStateLoss()
    }

    private fun onOffersViewModelObservers() {
        offersViewModel.apply {
            // Step one of the post-add chain: after a cart add, the confirm view model gets the
            // catalog id as a string together with the result. Its showConfirmDialogFragment
            // emission, observed below, then calls onProductAddToCartAction.
            productAddedToCart.observe(viewLifecycleOwner) { isAdded ->
                productDetails.value?.catalogId?.toString()?.let {
                    confirmViewModel.getDlcs(it, isAdded)
                }
            }
            cartError.observe(viewLifecycleOwner) { error ->
                if (error != null) {
                    CartInfoHelper.handleCartError(
                        error,
                        this@WishlistFragment,
                        urlOpener,
                        requireActivity()
                    ) {
                        offersViewModel.logError(error)
                    }
                }
            }
            progressBar.observe(viewLifecycleOwner) { isLoading ->
                updateProgressBarVisibility(isLoading!!)
            }
            // Each offers emission opens a new offers dialog.
            offersViewModel.offers.observe(viewLifecycleOwner) { offers ->
                showOffersDialogFragment(offers)
            }
        }
        confirmViewModel.showConfirmDialogFragment.observe(viewLifecycleOwner) {
            // Acts only when isProductAdded already holds a value; the emitted value of
            // showConfirmDialogFragment itself is not used.
            confirmViewModel.isProductAdded.value?.let { isAdded ->
                onProductAddToCartAction(isAdded)
            }
        }
    }

    /**
     * Runs only for a successful add. If the confirm dialog is wanted and none is open, the offers
     * dialog is closed and the confirm dialog shown. If one is already open, or confirmation is
     * not wanted, the cart opens instead. A failed add does nothing.
     */
    private fun onProductAddToCartAction(isAdded: Boolean) {
        if (isAdded) {
            offersViewModel.productDetails.value?.let {
                when {
                    confirmViewModel.isConfirmDialogShouldShow() -> {
                        if (ConfirmDialogFragment.getDialog(parentFragmentManager) == null) {
                            closeOfferDialog()
                            ConfirmDialogFragment.newInstance(it)
                                .show(parentFragmentManager, "CONFIRM_DIALOG_TAG")
                        } else openCartFragment()
                    }
                    else -> openCartFragment()
                }
            }
            // Reached on every successful add, even when no product details are set, so the offers
            // dialog never stays open after an add.
            closeOfferDialog()
        }
    }

    private fun showSteamAccountInfoDialog(offer: ProductOfferAuctionLabeled) {
        AccountInfoDialogFragment
            .newInstance(offer)
            .show(parentFragmentManager, "ACCOUNT_INFO_DIALOG")
    }

    /**
     * The account-info confirmation goes through the same VAT dialog check before the item is
     * added.
     */
    private fun onSteamAccountInfoDialogListener(offer: ProductOfferAuctionLabeled) {
        VatMossChooseDialog.runAfterVatMossCheck(
            offersViewModel.isVatMossChooseDialogRequired(),
            "wishList",
            this@WishlistFragment
        ) {
            onSteamAccountInfoConfirmed(offer)
        }
    }

    private fun onSteamAccountInfoConfirmed(offer: ProductOfferAuctionLabeled) {
        // Does nothing when offersViewModel holds no product, because the catalog id comes from
        // it.
        offersViewModel.productDetails.value?.let { productDetails ->
            offersViewModel.sendFirebaseAddToCartEvent(
                "Wishlist screen",
                offer
            )
            offersViewModel.addItemToCart(
                offer,
                productDetails.catalogId,
                "wishList",
                "wishlist-mobile",
                offersViewModel.getAppSectionByOffer(offer),
                false
            )
        }
    }

    private fun openCartFragment() {
        // Navigates by deep link rather than by a navigation action id.
        findNavController().navigate(Uri.parse("shop://store.example/cart"))
    }

    private fun showNonInstantInfoDialog() {
        NonInstantInfoDialog.newInstance()
            .show(parentFragmentManager, "NON_INSTANT_INFO_DIALOG")
    }

    private fun showOffersDialogFragment(productOffers: ProductOffers) {
        // The offers dialog starts from the view model's current offer-plus, plus-activation and
        // label test state.
        OfferDialogFragment
            .newInstance(
                productOffers,
                offersViewModel.isOfferPlusChecked,
                offersViewModel.isPlusActivated,
                offersViewModel.productDetailsLabelSelectedABTestOption
            )
            .show(parentFragmentManager, "OFFERS_DIALOG_TAG")
        // The offer dialog listener is registered again each time an offers dialog is shown, in
        // addition to the registration in onViewCreated.
        setOfferDialogListener()
        offersViewModel.sendTalsanoEnterOffersScreenEvent()
    }

    /**
     * Installs the listener that loads the next page when the list nears its end. Any earlier
     * listener is removed first, so a rebuilt layout never has two load-more sources; the
     * product-list observer calls onDataLoaded when a page arrives.
     */
    private fun setEndlessScrollRecycler(
        recyclerView: RecyclerView,
        linearLayoutManager: LinearLayoutManager,
        callback: () -> Unit
    ) {
        val listener = object : CustomEndlessRecyclerOnScrollListener(linearLayoutManager) {
            override fun onLoadMore() {
                callback()
            }
        }
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = listener
        recyclerView.addOnScrollListener(listener)
    }

    private fun setOfferDialogListener() {
        // Routes each offer-dialog event to this fragment's handlers. sourceScreen is dropped for
        // add-to-cart, so the flag argument takes its default.
        OfferHelper.setOfferDialogListener(
            this,
            { offer, sourceScreen, appSection ->
                onOfferDialogAddToCartClick(offer, sourceScreen, appSection = appSection)
            },
            { seller, sourceScreen ->
                onOfferDialogSellerClick(seller, sourceScreen)
            },
            {
                onNonInstantDeliveryInformationIconClick()
            },
            { isChecked ->
                onOfferPlusChecked(isChecked)
            },
            {
                offersViewModel.sendTalsanoLeaveOffersScreenEvent()
            },
            { offer ->
                onSteamAccountInfoDialogListener(offer)
            },
            { offer ->
                onSponsoredLabelClick(offer)
            }
        )
    }

    private fun setLastSearchedProductsRecyclerView() {
        binding.fragmentWishlistLastSearchedProductsRecyclerView.apply {
            // Horizontal row inside the screen's layout; nested scrolling is off so it does not
            // take over vertical scroll gestures.
            setHasFixedSize(true)
            addItemDecoration(
                ItemHomeDecoration(resources.getDimensionPixelSize(R.dimen.divider_size), 0)
            )
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = lastSearchedProductsAdapter
        }
    }

    /**
     * Called at start-up and on every view-type change. It rebuilds the layout manager and scroll
     * listener, and the full notify makes every item rebind with the new type's layout.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setWishlistRecyclerView(searchViewType: WishlistAdapter.SearchViewType) {
        val recyclerView: RecyclerView = binding.fragmentWishlistRecyclerView

        wishlistAdapter.type = searchViewType
        recyclerView.adapter = wishlistAdapter

        recyclerView.layoutManager = when (searchViewType) {
            WishlistAdapter.SearchViewType.LIST -> {
                LinearLayoutManager(requireContext())
            }
            WishlistAdapter.SearchViewType.GRID -> {
                // GridLayoutManager is a subclass of LinearLayoutManager, so the cast below holds
                // for both view types.
                GridLayoutManager(requireContext(), 2)
            }
        }

        setEndlessScrollRecycler(
            recyclerView,
            recyclerView.layoutManager as LinearLayoutManager
        ) {
            // Later pages are always requested with isFirstPage = false; only the error retry asks
            // for the first page again.
            viewModel.getProductDetailsList(isFirstPage = false)
        }
        wishlistAdapter.notifyDataSetChanged()
    }

    private fun updateProgressBarVisibility(isLoading: Boolean) {
        binding.apply {
            // Any loading change, including the end of loading, hides the error view; the
            // product-list observer shows it again on failure.
            fragmentWishlistErrorView.root.isVisible = false
            fragmentWishlistProgressBar.isVisible = isLoading
        }
    }

    private fun setObservables() {
        viewModel.apply {
            wishlistId.observe(viewLifecycleOwner) { wishlistId ->
                onWishlistIdChanged(wishlistId)
            }
            showEmptyListInfo.observe(viewLifecycleOwner) { isVisible ->
                onEmptyListVisibilityChanged(isVisible)
            }
            // A null list means the load failed and shows the error view. A non-null list, even an
            // empty one, updates the adapter, counter and empty state. The scroll listener is
            // released in both cases so paging can continue.
            productDetailsList.observe(viewLifecycleOwner) { list ->
                scrollListener?.onDataLoaded()
                if (list != null) {
                    updateProductDetailsList(list)
                    updateCounterText()
                    updateViewsBasedOnProductDetailsFetched(list)
                } else {
                    binding.apply {
                        fragmentWishlistEmptyListContainer.isVisible = false
                        fragmentWishlistErrorView.root.isVisible = true
                    }
                }
            }
            getRecentSearchesProduct().observe(viewLifecycleOwner) { list ->
                onLastSearchedProductsChanged(list)
            }
            getWishlistViewType().observe(viewLifecycleOwner) { type ->
                onWishlistViewTypeChanged(type!!)
            }
            isLoading().observe(viewLifecycleOwner) { isLoading ->
                updateProgressBarVisibility(isLoading!!)
            }
            // Any emission ends the splash animation; the emitted value is ignored.
            getHideSplashScreen().observe(viewLifecycleOwner) {
                SplashScreenDialog.setEndSplashScreenAnimation(requireActivity() as BaseActivity)
            }
        }
    }

    private fun setOntMoreImageViewClickListener() {
        binding.fragmentWishlistMoreImageView.setOnClickListener(::onMoreImageViewClick)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setOnSelectAllClickListener() {
        binding.fragmentWishlistSelectAllLinearLayout.setOnClickListener(::onSelectAllClick)
    }

    private fun setOnListViewSwitchButtonClickListener() {
        binding.fragmentWishlistSwitchButton.setOnClickListener(::onListViewSwitchClick)
    }

    private fun setOnCloseEditImageViewClickListener() {
        binding.fragmentWishlistCloseEditImageView.setOnClickListener(::onCloseEditImageViewClick)
    }

    private fun setOnErrorButtonClickListener() {
        binding.fragmentWishlistErrorView.errorViewTryAgainButton.setOnClickListener(::onErrorRetryClick)
    }

    private fun onMoreImageViewClick(view: View) {
        showWishlistActionsDialogFragment(null)
    }

    /**
     * Flips the checkbox, then copies its new state into every loaded item, so select-all both
     * selects and clears. The full notify redraws every row's check mark.
     */
    private fun onSelectAllClick(view: View) {
        binding.fragmentWishlistSelectAllCheckbox.isChecked =
            !binding.fragmentWishlistSelectAllCheckbox.isChecked
        wishlistAdapter.items.forEach {
            it.isSelected = binding.fragmentWishlistSelectAllCheckbox.isChecked
        }
        updateDeleteImageView()
        wishlistAdapter.notifyDataSetChanged()
    }

    private fun onErrorRetryClick(view: View) {
        // Retry restarts from the first page rather than the next one.
        viewModel.getProductDetailsList(isFirstPage = true)
    }

    private fun onCloseEditImageViewClick(view: View) {
        // Leaving edit mode also unchecks select-all, through updateEditContextViews.
        wishlistAdapter.isEditContext = false
        setWishlistTitleText()
        updateEditContextViews()
    }

    private fun onListViewSwitchClick(view: View) {
        // Only toggles the stored type; the view-type observer updates the icon and rebuilds the
        // list.
        viewModel.toggleSearchViewType()
    }

    private fun onWishlistViewTypeChanged(type: WishlistAdapter.SearchViewType) {
        updateWishlistViewTypeIcon(type)
        setWishlistRecyclerView(type)
    }

    /**
     * The icon shows the layout the button switches to: in LIST the grid icon is shown, and in
     * GRID the list icon.
     */
    private fun updateWishlistViewTypeIcon(type: WishlistAdapter.SearchViewType) {
        binding.fragmentWishlistSwitchButton.setImageDrawable(
            when (type) {
                WishlistAdapter.SearchViewType.LIST ->
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_grid
                    )
                WishlistAdapter.SearchViewType.GRID ->
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_list
                    )
            }
        )
    }

    private fun setWishlistTitleText() {
        binding.fragmentWishlistTitleText.text =
            getString(if (wishlistAdapter.isEditContext) R.string.wishlist_select else R.string.wishlist_title)
    }

    /**
     * The "more" icon needs edit mode off and a non-empty list. Delete, close and select-all
     * appear only in edit mode, and each mode change resets select-all to unchecked.
     */
    private fun updateEditContextViews() {
        with(binding) {
            fragmentWishlistMoreImageView.isVisible = !wishlistAdapter.isEditContext
                && viewModel.productDetailsList.value != null
                && viewModel.productDetailsList.value!!.isNotEmpty()
            fragmentWishlistDeleteImageView.isVisible = wishlistAdapter.isEditContext
            fragmentWishlistCloseEditImageView.isVisible = wishlistAdapter.isEditContext
            fragmentWishlistSelectAllLinearLayout.isVisible = wishlistAdapter.isEditContext
            fragmentWishlistSelectAllCheckbox.isChecked = false
        }
    }

    /**
     * Results from the actions dialog shown on parentFragmentManager, identified by their request
     * keys. Share builds the link as the base URL, a slash, then the path argument, so base B with
     * path P gives "B/P".
     */
    private fun setWishlistActionsDialogListener() {
        setFragmentResultListener(
            "WISHLIST_ACTIONS_DIALOG_SHARE_CLICKED"
        ) { _, bundle ->
            val link = viewModel._baseUrl.value + "/" + bundle.getString("WISHLIST_ACTIONS_DIALOG_URL_PATH_ARG")
            shareProduct(link)
        }

        setFragmentResultListener(
            "WISHLIST_ACTIONS_DIALOG_DELETE_CLICKED"
        ) { _, bundle ->
            viewModel.deleteProductFromWishlist(
                bundle.getLong("WISHLIST_ACTIONS_DIALOG_CATALOG_ID_ARG")
            )
        }

        setFragmentResultListener(
            "WISHLIST_ACTIONS_DIALOG_SELECT_CLICKED"
        ) { _, _ ->
            switchToEditContext()
        }
    }

    private fun shareProduct(productDetailsUrl: String) {
        // Plain-text send intent with the link as its only extra, shown through a system chooser
        // with an empty title.
        val intent: Intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, productDetailsUrl)
        }
        startActivity(Intent.createChooser(intent, ""))
    }

    private fun switchToEditContext() {
        wishlistAdapter.isEditContext = true
        setWishlistTitleText()
        updateEditContextViews()
    }

    private fun showWishlistActionsDialogFragment(productDetails: ProductDetails?) {
        WishlistActionsDialog.newInstance(productDetails)
            .show(parentFragmentManager, "WISHLIST_ACTIONS_DIALOG_TAG")
    }

    private fun setOnDeleteImageViewClickListener() {
        binding.fragmentWishlistDeleteImageView.setOnClickListener {
            // With select-all checked, deletion covers every wishlisted id from the view model,
            // not just the pages loaded in the adapter. Otherwise only selected adapter items are
            // deleted. A missing productId becomes 0L in the placeholder.
            val selectedItems = if (binding.fragmentWishlistSelectAllCheckbox.isChecked) {
                // Every wishlisted product is represented by a placeholder carrying only its catalog id
                viewModel.getWishlistProductsIds().map {
                    WishlistItem(
                        ProductDetails(
                            it.productId?.toLong() ?: 0L,
                            report = ProductDetailsReport(it.productId?.toLong() ?: 0L)
                        ),
                        true
                    )
                }.toMutableList()
            } else {
                wishlistAdapter.items.filter { it.isSelected }.toMutableList()
            }
            viewModel.deleteSelectedProductsFromWishlist(selectedItems)
            // The checkbox is cleared right after the request; the list itself changes only when
            // the view model emits again.
            binding.fragmentWishlistSelectAllCheckbox.isChecked = false
        }
    }

    private fun updateDeleteImageView() {
        // The delete icon is enabled only when at least one loaded item is selected, shown at
        // alpha 1.0, otherwise disabled at 0.2.
        val selected = wishlistAdapter.items.any { it.isSelected }
        binding.fragmentWishlistDeleteImageView.isEnabled = selected
        binding.fragmentWishlistDeleteImageView.alpha =
            if (selected) DELETE_IMAGE_VIEW_UNLOCKED_ALPHA else DELETE_IMAGE_VIEW_LOCKED_ALPHA
    }

    /**
     * Only ever shows the empty state; it is hidden by updateViewsBasedOnProductDetailsFetched or
     * by the failed-load branch.
     */
    private fun onEmptyListVisibilityChanged(isVisible: Boolean) {
        if (isVisible)
            binding.fragmentWishlistEmptyListContainer.isVisible = true
    }

    private fun onWishlistIdChanged(wishlistId: String?) {
        // With a wishlist id the product ids are fetched; a null or empty id leads only to the
        // login check.
        if (!wishlistId.isNullOrEmpty())
            viewModel.fetchWishlistProductsIds()
        else
            viewModel.isUserLoggedIn()
    }

    private fun updateProductDetailsList(productDetailsList: List<ProductDetails>) {
        // WishlistHelper gets the current adapter items along with the new products, so the
        // rebuilt list is derived from both.
        wishlistAdapter.updateItems(
            WishlistHelper.createWishlist(
                productDetailsList,
                wishlistAdapter.items
            )
        )
    }

    private fun updateWishlistBadge(count: Int) {
        bottomNavigationActionListener.setWishlistBadge(count)
    }

    /**
     * An empty list shows the empty container, hides both toolbar groups and forces edit mode off.
     * A non-empty list shows either the "more" icon or select-all, depending on the mode.
     */
    private fun updateViewsBasedOnProductDetailsFetched(productDetailsList: List<ProductDetails>) {
        with(binding) {
            fragmentWishlistEmptyListContainer.isVisible = productDetailsList.isEmpty()
            fragmentWishlistMoreImageView.isVisible =
                productDetailsList.isNotEmpty() && !wishlistAdapter.isEditContext
            fragmentWishlistSelectAllLinearLayout.isVisible =
                productDetailsList.isNotEmpty() && wishlistAdapter.isEditContext

            if (productDetailsList.isEmpty()) {
                wishlistAdapter.isEditContext = false
                setWishlistTitleText()
                updateEditContextViews()
            }
        }
    }

    private fun updateCounterText() {
        // Counts all wishlisted ids from the view model, not the loaded pages, so the badge and
        // label show the full wishlist size.
        val wishlistCounter =
            viewModel.getWishlistProductsIds().size
        updateWishlistBadge(wishlistCounter)
        with(binding) {
            // Zero hides the label group, so no "0 products" text appears. The bottom-bar badge is
            // still set to 0 above.
            if (wishlistCounter == 0) {
                fragmentWishlistLabelGroup.isVisible = false
            } else {
                fragmentWishlistLabelGroup.isVisible = true
                // setPluralForm picks one of the four formatted strings from the count; each
                // candidate already has the count inserted as text.
                fragmentWishlistLabel.text = wishlistCounter.toDouble().setPluralForm(
                    listOf(
                        requireContext().getString(
                            R.string.cart_product_products_one,
                            wishlistCounter.toString()
                        ),
                        requireContext().getString(
                            R.string.cart_product_products_few,
                            wishlistCounter.toString()
                        ),
                        requireContext().getString(
                            R.string.cart_product_products_many,
                            wishlistCounter.toString()
                        ),
                        requireContext().getString(
                            R.string.cart_product_products_other,
                            wishlistCounter.toString()
                        )
                    )
                )
            }
        }
    }

    override fun onSponsoredLabelClick(offer: ProductOfferAuctionLabeled) {
        // A missing seller username is passed as an empty string.
        SponsoredDetailsDialog.newInstance(
            offer.auction.user.username ?: "",
            offersViewModel.sponsoredDetailsUrl
        )
            .show(parentFragmentManager, "SponsoredDetailsDialog")
    }

    override fun onOfferDialogSellerClick(sellerVM: SellerVM, sourceScreen: String) {
        // The seller click is reported before the seller screen is opened.
        offersViewModel.sendFirebaseSellerProfileClickedEvent(sellerVM, sourceScreen)
        OfferHelper.openSellerActivity(requireActivity(), sellerVM)
    }

    /**
     * Dialog-side add-to-cart. It uses the appSection reported by the dialog instead of deriving
     * it from the offer, and does nothing for non-account products when no product is stored.
     */
    private fun onOfferDialogAddToCartWithSource(
        offer: ProductOfferAuctionLabeled,
        appSection: String?
    ) {
        if (OfferHelper.isAccountProductKind(offersViewModel.productDetails.value)) {
            showSteamAccountInfoDialog(offer)
        } else {
            offersViewModel.productDetails.value?.let { productDetails ->
                offersViewModel.addItemToCart(
                    offer,
                    productDetails.catalogId,
                    "wishList",
                    "wishlist-mobile",
                    appSection,
                    false
                )
                offersViewModel.sendFirebaseAddToCartEvent(
                    "Wishlist screen",
                    offer
                )
            }
        }
    }

    /**
     * Builds the same sponsored-aware deep link as onProductClick but opens it with
     * safeNavigateToDeeplink and urlOpener; the position is not used.
     */
    private fun onLastSearchedProductClick(productDetails: ProductDetails, position: Int) {
        safeNavigateToDeeplink(
            DeepLinkHelper.createProductDetailsDeepLink(
                productDetails.catalogId,
                offerId = if (ProductDetailsViewHelper.isSponsored(productDetails)) productDetails.adUnit?.offerId else null,
                sponsoredCompanyName = if (ProductDetailsViewHelper.isSponsored(productDetails))
                    productDetails.itemSource?.sellerCompanyName ?: productDetails.itemSource?.sellerName else null
            ),
            urlOpener,
            requireActivity()
        )
    }

    companion object {
        /**
         * Alpha for the delete icon while nothing is selected; the unlocked value restores full
         * opacity.
         */
        private const val DELETE_IMAGE_VIEW_LOCKED_ALPHA = 0.2f
        private const val DELETE_IMAGE_VIEW_UNLOCKED_ALPHA = 1.0f
    }
}
