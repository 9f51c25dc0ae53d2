/*
 * Shows a promo calendar as a three-column grid of deals, with loading, retry and terms-footer
 * states, all driven by a view model shared across the activity. On view creation it attaches
 * listeners and observers, then reads the navigation deep-link intent. A promo title there sets
 * the toolbar, and either a calendarDetails parameter or a placementSlug is handed to the view
 * model. The placementSlug observer then requests details, and the details observer fills the
 * adapter. A first tap on a deal opens it and a second tap shows a details dialog. The dialog's
 * add-to-cart result is handled here, and a productAddedToCart emission navigates to the cart deep
 * link.
 */
package com.g2a.feature.home.ui

import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.utils.BaseFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.promo_calendar.Deal
import com.g2a.commons.model.promo_calendar.PromoCalendar
import com.g2a.commons.utils.GridSpacingItemDecoration
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.commons.utils.customtabs.CustomTabsHelper
import com.g2a.feature.home.PromoCalendarActions
import com.g2a.feature.home.R
import com.g2a.feature.home.adapter.promo_calendar.PromoCalendarAdapter
import com.g2a.feature.home.databinding.FragmentPromoCalendarBinding
import com.g2a.feature.home.ui.dialogs.PromoCalendarItemDetailsDialogFragment
import com.g2a.feature.home.utils.HomeHelper
import com.g2a.feature.home.view_model.PromoCalendarViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PromoCalendarFragment : BaseFragment<FragmentPromoCalendarBinding>(FragmentPromoCalendarBinding::inflate),
    PromoCalendarActions {

    @Inject
    lateinit var commonConstants: CommonConstants

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    /**
     * Scoped to the activity, so its state outlives this fragment's view and is shared with other
     * fragments of the same activity.
     */
    private val viewModel: PromoCalendarViewModel by activityViewModels()
    /**
     * Built on first access in setPromoCalendarRecyclerView, so the login-required flag is read
     * once then and not re-read afterwards.
     */
    private val promoCalendarAdapter by lazy {
        PromoCalendarAdapter(
            this,
            viewModel.isCalendarLoginRequire()
        )
    }

    private fun navigateToCart() {
        safeNavigateToDeeplink("app://shop.example/cart", urlOpener, requireActivity())
    }

    private fun openUrlLink(link: String) {
        CustomTabsHelper.openCustomTab(
            requireActivity(),
            Uri.parse(link),
        )
    }

    /**
     * The URL is read once at view creation. A null or empty URL hides the whole footer and
     * attaches no click listener.
     */
    private fun prepareTermsAndConditionsFooter() {
        val linkUrl = viewModel.getCalendarTermsAndConditionsUrl()
        val isTermsLinkExist = !linkUrl.isNullOrEmpty()
        if (isTermsLinkExist) {
            binding.fragmentPromoCalendarTermsLink.paint.isUnderlineText = true
            binding.fragmentPromoCalendarTermsLink.setOnClickListenerThrottled {
                linkUrl?.let { openUrlLink(it) }
            }
        }
        binding.fragmentPromoCalendarTermsContainer.visibility =
            if (isTermsLinkExist) View.VISIBLE else View.GONE
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so each stops when the view is destroyed and
     * is re-added on the next onViewCreated.
     */
    private fun setObservables() {
        viewModel.promoCalendarDetails.observe(viewLifecycleOwner) {
            setPromoCalendarDetails(promoCalendar = it)
        }
        viewModel.isError.observe(viewLifecycleOwner) {
            binding.errorViewTryAgainButton.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.fragmentPromoCalendarProgress.visibility =
                if (it) View.VISIBLE else View.GONE
        }
        viewModel.placementSlug.observe(viewLifecycleOwner) {
            viewModel.getPromoCalendarDetails()
        }
        viewModel.productAddedToCart.observe(viewLifecycleOwner) {
            navigateToCart()
        }
    }

    private fun setOnNavigationIconClickListener() {
        binding.fragmentPromoCalendarToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setPromoCalendarDetails(promoCalendar: PromoCalendar) {
        // Only the first calendar item's deals are shown. A null or empty items list, or a null
        // deals list, leaves the adapter untouched.
        promoCalendar.items?.firstOrNull()?.deals?.let {
            // Copies the login state into each deal at this moment, using false when
            // isUserLoggedIn holds no value yet, so later login changes do not update deals
            // already set.
            it.forEach { deal -> deal.isUserLoggedIn = viewModel.isUserLoggedIn.value ?: false }
            promoCalendarAdapter.setItems(it)
        }
    }

    /**
     * The request key and bundle keys must match the ones the details dialog puts in its result.
     * With no offer id, neither the event nor the add-to-cart call happens. Product name, id and
     * token may be null and are passed through unchanged.
     */
    private fun setPromoCalendarItemDetailsDialogFragmentListener() {
        setFragmentResultListener("PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_REQUEST_KEY") { _, bundle ->
            val productName = bundle.getString("PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_PRODUCT_NAME_KEY")
            val productId = bundle.getString("PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_PRODUCT_ID_KEY")
            val dealToken = bundle.getString("PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_DISCOUNT_TOKEN_KEY")
            bundle.getString("PROMO_CALENDAR_ITEM_DETAILS_ADD_TO_CART_CLICKED_BUNDLE_OFFER_ID_KEY")?.let {
                viewModel.sendAddToCartCalendarDealClickedEvent(
                    it,
                    productName,
                    productId,
                    "calendar",
                )
                viewModel.addToCartCalendarPromoItem(it, dealToken)
            }
        }
    }

    /**
     * The span count of 3 is used by both the spacing decoration and the GridLayoutManager, so the
     * two must change together to keep spacing aligned with the columns.
     */
    private fun setPromoCalendarRecyclerView() {
        binding.fragmentPromoCalendarRecyclerView.apply {
            isNestedScrollingEnabled = false
            addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    resources.getDimensionPixelSize(R.dimen.grid_layout_spacing_height)
                )
            )
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            adapter = promoCalendarAdapter
        }
    }

    private fun setPromoCalendarTitle(promoCalendarTitle: String) {
        binding.fragmentPromoCalendarToolbarNameText.text = promoCalendarTitle
    }

    private fun setUpErrorView() {
        binding.errorViewTryAgainButton.btn.setOnClickListenerThrottled {
            viewModel.getPromoCalendarDetails()
        }
    }

    private fun showPromoCalendarItemDetailsDialogFragment(deal: Deal) {
        PromoCalendarItemDetailsDialogFragment.newInstance(deal)
            .show(parentFragmentManager, "PROMO_CALENDAR_ITEM_DETAILS_DIALOG")
    }

    /**
     * A closed deal is only opened, and its opening is reported to the view model when it has an
     * id. The details dialog appears only on a tap while the deal is already open.
     */
    override fun onItemClick(deal: Deal) {
        if (deal.isOpen) {
            showPromoCalendarItemDetailsDialogFragment(deal)
        } else {
            deal.id?.let { viewModel.onPromoCalendarDealOpened(it) }
            deal.isOpen = true
        }
    }

    override fun onItemClickEvent(deal: Deal, index: Int) {
        viewModel.sendSearchlightAppComponentTapEvent(index)
    }

    /**
     * Runs on every resume, so analytics are sent again and login state is refreshed each time,
     * including after returning from the login view.
     */
    override fun onResume() {
        super.onResume()
        viewModel.sendFirebaseScreenViewEvent()
        viewModel.sendSearchlightScreenNameEvent()
        viewModel.isUserLoggedIn()
    }

    override fun onUserUnauthorized() {
        viewModel.openLoginView(this, 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPromoCalendarItemDetailsDialogFragmentListener()
        setOnNavigationIconClickListener()
        setPromoCalendarRecyclerView()
        setObservables()
        prepareTermsAndConditionsFooter()
        setUpErrorView()
        // Deep link intent stored in the arguments by the Navigation component
        (arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent"))?.data?.let {
            it.getQueryParameter("promoTitle")?.let { title -> setPromoCalendarTitle(title) }
            // The placementSlug branch after ?: runs when calendarDetails is missing, so
            // calendarDetails takes precedence when both are present.
            it.getQueryParameter("calendarDetails")?.let { details ->
                viewModel.setPromoCalendar(HomeHelper.getPromoCalendarDetailsParameter(details))
            } ?: it.getQueryParameter("placementSlug")?.let { placementSlug ->
                viewModel.setPlacementSlug(placementSlug)
            }
            viewModel.getWishlistProducts()
        }
    }
}
