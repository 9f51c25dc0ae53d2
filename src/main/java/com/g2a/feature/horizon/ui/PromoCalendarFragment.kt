/*
 * Shows a promo calendar as a three-column grid of deals, using a view model scoped to the
 * activity. When the view is created, it sets up the listeners, observers, terms footer and retry
 * button and sends the screen events. It then reads deep-link query parameters, which either set
 * the calendar details directly or set a placement slug whose observer starts a load. Tapping a
 * closed deal opens it, and tapping an open deal shows a details dialog. The dialog's add-to-cart
 * result comes back through a fragment result listener, passes a VAT check and then adds the item;
 * a signal from the view model then moves to the cart.
 */
package com.g2a.feature.horizon.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.promo_calendar.Deal
import com.g2a.commons.model.promo_calendar.PromoCalendar
import com.g2a.commons.utils.GridSpacingItemDecoration
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.horizon.PromoCalendarActions
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.promo_calendar.PromoCalendarAdapter
import com.g2a.feature.horizon.databinding.FragmentPromoCalendarBinding
import com.g2a.feature.horizon.ui.dialogs.PromoCalendarItemDetailsDialogFragment
import com.g2a.feature.horizon.utils.HorizonHelper
import com.g2a.feature.horizon.view_model.PromoCalendarViewModel
import com.g2a.vat_moss_feature.VatMossChooseDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PromoCalendarFragment :
    Hilt_PromoCalendarFragment<FragmentPromoCalendarBinding>(FragmentPromoCalendarBinding::inflate),
    PromoCalendarActions {

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    /**
     * Scoped to the host activity, so this state outlives the fragment's view and is shared with
     * any other fragment of that activity that asks for the same type.
     */
    private val viewModel: PromoCalendarViewModel by activityViewModels()

    /**
     * Built on first access, so the login-required flag is read once at that moment and is not
     * updated if the view model's answer changes later.
     */
    private val promoCalendarAdapter: PromoCalendarAdapter by lazy {
        PromoCalendarAdapter(this, viewModel.isCalendarLoginRequire())
    }

    // region LifeCycle

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so login state is checked again after returning from the login
        // view opened by onUserUnauthorized.
        viewModel.checkUserLoggedIn()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPromoCalendarItemDetailsDialogFragmentListener()
        setOnNavigationIconClickListener()
        setPromoCalendarRecyclerView()
        setObservables()
        prepareTermsAndConditionsFooter()
        setUpErrorView()
        viewModel.sendFirebaseScreenViewEvent()
        viewModel.sendSearchlightScreenNameEvent()
        // Called after setObservables, so a placement slug set here reaches the observer that is
        // already registered and triggers a load.
        handleDeepLink()
    }

    private fun handleDeepLink() {
        // The navigation component puts the deep-link intent in the arguments under this key;
        // without a deep link it is null and the method does nothing.
        val deepLinkIntent = arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")
        deepLinkIntent?.data?.let { data ->
            data.getQueryParameter("promoTitle")?.let { setPromoCalendarTitle(it) }
            // Calendar details from the link take precedence over the placement slug
            val calendarDetails = data.getQueryParameter("calendarDetails")
            if (calendarDetails != null) {
                viewModel.setPromoCalendar(HorizonHelper.getPromoCalendarDetailsParameter(calendarDetails))
                // The let is inline, so this returns from handleDeepLink itself and any
                // placementSlug parameter is ignored.
                return
            }
            data.getQueryParameter("placementSlug")?.let { viewModel.setPlacementSlug(it) }
        }
    }

    // endregion

    // region Observables

    private fun setObservables() {
        viewModel.promoCalendarDetails.observe(viewLifecycleOwner) { setPromoCalendarDetails(it) }
        viewModel.isError.observe(viewLifecycleOwner) {
            binding.errorViewTryAgainButton.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.fragmentPromoCalendarProgress.visibility = if (it) View.VISIBLE else View.GONE
        }
        // LiveData delivers its latest value again to a new observer, so a recreated view reloads
        // the details for the current slug.
        viewModel.placementSlug.observe(viewLifecycleOwner) { viewModel.loadPromoCalendarDetails() }
        viewModel.productAddedToCart.observe(viewLifecycleOwner) { navigateToCart() }
    }

    // endregion

    // region Listeners

    override fun onItemClick(deal: Deal) {
        // The first tap on a closed deal only opens it; the dialog appears from the second tap
        // onwards.
        when {
            deal.isOpen -> showPromoCalendarItemDetailsDialogFragment(deal)
            else -> {
                // The view model is told only when the deal has an id, but the deal is marked open
                // either way.
                deal.id?.let { viewModel.onPromoCalendarDealOpened(it) }
                deal.isOpen = true
            }
        }
    }

    override fun onItemClickEvent(deal: Deal, position: Int) {
        viewModel.sendSearchlightAppComponentTapEvent(position)
    }

    override fun onUserUnauthorized() {
        // Opens login with this fragment as the caller.
        viewModel.openLoginView(this, 1)
    }

    private fun setPromoCalendarItemDetailsDialogFragmentListener() {
        // The product name, id and discount token are optional and stay null if they are missing;
        // the add-to-cart path runs only when the bundle carries an offer id.
        setFragmentResultListener("PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_REQUEST_KEY") { _, bundle ->
            var selectedOfferId: String? = null
            var productName: String? = null
            var productId: String? = null
            var discountToken: String? = null
            bundle.getString("PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_PRODUCT_NAME_KEY")
                ?.let { name -> productName = name }
            bundle.getString("PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_PRODUCT_ID_KEY")
                ?.let { id -> productId = id }
            bundle.getString("PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_DISCOUNT_TOKEN_KEY")
                ?.let { token -> discountToken = token }
            bundle.getString("PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_OFFER_ID_KEY")
                ?.let { offerId ->
                    VatMossChooseDialog.runAfterVatMossCheck(
                        viewModel.isVatMossChooseDialogRequired(),
                        "calendar",
                        this,
                    ) {
                        // These steps run only in the callback passed to runAfterVatMossCheck,
                        // with values captured from this bundle.
                        selectedOfferId = offerId
                        viewModel.sendAddToCartCalendarDealClickedEvent(
                            selectedOfferId,
                            productName,
                            productId,
                            "calendar",
                        )
                        viewModel.addToCartCalendarPromoItem(
                            offerId,
                            discountToken,
                        )
                    }
                }
        }
    }

    // endregion

    // region Setters & Flow

    private fun setOnNavigationIconClickListener() {
        binding.fragmentPromoCalendarToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    private fun setPromoCalendarDetails(promoCalendarDetails: PromoCalendar) {
        // Only the first calendar item is shown; if items or deals are null, the adapter keeps its
        // previous list.
        promoCalendarDetails.items?.firstOrNull()?.let { promoCalendarItem ->
            promoCalendarItem.deals?.let { deals ->
                deals.forEach { deal ->
                    deal.isUserLoggedIn = (viewModel.isUserLoggedIn.value as Boolean?) ?: false
                }
                promoCalendarAdapter.setItems(deals)
            }
        }
    }

    private fun setPromoCalendarTitle(title: String) {
        binding.fragmentPromoCalendarToolbarNameText.text = title
    }

    private fun setPromoCalendarRecyclerView() {
        binding.fragmentPromoCalendarRecyclerView.apply {
            isNestedScrollingEnabled = false
            // The span count of 3 matches the GridLayoutManager below, so spacing is worked out
            // for the same columns.
            addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    resources.getDimensionPixelSize(R.dimen.grid_layout_spacing_height)
                )
            )
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(
                context,
                3,
                GridLayoutManager.VERTICAL,
                false
            )
            adapter = promoCalendarAdapter
        }
    }

    private fun setUpErrorView() {
        // Throttled so that rapid taps do not start several loads at once.
        binding.errorViewTryAgainButton.btn.setOnClickListenerThrottled { viewModel.loadPromoCalendarDetails() }
    }

    /**
     * Opens the cart through a deep link instead of a navigation action.
     */
    private fun navigateToCart() =
        safeNavigateToDeeplink("g2a://g2a.com/cart", urlOpener, requireActivity())

    private fun showPromoCalendarItemDetailsDialogFragment(deal: Deal) {
        // The dialog is shown in the parent fragment manager under a fixed tag.
        PromoCalendarItemDetailsDialogFragment
            .newInstance(deal)
            .show(parentFragmentManager, PROMO_CALENDAR_ITEM_DETAILS_DIALOG_TAG)
    }

    private fun prepareTermsAndConditionsFooter() {
        val calendarTermsAndConditionsUrl = viewModel.calendarTermsAndConditionsUrl
        // A null or empty URL counts as unavailable, for example "" gives false, and the whole
        // footer is hidden.
        val isTermsAvailable = calendarTermsAndConditionsUrl?.isNotEmpty() ?: false
        if (isTermsAvailable) {
            binding.fragmentPromoCalendarTermsLink.apply {
                paint.isUnderlineText = true
                // The URL was captured when the footer was prepared, so a tap opens that value in
                // a Custom Tab.
                setOnClickListenerThrottled { calendarTermsAndConditionsUrl?.let { openUrlLink(it) } }
            }
        }
        binding.fragmentPromoCalendarTermsContainer.visibility = if (isTermsAvailable) View.VISIBLE else View.GONE
    }

    private fun openUrlLink(url: String) = urlOpener.openUrlInChromeCustomTab(url, requireActivity())

    //endregion

    companion object {
        private const val PROMO_CALENDAR_ITEM_DETAILS_DIALOG_TAG = "PROMO_CALENDAR_ITEM_DETAILS_DIALOG"
    }
}
