/*
 * Runs the search results screen: it wires the search text field, the filter chips, the list/grid
 * switch and the paged result list to an activity-scoped SearchListViewModel, and turns the
 * model's LiveData into view changes. The model owns the phrase, filters, results, loading state
 * and the isFromPP flag, and the fragment feeds it text changes, clicks and deep-link parameters.
 * On each resume the field is refilled from the model phrase or the deep link, and a pending deep
 * link is parsed once and then consumed. Product clicks send events and navigate by deep link,
 * while a soft-keyboard listener turns in-app messages off while the keyboard is open.
 */
package com.g2a.feature.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.dialogs.AppPushReminderDialogFragment
import com.g2a.commons.dialogs.SponsoredDetailsDialog
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.horizon.HorizonCell
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.search.filters.EnableSearchFilterType
import com.g2a.commons.searchlight.AppPushReminderClickLocation
import com.g2a.commons.splashDialog.SplashScreenDialog
import com.g2a.commons.utils.BaseActivity
import com.g2a.commons.utils.CustomEndlessRecyclerOnScrollListener
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.commons.utils.ProductDetailsViewHelper
import com.g2a.commons.utils.InAppHelper
import com.g2a.commons.utils.ProductDetailsActions
import com.g2a.commons.utils.Toasty
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.commons.utils.setPluralForm
import com.g2a.feature.adapter.SearchResultAdapter
import com.g2a.feature.search.databinding.FilterChipBinding
import com.g2a.feature.search.databinding.FragmentSearchListBinding
import com.g2a.feature.search.utils.SearchHelper
import com.g2a.feature.search.view_model.SearchListViewModel
import com.jakewharton.rxbinding.widget.RxTextView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class SearchListFragment : Hilt_SearchListFragment<FragmentSearchListBinding>(FragmentSearchListBinding::inflate),
    ProductDetailsActions {

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var scrollListener: CustomEndlessRecyclerOnScrollListener? = null

    /**
     * Scoped to the activity, so the phrase, results, filters and isFromPP outlive this fragment's
     * view and are still there when the user comes back from a product page.
     */
    private val viewModel: SearchListViewModel by activityViewModels()

    /**
     * Built once per fragment instance and reused when the view is recreated or the list/grid type
     * changes; only its type and items are swapped.
     */
    private val searchResultAdapter: SearchResultAdapter by lazy { SearchResultAdapter(this) }

    /**
     * Registered as a field initializer, so registration happens before the fragment is started,
     * which the Activity Result API requires. A refusal is ignored; only a grant is passed on to
     * the model.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) viewModel.checkNotificationStatus(isGranted)
        }

    /**
     * The badge update uses the state from before the toggle: a product not yet in the wishlist is
     * added, so the badge goes up by one, and the reverse for removal.
     */
    override fun onWishlistIconClick(productDetails: ProductDetails) {
        if (productDetails.isProductInWishlist)
            viewModel.deleteProductFromWishlist(productDetails)
        else
            viewModel.addProductsToWishlist(productDetails, requireContext())

        updateWishlistBadge(!productDetails.isProductInWishlist)
    }

    override fun onAddToCartClicked(productDetails: ProductDetails, horizonCell: HorizonCell?) {
    }

    override fun onMoreClicked(productDetails: ProductDetails) {
    }

    /**
     * Sends the select and click events, then opens product details by deep link. Setting isFromPP
     * afterwards tells later resume and refresh logic that the user left for a product page, so
     * existing results are kept rather than cleared.
     */
    override fun onProductClick(productDetails: ProductDetails, openProductDetails: Boolean, position: Int?) {
        viewModel.sendFirebaseSelectItemEvent(productDetails)

        // A null position skips only the position-based click event; navigation still happens.
        position?.let {
            viewModel.sendSearchlightSearchedProductClicked(it, productDetails)
        }

        viewModel.sendSearchlightAdServicePlacementProductClickedEvent(productDetails)

        // Sponsored products carry their offer id and seller name into the link (company name
        // first, seller name as fallback); for any other product both are null.
        val deepLink = DeepLinkHelper.createProductDetailsDeepLink(
            catalogId = productDetails.catalogId,
            offerId = if (ProductDetailsViewHelper.isSponsored(productDetails)) productDetails.adUnit?.offerId else null,
            sponsoredCompanyName = if (ProductDetailsViewHelper.isSponsored(productDetails)) {
                productDetails.itemSource?.sellerCompanyName
                    ?: productDetails.itemSource?.sellerName
            } else null
        )
        safeNavigateToDeeplink(deepLink, urlOpener, requireActivity())
        viewModel.isFromPP = true
    }

    override fun onShowMoreOffersClicked(productDetails: ProductDetails) {
    }

    /**
     * Falls back to an empty seller name when neither seller field is set, so the dialog always
     * gets a non-null string.
     */
    override fun onSponsoredIconClicked(productDetails: ProductDetails) {
        showSponsoredDetailsInfoDialog(
            sellerName = productDetails.itemSource?.sellerCompanyName
                ?: productDetails.itemSource?.sellerName ?: ""
        )
    }

    override fun onStart() {
        super.onStart()
        viewModel.setScreenViewEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observables are rebuilt from this view's text field before setObserver() runs,
        // because the activity-scoped model outlives the view and would otherwise keep the field
        // of a destroyed view.
        viewModel.textChangesObservable = RxTextView.textChanges(binding.fragmentSearchListSearchListTextView)
        viewModel.phraseCountObservable = RxTextView.textChanges(binding.fragmentSearchListSearchListTextView)
        viewModel.setObserver()

        hideKeyboard()
        setUpClickListeners()
        // Sets up the list once with the current view type; the observer set up next handles later
        // changes to it.
        viewModel.getSearchViewType().value?.let { setSearchResultRecyclerView(it) }
        setObservables()
        viewModel.getWishlistProductsIds()
        viewModel.sendSearchlightScreenEvent()
        viewModel.sendFirebaseScreenViewEvent("Search results screen")
        viewModel.sendTalsanoEnterScreenEvent("search_screen")
        viewModel.fetchUserCurrency()
    }

    /**
     * Turns in-app messages back on and drops the keyboard listener, so leaving the screen while
     * the keyboard is open does not leave in-app messages disabled.
     */
    override fun onPause() {
        super.onPause()
        InAppHelper.enableInApp()
        unregisterKeyboardListener()
    }

    override fun onResume() {
        // Runs before super.onResume(), so the field text and any deep-link phrase are in place
        // before the screen resumes and the keyboard listener starts reporting.
        setUpBehaviorOnResume()
        super.onResume()
        registerKeyboardListener()
        expandAppBar()
    }

    override fun onDestroyView() {
        // Detaches the endless-scroll listener before the base class tears the view down, so it
        // holds no reference to the old RecyclerView.
        scrollListener?.let { binding.fragmentSearchListSearchResultRecyclerView.removeOnScrollListener(it) }
        viewModel.onDestroy()
        super.onDestroyView()
        viewModel.sendTalsanoLeaveScreenEvent("search_screen")
    }

    /**
     * Called on every resume and paired with the removal in onPause, so only one layout listener
     * is attached at a time. Each layout pass compares the window height with the bottom of the
     * visible frame.
     */
    private fun registerKeyboardListener() {
        val decorView = requireActivity().window.decorView
        keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            decorView.getWindowVisibleDisplayFrame(r)
            // Example: a 2000 px window whose visible frame ends at 1200 px gives 800, above the
            // 300 px threshold, so the keyboard counts as visible.
            val heightDiff = decorView.height - r.bottom
            // The keyboard counts as shown when it covers more than 15% of the window height
            if (heightDiff > decorView.height * 0.15) {
                onKeyboardVisibilityChanged(true)
            } else {
                onKeyboardVisibilityChanged(false)
            }
        }
        decorView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    private fun unregisterKeyboardListener() {
        keyboardListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
    }

    private fun onKeyboardVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            InAppHelper.disableInApp()
        } else {
            InAppHelper.enableInApp()
        }
    }

    /**
     * Focus goes to the search field when the listeners are set up. The reset-filters action also
     * rebuilds the chips at once instead of waiting for the filter observer.
     */
    private fun setUpClickListeners() {
        with(binding) {
            fragmentSearchListSearchListTextView.requestFocus()
            fragmentSearchListSearchListActionUpButton.setOnClickListener {
                findNavController().popBackStack()
            }
            fragmentSearchListSearchListActionEmptyButton.setOnClickListener { clearAll() }
            fragmentSearchListViewSwitchButton.setOnClickListener { viewModel.toggleSearchViewType() }
            fragmentSearchListSearchListFilterButton.setOnClickListener { showSearchFiltersFragment() }
            fragmentSearchListResetFiltersText.setOnClickListener {
                viewModel.clearFilters()
                updateChipFilters()
            }
            fragmentSearchListSearchListIconTopBar.setOnClickListener {
                showKeyboard()
            }
        }
    }

    /**
     * The model's phrase wins; only when it is empty is the query taken from the navigation
     * deep-link Intent, and a missing query gives an empty string.
     */
    private fun parseQuery(): String {
        return viewModel.getPhraseValue().ifEmpty { viewModel.getQueryFromDeeplinkOrVM(
            arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")?.data
        ) ?: "" }
    }

    /**
     * All observers are bound to the view lifecycle, so they stop when the view is destroyed and
     * are attached again with the next view.
     */
    private fun setObservables() {
        with(viewModel) {

            getHideSplashScreen().observe(viewLifecycleOwner) {
                SplashScreenDialog.setEndSplashScreenAnimation(requireActivity() as BaseActivity)
            }
            isClearButtonEnable().observe(viewLifecycleOwner) { this@SearchListFragment.updateClearButtonVisibility(it) }
            phraseCount.observe(viewLifecycleOwner) { updateSearchConstantsComponents() }
            getSearchViewType().observe(viewLifecycleOwner) {
                updateSearchViewTypeIcon(it)
                setSearchResultRecyclerView(it)
            }
            isEditTextEnable.observe(viewLifecycleOwner) { updateEditTextFunctionality(it) }
            // New results reach the adapter only when the model says they may be shown.
            // onDataLoaded() tells the pagination listener that the load is over, so it can ask
            // for the next page; the error observer below does the same so a failed load does not
            // block paging.
            getResults().observe(viewLifecycleOwner) {
                if (shouldResultsBePresented()) {
                    searchResultAdapter.updateItems(it)

                    scrollListener?.onDataLoaded()
                    updateSearchConstantsComponents()
                }
            }
            totalFounds.observe(viewLifecycleOwner) { updateCounterText() }
            getForcePhraseToEditText().observe(viewLifecycleOwner) { binding.fragmentSearchListSearchListTextView.setText(it) }
            getSearchErrorMessage().observe(viewLifecycleOwner) { scrollListener?.onDataLoaded() }
            // Nested scrolling is turned off while a page loads, so the list cannot drive the app
            // bar until the load ends.
            isLoading.observe(viewLifecycleOwner) {
                binding.fragmentSearchListSearchResultRecyclerView.isNestedScrollingEnabled = !it
                updateProgressBarVisibility(it)
            }
            getFiltersFromManager().observe(viewLifecycleOwner) {
                updateChipFilters()
                updateSearchConstantsComponents()
            }
            getRefreshResults().observe(viewLifecycleOwner) {
                searchResultAdapter.notifyDataSetChanged()
            }
            getErrorToast().observe(viewLifecycleOwner) {
                Toasty.shortToast(
                    requireContext(),
                    requireContext().getString(com.g2a.commons.R.string.main_error_decoding_data)
                )
            }
            getShowAppPushReminderDialog().observe(viewLifecycleOwner) { show ->
                if (show)
                    showAppPushReminderDialogFragment()
            }
        }
    }

    /**
     * Registers the listeners for the dialog's two buttons each time it is shown. Both buttons
     * send a tap event and call skipForNowAppPushReminder(), so the reminder is handled the same
     * way whichever path is taken.
     */
    private fun showAppPushReminderDialogFragment() {
        AppPushReminderDialogFragment.newInstance()
            .show(parentFragmentManager, "APP_PUSH_REMINDER_DIALOG_TAG")

        setFragmentResultListener("APP_PUSH_REMINDER_DIALOG_GO_TO_SETTINGS_KEY") { _, _ ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && shouldRequestNotificationPermission()) {
                viewModel.setFirstTimeRequestNotificationPermission()
                permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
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
     * The rationale check is true after the user has refused once, and the first-time flag covers
     * the very first request, when no rationale is shown yet.
     */
    private fun shouldRequestNotificationPermission(): Boolean {
        return shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)
                || viewModel.isFirstTimeRequestNotificationPermission()
    }

    /**
     * With text already in the field, the keyboard is hidden after layout and focus moves to the
     * clear button, so the field does not reopen the keyboard. The deep link is read after the
     * field is filled, and notification status is checked on every resume.
     */
    private fun setUpBehaviorOnResume() {
        with(binding) {
            fragmentSearchListSearchListTextView.setText(
                parseQuery()
            )
            if (!fragmentSearchListSearchListTextView.text.isNullOrEmpty()) {
                fragmentSearchListSearchListTextView.post {
                    (fragmentSearchListSearchListTextView.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(fragmentSearchListSearchListTextView.windowToken, 0)
                }
                fragmentSearchListSearchListActionEmptyButton.requestFocus()
            }
            setSearchPhraseFromDeeplink()
            // Returning from a product page with results already loaded refreshes the wishlist ids
            // and the counter instead of reloading the results.
            if (viewModel.isFromPP && viewModel.getResults().value != null) {
                viewModel.getWishlistProductsIds()
                updateCounterText()
            }

            viewModel.checkNotificationStatus(
                NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            )
        }
    }

    private fun updateProgressBarVisibility(isEnable: Boolean) {
        with(binding.fragmentSearchListProgressBar) {
            visibility = if (isEnable) View.VISIBLE else View.GONE
            invalidate()
        }
    }

    /**
     * The label is shown only for a known, non-zero total while the model's conditions hold;
     * otherwise the whole label group is hidden. The total goes to all four plural strings, and
     * setPluralForm picks which one to show.
     */
    private fun updateCounterText(shouldHide: Boolean = false) {
        val totalFounds = viewModel.totalFounds.value
        if (totalFounds != null && totalFounds != 0 && !shouldHide && viewModel.areAllConditionsCompetent()) {
            binding.searchListlabelGroup.visibility = View.VISIBLE
            binding.fragmentSearchListSearchListLabel.text =
                totalFounds.toDouble().setPluralForm(
                    listOf(
                        getString(R.string.cart_product_products_one, totalFounds.toString()),
                        getString(R.string.cart_product_products_few, totalFounds.toString()),
                        getString(R.string.cart_product_products_many, totalFounds.toString()),
                        getString(R.string.cart_product_products_other, totalFounds.toString())
                    )
                )
            binding.searchListlabelGroup.invalidate()
        } else {
            binding.searchListlabelGroup.visibility = View.GONE
            binding.searchListlabelGroup.invalidate()
        }
    }

    /**
     * Resets the screen to an empty search: results are cancelled and cleared in both adapter and
     * model, filters and phrase count are reset, and filters are reloaded. If a category filter is
     * still set after that, the first page loads at once.
     */
    private fun clearAll() {
        viewModel.cancelShowingResults()
        viewModel.clearFilters(false)
        binding.fragmentSearchListSearchListTextView.text.clear()
        showKeyboard()
        viewModel.setPhraseCount(0)
        viewModel.updateClearButtonVisibility(false)
        clearResults(true)
        updateSearchConstantsComponents()
        viewModel.loadFilters()
        if(viewModel.getEnableSearchFilterValue()?.category != null){
            viewModel.loadResults(isFirstPage = true)
        }
    }

    private fun clearResults(isCleanResultRequired: Boolean = false) {
        searchResultAdapter.clearResults()
        if (isCleanResultRequired) {
            viewModel.clearResults()
        }
    }

    /**
     * Results are cleared from the adapter, not from the model, when the conditions fail, except
     * after a product page visit, so results kept for the return trip are not wiped.
     */
    private fun updateSearchConstantsComponents() {
        updateInstructionTextVisibility(!viewModel.areAllConditionsCompetent())
        updateCounterText()
        updateNoResultsView()
        if (!viewModel.areAllConditionsCompetent() && !viewModel.isFromPP) {
            clearResults()
        }
    }

    /**
     * The reset-filters link appears with the no-results text only when at least one filter chip
     * exists, since there is nothing to reset otherwise.
     */
    private fun updateNoResultsView() {
        if (viewModel.isNoResultViewEnable()) {
            with(binding) {
                fragmentSearchListNoResultText.visibility = View.VISIBLE
                fragmentSearchListResetFiltersText.isVisible =
                    fragmentSearchListSearchListChipGroup.childCount > 0
            }
            searchResultAdapter.clearResults()
        } else {
            with(binding) {
                fragmentSearchListNoResultText.visibility = View.GONE
                fragmentSearchListResetFiltersText.visibility = View.GONE
            }
        }
    }

    private fun updateInstructionTextVisibility(isVisible: Boolean) {
        binding.fragmentSearchListInstructionText.isVisible = isVisible
    }

    /**
     * The icon shows the mode the button switches to: the list view shows the grid icon and the
     * grid view shows the list icon.
     */
    private fun updateSearchViewTypeIcon(searchViewType: SearchResultAdapter.SearchViewType) {
        binding.fragmentSearchListViewSwitchButton.setImageDrawable(
            when (searchViewType) {
                SearchResultAdapter.SearchViewType.LIST -> ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_grid
                )
                SearchResultAdapter.SearchViewType.GRID -> ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_list
                )
            }
        )
    }

    /**
     * Called on every view-type change, so it replaces the layout manager and pagination listener
     * each time; the grid uses two columns.
     */
    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    private fun setSearchResultRecyclerView(searchViewType: SearchResultAdapter.SearchViewType) {
        val searchResultRecyclerView = binding.fragmentSearchListSearchResultRecyclerView
        searchResultAdapter.type = searchViewType
        searchResultRecyclerView.adapter = searchResultAdapter
        searchResultRecyclerView.layoutManager =
            when (searchViewType) {
                SearchResultAdapter.SearchViewType.LIST -> LinearLayoutManager(requireContext())
                SearchResultAdapter.SearchViewType.GRID -> GridLayoutManager(requireContext(), 2)
            }
        (searchResultRecyclerView.layoutManager as LinearLayoutManager).also {
            setEndlessScrollRecycler(searchResultRecyclerView, it) {
                viewModel.loadResults(false)
            }
        }

        // Returns false so the touch still reaches the RecyclerView and scrolling works; hiding
        // the keyboard is posted so it runs after the current event.
        searchResultRecyclerView.setOnTouchListener { v, _ ->
            v.post {
                (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(v.windowToken, 0)
            }
            return@setOnTouchListener false
        }

        // On every scroll, each result between the first and last visible positions is reported as
        // visible. Example: first 3 and last 6 give subList(3, 7), which reports four items.
        searchResultRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            val layoutManager = searchResultRecyclerView.layoutManager as LinearLayoutManager
            val startPaginationIndex = layoutManager.findFirstVisibleItemPosition()
            val endPaginationIndex = layoutManager.findLastVisibleItemPosition()

            try {
                viewModel.getResults().value?.let { results ->
                    if (startPaginationIndex != RecyclerView.NO_POSITION &&
                        endPaginationIndex != RecyclerView.NO_POSITION &&
                        endPaginationIndex <= results.size - 1
                    ) {
                        val newPage = results.subList(
                            startPaginationIndex.coerceAtMost(endPaginationIndex),
                            startPaginationIndex.coerceAtLeast(endPaginationIndex) + 1
                        )

                        newPage.forEach {
                            viewModel.sendSearchlightAdServicePlacementProductVisibleEvent(it)
                        }
                    }
                }
            } catch (error: Exception) {
                Timber.e("Searchlight adService report error: $error")
            }
        }

        searchResultAdapter.notifyDataSetChanged()
    }

    /**
     * Removes any earlier listener before adding the new one, so a view-type switch never leaves
     * two listeners both asking for the next page.
     */
    private fun setEndlessScrollRecycler(
        searchResultRecyclerView: RecyclerView,
        linearLayoutManager: LinearLayoutManager,
        onLoadMore: () -> Unit
    ) {
        scrollListener?.let { searchResultRecyclerView.removeOnScrollListener(it) }
        val listener = object : CustomEndlessRecyclerOnScrollListener(linearLayoutManager) {
            override fun onLoadMore() {
                onLoadMore.invoke()
            }
        }
        scrollListener = listener
        searchResultRecyclerView.addOnScrollListener(listener)
    }

    private fun expandAppBar() {
        binding.fragmentSearchListSearchListAppBar.setExpanded(true, false)
    }

    private fun hideKeyboard() {
        with(binding.fragmentSearchListSearchListTextView) {
            clearFocus()
            post {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    private fun showKeyboard() {
        with(binding.fragmentSearchListSearchListTextView) {
            requestFocus()
            post {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * Disabling the field also hides the clear button, so an inactive search cannot be cleared.
     */
    private fun updateEditTextFunctionality(isEnable: Boolean) {
        binding.fragmentSearchListSearchListTextView.isEnabled = isEnable
        with(binding.fragmentSearchListSearchListActionEmptyButton) {
            visibility = if (isEnable) View.VISIBLE else View.GONE
        }
    }

    /**
     * The clear button stays visible here; only its selected state changes, which the drawable can
     * show.
     */
    private fun updateClearButtonVisibility(isEnable: Boolean) {
        with(binding.fragmentSearchListSearchListActionEmptyButton) {
            isSelected = isEnable
            invalidate()
        }
    }

    private fun showSearchFiltersFragment() {
        val searchFiltersFragment = FiltersFragment.newInstance()
        searchFiltersFragment.show(parentFragmentManager, "SEARCH_FILTERS_DIALOG")
    }

    /**
     * The chip row is rebuilt from scratch from the model's chip set, and entries without a filter
     * type get no chip.
     */
    private fun updateChipFilters() {
        removeAllChips()
        viewModel.provideChipSet().forEach { (filter, type) ->
            type?.let { enableSearchFilterType ->
                createChipWithTag(filter, tag = enableSearchFilterType)
            }
        }
        updateChipGroupVisibility()
    }

    private fun removeAllChips() {
        binding.fragmentSearchListSearchListChipGroup.removeAllViews()
    }

    /**
     * With no chips the filter button fills the row; with chips it shrinks to its content so the
     * chips have room to scroll.
     */
    private fun updateChipGroupVisibility() {
        with(binding) {
            if (fragmentSearchListSearchListChipGroup.childCount == 0) {
                fragmentSearchListSearchListChipGroup.isVisible = false
                fragmentSearchListSearchListFilterButton.layoutParams.width =
                    ViewGroup.LayoutParams.MATCH_PARENT
                fragmentSearchListSearchListHorizontalScrollChipGroup.isFillViewport = true
            } else {
                fragmentSearchListSearchListChipGroup.isVisible = true
                fragmentSearchListSearchListFilterButton.layoutParams.width =
                    ViewGroup.LayoutParams.WRAP_CONTENT
                fragmentSearchListSearchListHorizontalScrollChipGroup.isFillViewport = false
            }
        }
    }

    /**
     * The slug is worked out back from the translated label, so the filter can be turned off by
     * the value the model knows. Because chips start checked, any check change and the close icon
     * both remove the chip and turn its filter off.
     */
    private fun createChipWithTag(chipText: String, checked: Boolean = true, tag: EnableSearchFilterType) {
        val chip = FilterChipBinding.inflate(layoutInflater).root
        chip.text = SearchHelper.getTranslatedLabelForChip(requireContext(), tag, chipText)
        chip.tag = tag
        chip.isChecked = checked
        chip.isCloseIconVisible = checked

        val chipSlug = SearchHelper.getChipSlugByTranslatedLabel(requireContext(), chip.text.toString(), tag)

        chip.setOnCloseIconClickListener {
            binding.fragmentSearchListSearchListChipGroup.removeView(it)
            viewModel.disableSingleFilterByChip(chipSlug, tag)
            updateChipGroupVisibility()
        }

        chip.setOnCheckedChangeListener { _, _ ->
            binding.fragmentSearchListSearchListChipGroup.removeView(chip)
            viewModel.disableSingleFilterByChip(chipSlug, tag)
            updateChipGroupVisibility()
        }
        binding.fragmentSearchListSearchListChipGroup.addView(chip)
    }

    /**
     * Deep-link handling resets isFromPP and the phrase and selects the search tab before acting
     * on the path. Clearing the Intent data at the end makes sure the same link is not acted on
     * again while it carries no data.
     */
    private fun setSearchPhraseFromDeeplink() {
        val deepLink = arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")
        deepLink?.data?.let { uri ->
            viewModel.isFromPP = false
            viewModel.setPhrase("")
            bottomNavigationActionListener.selectSearch()
            when (uri.path) {
                "/search" -> {
                    viewModel.enableEditText()
                    clearResults(true)
                    // "query" is preferred, then "q", and "phrase" only when both are empty; if
                    // all are empty the phrase stays the empty value set above.
                    val searchParameterQuery = uri.getQueryParameter("query")
                        ?: uri.getQueryParameter("q")
                    val phraseQuery = uri.getQueryParameter("phrase")
                    when {
                        !searchParameterQuery.isNullOrEmpty() -> {
                            viewModel.setPhrase(searchParameterQuery)
                        }

                        !phraseQuery.isNullOrEmpty() -> {
                            viewModel.setPhrase(phraseQuery)
                        }
                    }
                }

                "/searchFilteredCategory" -> {
                    viewModel.enableEditText()
                    clearResults(true)

                    // Without a categoryUri this path does nothing beyond clearing the results.
                    val searchedCategory = uri.getQueryParameter("categoryUri")

                    if (searchedCategory != null) {
                        viewModel.parseCategoryDeeplink(uri)
                        hideKeyboard()
                    }

                }

                "/searchFiltered" -> {
                    viewModel.enableEditText()
                    clearResults(true)

                    val searchedCategory = uri.getQueryParameter("categoryUri")

                    // A category link goes to the category parser; any other filtered link is
                    // parsed as a general filter link.
                    if (searchedCategory != null) {
                        viewModel.parseCategoryDeeplink(uri)
                        hideKeyboard()
                    } else {
                        viewModel.parseDeeplink(uri)
                        hideKeyboard()
                    }
                }

                "/searchList" -> {
                    viewModel.enableEditText()
                    clearAll()
                }

                "/itemVariants" -> {
                    val productBaseId = uri.getQueryParameter("baseId")
                    Timber.d("ProductBaseId -> $productBaseId")
                    // The baseId may be null; it is passed on as it is.
                    viewModel.updateProductBaseIdFilter(productBaseId)
                    hideKeyboard()
                }
            }
            deepLink.data = null
        }
    }

    private fun showSponsoredDetailsInfoDialog(sellerName: String) {
        SponsoredDetailsDialog.newInstance(
            sellerName = sellerName,
            readMoreUrl = viewModel.getSponsoredDetailsUrl()
        ).show(parentFragmentManager, "SponsoredDetailsDialog")
    }

    /**
     * Works from the cached count, not a fresh one. Example: a cached 3 and an added item give 4,
     * which is stored in the model and shown on the bottom navigation badge.
     */
    private fun updateWishlistBadge(itemAddedToWishlist: Boolean) {
        val badgeCount = viewModel.cachedWishlistBadgeCount
        val incOrDec = if (itemAddedToWishlist) +1 else -1
        val count = badgeCount + incOrDec
        viewModel.setWishlistBadgeCount(count)
        bottomNavigationActionListener.setWishlistBadge(count)
    }

    /**
     * Opens this app's own details page in system settings, where notifications can be turned on
     * by hand.
     */
    private fun openAppSettings() {
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireContext().packageName, null)
        ).also(::startActivity)
    }
}
