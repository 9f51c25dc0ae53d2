/*
 * Shows the shopping cart screen and runs checkout from it. Cart state pushed by the
 * activity-scoped CartViewModel is drawn into a RecyclerView of cells plus summary views, and
 * item, coupon, gift, Plus and offer actions are forwarded back to the view models. Work starts in
 * onViewCreated, which wires the views, registers LiveData observers on viewModel.state and
 * viewModel.nativePaymentState, and then asks the view model to load data; those observers call
 * the show and hide helpers here. Checkout goes through a VAT check, optional authentication and a
 * payment method list dialog, then on to the checkout page, a Google Pay task, or phone, token and
 * BLIK verification dialogs. Shared mutable state sits in a few fields: userLoggedIn,
 * retryPayment, isLoadingVisible and the reused dialog references.
 */
package com.g2a.feature.cart.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.ApplicationComponent
import com.g2a.commons.R as CommonsR
import com.g2a.commons.dialogs.AccountInfoDialogFragment
import com.g2a.commons.dialogs.CartInfoDialogFragment
import com.g2a.commons.dialogs.SponsoredDetailsDialog
import com.g2a.commons.fragment.ScreenFilterDialogFragment
import com.g2a.commons.helpers.CartInfoHelper
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.helpers.ScreenFilterMonitor
import com.g2a.commons.horizon.HorizonCell
import com.g2a.commons.model.Price
import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.cart.CartCheckoutInput
import com.g2a.commons.model.cart.CartItem
import com.g2a.commons.model.cart.CartState
import com.g2a.commons.model.cart.cartContainAtLeastOneValidProduct
import com.g2a.commons.model.cart.isEmptyCart
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.mapLocalCurrencyWithPriceFloat
import com.g2a.commons.model.nlModels.Campaign
import com.g2a.commons.model.nlModels.CartAlert
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.model.payment_method.PaymentMethodList
import com.g2a.commons.model.payment_method.SelectedPaymentMethodDetails
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.splashDialog.SplashScreenDialog
import com.g2a.commons.utils.BaseActivity
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.commons.utils.InAppHelper
import com.g2a.commons.utils.ItemHomeDecoration
import com.g2a.commons.utils.ModernProgressDialog
import com.g2a.commons.utils.OnTapFilteredListener
import com.g2a.commons.utils.ProductDetailsActions
import com.g2a.commons.utils.ProductDetailsViewHelper
import com.g2a.commons.utils.Toasty
import com.g2a.commons.utils.hasInternetConnectionWithToast
import com.g2a.commons.utils.margin
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.commons.utils.visibilityChanged
import com.g2a.domain.provider.ICartEventProvider
import com.g2a.domain.provider.ICartProgressBarVisibilityListener
import com.g2a.domain.provider.IMainNavigator
import com.g2a.feature.auth.AuthenticationDialog
import com.g2a.feature.cart.CartActions
import com.g2a.feature.cart.R
import com.g2a.feature.cart.adapter.CartItemListDecorator
import com.g2a.feature.cart.adapter.carousel.CarouselAdapter
import com.g2a.feature.cart.adapter.main.BestsellersCell
import com.g2a.feature.cart.adapter.main.CartAdapter
import com.g2a.feature.cart.adapter.main.CellType
import com.g2a.feature.cart.checkout.CheckoutCustomTabActivity
import com.g2a.feature.cart.databinding.FragmentCartBinding
import com.g2a.feature.cart.dialog.AddCouponCodeDialog
import com.g2a.feature.cart.dialog.BundleDialogFragment
import com.g2a.feature.cart.dialog.CartTaxRatesChangedDialog
import com.g2a.feature.cart.dialog.ConfirmBlikDialogFragment
import com.g2a.feature.cart.dialog.CouponCodeInfoDialogFragment
import com.g2a.feature.cart.dialog.PaymentListDialogFragment
import com.g2a.feature.cart.dialog.PlusFreeInfoDialogFragment
import com.g2a.feature.cart.dialog.PlusInfoDialogFragment
import com.g2a.feature.cart.provider.CartHelper
import com.g2a.feature.cart.viewModel.CartViewModel
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeActivity
import com.g2a.feature.seller.SellerRatingsActivity
import com.g2a.offers_feature.confirmDialog.ConfirmDialogFragment
import com.g2a.offers_feature.confirmDialog.ConfirmDialogViewModel
import com.g2a.offers_feature.dialog.NonInstantInfoDialog
import com.g2a.offers_feature.fragment.OfferDialogFragment
import com.g2a.offers_feature.utils.OfferHelper
import com.g2a.offers_feature.utils.OffersActions
import com.g2a.offers_feature.viewModel.OffersViewModel
import com.g2a.vat_moss_feature.VatMossChooseDialog
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import timber.log.Timber
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Hands itself to CartAdapter and CarouselAdapter as their listener, and the offer dialog lambdas
 * forward to its handlers, so item, carousel and offer callbacks end up in methods of this class.
 */
@AndroidEntryPoint
class CartFragment :
    Hilt_CartFragment<FragmentCartBinding>(FragmentCartBinding::inflate),
    OnTapFilteredListener,
    CartActions,
    OffersActions,
    ProductDetailsActions {

    /**
     * Activity-scoped, so the instance and its state outlive this view and are shared with other
     * fragments of the same activity that request it through activityViewModels.
     */
    private val viewModel: CartViewModel by activityViewModels()

    /**
     * Scoped to this fragment, unlike the other two view models; it feeds the offers dialog opened
     * for bestseller products and reports add-to-cart results and errors.
     */
    private val offersViewModel: OffersViewModel by viewModels()

    /**
     * Activity-scoped; its getDlcs call and showConfirmDialogFragment event decide whether a
     * confirm dialog follows an add-to-cart from the offers dialog.
     */
    private val confirmViewModel: ConfirmDialogViewModel by activityViewModels()

    /**
     * Mirrors whether fragmentCartProgress is VISIBLE, kept up to date by
     * setObserverOfProgressBar; onPause reads it to re-request the cart when the screen is left
     * mid-load.
     */
    private var isLoadingVisible = false
    /**
     * Last info dialog shown by showInfoDialog, dismissed before a new one is shown so this
     * fragment tracks at most one.
     */
    private var cartInfoDialog: CartInfoDialogFragment? = null
    /**
     * Progress dialog created on the first showCheckoutProgressDialog call and reused afterwards;
     * null until then.
     */
    private var checkoutDialog: Dialog? = null
    /**
     * Set from the retryPayment query parameter of the deep link in onViewCreated and consumed by
     * renderCart, which clears it before restarting checkout so the retry runs once.
     */
    private var retryPayment = false
    /**
     * Updated from state.showUserLoggedIn; it decides whether checkout shows the progress bar and
     * which label the payment button uses, and it is passed to the payment list dialog.
     */
    private var userLoggedIn = false

    /**
     * Lazy because it reads viewModel.isGaagEnabled(), which needs the fragment attached; initView
     * is where it is first touched.
     */
    private val adapter by lazy {
        CartAdapter(this, this, viewModel.isGaagEnabled())
    }

    /**
     * Built on first Google Pay use; the cast requires the host activity to be a BaseActivity.
     */
    private val paymentsClient by lazy {
        viewModel.createPaymentClient(requireActivity() as BaseActivity)
    }

    /**
     * Created eagerly since it needs nothing from the view model; setUpCarousel binds it and
     * setUpCarouselElements fills it.
     */
    private val carouselAdapter = CarouselAdapter(this, this, false)

    @Inject
    lateinit var applicationComponent: ApplicationComponent

    @Inject
    lateinit var screenFilterMonitor: ScreenFilterMonitor

    @Inject
    lateinit var mainNavigator: IMainNavigator

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    /**
     * Lazy; shouldAllowTap shows it, and its result decides whether a filtered tap on the checkout
     * view goes through.
     */
    private val screenFilterDialogFragment by lazy {
        ScreenFilterDialogFragment(screenFilterMonitor, viewModel.getCommonConstants())
    }

    @Inject
    lateinit var eventsProvider: ICartEventProvider

    /**
     * Told true or false whenever fragmentCartProgress turns VISIBLE or GONE, through
     * setObserverOfProgressBar.
     */
    @Inject
    lateinit var cartProgressBarVisibilityListener: ICartProgressBarVisibilityListener

    /**
     * Same interface as the field above, but driven by the checkout progress dialog and the
     * waiting-for-payment dialog rather than the cart progress bar.
     */
    @Inject
    lateinit var checkoutPaymentProgressBarVisibilityListener: ICartProgressBarVisibilityListener

    /**
     * Resting elevation that hideProgressBar puts back on the checkout view.
     */
    private val checkoutElevation by lazy {
        resources.getDimension(R.dimen.cart_checkout_view_elevation)
    }

    /**
     * Restores the checkout view elevation and hides the progress view; hiding fires the observer
     * from setObserverOfProgressBar, which re-enables the checkout button if
     * viewModel.isCheckoutEnabled() allows it.
     */
    private fun hideProgressBar() {
        with(binding) {
            fragmentCartProgress.isVisible = false
            ViewCompat.setElevation(fragmentCartCheckoutView, checkoutElevation)
        }
    }

    /**
     * Drops the checkout view elevation to 0 before showing the progress view; the visibility
     * change then disables the checkout button through setObserverOfProgressBar.
     */
    private fun showProgressBar() {
        with(binding) {
            ViewCompat.setElevation(fragmentCartCheckoutView, 0f)
            fragmentCartProgress.isVisible = true
        }
    }

    /**
     * Closes the gift dialog if the fragment manager holds one; dismissAllowingStateLoss lets this
     * run even after state has been saved.
     */
    private fun hideGAAGScreen() {
        GiveAsAGiftFragment.getDialog(parentFragmentManager)?.dismissAllowingStateLoss()
    }

    /**
     * The login-option flag is cleared first for every result, so onPause stops treating the
     * screen as waiting for login. Branches are tried in order: the checkout request code wins
     * over any result code; then RESULT_OK restarts checkout with the CartCheckoutInput found
     * under ARG_CHECKOUT_INPUT, if present; RESULT_CANCELED stops there; any other result code is
     * reported as a login result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.setLoginOptionWillAppear(false)
        when {
            // 919 is the request code passed to openCheckoutView in openCheckoutPage, so returning
            // from the checkout page reloads the cart, whatever its result.
            requestCode == 919 -> viewModel.updateCart()
            resultCode == Activity.RESULT_OK -> {
                showProgressBar()
                data?.getParcelableExtra<CartCheckoutInput>("ARG_CHECKOUT_INPUT")?.let { cartCheckoutInput ->
                    viewModel.startCheckoutProcess(cartCheckoutInput)
                }
            }
            resultCode == Activity.RESULT_CANCELED -> return
            else -> viewModel.onUserLoggedInResult()
        }
    }

    /**
     * Closes the waiting dialog and tells the checkout progress listener that it is hidden.
     */
    private fun hideWaitingForPaymentFragment() {
        WaitingForPaymentFragment.dismissDialog(parentFragmentManager)
        checkoutPaymentProgressBarVisibilityListener.setCartProgressBarVisibility(false)
    }

    /**
     * Order matters: the deep link is parsed before the views are built, and observers are
     * registered before the view model starts loading. LiveData delivers to viewLifecycleOwner
     * only once it is started, so retryPayment, read at the end here, is already set when the
     * first renderCart result arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation stores the Intent that opened this destination under this argument key; it is
        // null when the screen was not opened from a deep link.
        val deepLinkIntent = arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")
        parseComebackFromCheckout(deepLinkIntent)
        initView()
        setObservers()
        setPaymentMethodListDialogFragmentListener()
        setUpCarousel()
        viewModel.onViewCreated()
        // Screen entry analytics; the matching cart_screen leave event is sent in onDestroyView.
        viewModel.sendTalsanoEnterScreenEvent("cart_screen")
        viewModel.sendSearchlightScreenEvent()
        viewModel.sendFirebaseScreenViewEvent("Cart screen")
        // Recommendation and carousel loads whose results come back through the
        // carouselBestsellersProducts and carouselEmptyCartProducts observers.
        viewModel.getIxleraRecommendationProducts()
        viewModel.getCarouselProducts()
        viewModel.observeDiscountCode()
        setupOffers()
        onPlusClickedAboutListener()
        deepLinkIntent?.data?.let {
            // Missing parameter reads as false.
            retryPayment = it.getBooleanQueryParameter("retryPayment", false)
        }
        // Clearing the URI on this Intent object means later reads of it find no data, so neither
        // the comeback redirect nor the retry flag is taken from it a second time.
        deepLinkIntent?.data = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so the bottom bar is set up and a screen view event is sent again
        // when returning to this screen.
        bottomNavigationActionListener.initBottomNavigationBarIfNot()
        viewModel.setScreenViewEvent()
    }

    /**
     * Binds the checkout view tap filter to this fragment, sets up the vertical cart list with its
     * decorator, and routes the checkout button to onCheckoutStarted(true), marking it as a user
     * click.
     */
    private fun initView() {
        with(binding) {
            fragmentCartCheckoutView.tapFilteredListener = this@CartFragment
            fragmentCartRecyclerView.adapter = adapter
            fragmentCartRecyclerView.layoutManager = LinearLayoutManager(
                fragmentCartRecyclerView.context, RecyclerView.VERTICAL, false
            )
            fragmentCartRecyclerView.addItemDecoration(CartItemListDecorator(resources))
            fragmentCartCheckoutButton.setOnClickListener {
                onCheckoutStarted(true)
            }
        }
        initCartStepper()
    }

    private fun initCartStepper() {
        binding.fragmentCartStepper.apply {
            cartStepActive()
            setBackArrowIconVisibility(false)
            setExitIconVisibility(false)
        }
    }

    override fun onAddCouponCodeClick() {
        addCouponCodeLabelClicked()
    }

    /**
     * A cancel result from the payment list unwinds checkout: the cart is confirmed with false and
     * both the checkout progress dialog and the progress bar are hidden. The dismiss result only
     * sends the leave event that pairs with the enter event sent in showPaymentListDialogFragment.
     */
    private fun setPaymentMethodListDialogFragmentListener() {
        setFragmentResultListener("PAYMENT_LIST_REQUEST_KEY") { _, bundle ->
            if (bundle.getBoolean("CANCEL_PAYMENT_BUNDLE_KEY")) {
                viewModel.confirmCart(false)
                hideCheckoutProgressDialog()
                hideProgressBar()
            }
        }

        setFragmentResultListener("PAYMENT_LIST_DIALOG_DISMISSED") { _, _ ->
            viewModel.sendTalsanoLeaveScreenEvent("payment_choose_method_screen")
        }
    }

    /**
     * Registers the success and cancel listeners before showing the dialog, so no result arrives
     * before a listener exists; a later call replaces them, since the fragment manager keeps one
     * listener per key. setLoginOptionWillAppear(true) makes onPause skip its cart refresh while
     * the dialog is up, and both results clear it. A success carrying a CartCheckoutInput restarts
     * checkout with it; one without only clears the flag.
     */
    private fun authenticateUser(showContinueWithEmail: Boolean, title: String? = null) {
        setFragmentResultListener("ARG_RESULT_OK") { _, bundle ->
            viewModel.setLoginOptionWillAppear(false)
            bundle.getParcelable<CartCheckoutInput>("ARG_RESULT_CHECKOUT_INPUT")?.let { cartCheckoutInput ->
                showProgressBar()
                viewModel.startCheckoutProcess(cartCheckoutInput)
            }
        }
        setFragmentResultListener("ARG_RESULT_CANCELED") { _, _ ->
            viewModel.setLoginOptionWillAppear(false)
        }
        viewModel.setLoginOptionWillAppear(true)
        showAuthenticationDialogFragment(showContinueWithEmail, title)
    }

    private fun showAuthenticationDialogFragment(showContinueWithEmail: Boolean, title: String?) {
        AuthenticationDialog
            .newInstance(showContinueWithEmail, title)
            .show(parentFragmentManager, "AUTHENTICATION_DIALOG_TAG")
    }

    private fun onPlusClickedAboutListener() {
        setFragmentResultListener("PLUS_INFO_DIALOG_ON_ABOUT_CLICKED") { _, _ ->
            viewModel.sendUseWebViewAldabexEvent()
        }
    }

    /**
     * Configures the horizontal carousel; its items come later from setUpCarouselElements.
     */
    private fun setUpCarousel() {
        binding.homeProductsContainerItemRecyclerView.apply {
            setHasFixedSize(true)

            val itemDecorator = ItemHomeDecoration(
                resources.getDimensionPixelSize(R.dimen.divider_size),
                0
            )
            addItemDecoration(itemDecorator)

            isNestedScrollingEnabled = false

            layoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL,
                false
            )
            adapter = carouselAdapter
        }

        // Starts hidden when the cart already has items; setUpCarouselElements decides later
        // visibility.
        if (!viewModel.isCartEmpty()) {
            hideCarousel()
        }
    }

    /**
     * Runs when carousel products change and when the empty cart is shown. Nothing happens while a
     * cart update is running, so the carousel cannot appear over a cart still loading; once the
     * update ends, renderCart reaches here again through showCart and showEmptyCart if the cart is
     * empty.
     */
    private fun setUpCarouselElements() {
        val cartLoadingInProgress = viewModel.state.renderCart.value?.run {
            updating
        } ?: false
        if (cartLoadingInProgress)
            return

        val carouselProductItems = viewModel.carouselEmptyCartProducts.value

        // Items go into the adapter even when the carousel stays hidden.
        carouselProductItems?.let {
            carouselAdapter.setItems(it, false)
        }

        // Shown only when the cart is empty and products have arrived; the header button opens, as
        // a deep link, the category used for the carousel request.
        if (viewModel.isCartEmpty() && carouselProductItems != null) {
            binding.carouselContainer.isVisible = true
            binding.carouselContainer.margin(bottom = 60f)
            binding.headerShowMoreImageButton.setOnClickListener {
                val deeplink = DeepLinkHelper.createCategoryDeepLink(
                    viewModel.getCategoryFromCarouselRequest().toString()
                )
                safeNavigateToDeeplink(deeplink, urlOpener, requireActivity())
            }
        } else {
            hideCarousel()
        }
    }

    /**
     * The state observers are tied to viewLifecycleOwner, so they are dropped with the view and
     * added again on the next onViewCreated.
     */
    private fun setObservers() {
        setObserverOfProgressBar()

        val state = viewModel.state
        state.showUserLoggedIn.observe(viewLifecycleOwner) { showUserLoggedIn(it) }
        // A change in the Plus cell flag re-renders the last cart, if one has arrived, without the
        // retry flag.
        state.displayPlusCell.observe(viewLifecycleOwner) { displayPlusCell ->
            state.renderCart.value?.let { renderCart(it, displayPlusCell) }
        }
        state.showCartChangedDialog.observe(viewLifecycleOwner) {
            hideProgressBar()
            showInfoDialog(
                getString(R.string.cart_error_cart_updated_title),
                getString(R.string.cart_error_cart_updated_desc),
                isCancelable = false
            )
        }
        // After each cart render the bestsellers already loaded are reapplied, so the bestseller
        // cell is inserted, updated or removed to fit the new cart.
        state.renderCart.observe(viewLifecycleOwner) {
            renderCart(it, state.displayPlusCell.value, retryPayment)
            viewModel.carouselBestsellersProducts.value?.let { products ->
                setupBestsellersCarousel(products)
            }
        }
        state.showServiceError.observe(viewLifecycleOwner) { showServiceError(it) }
        // On an action error the progress bar and the payment list dialog are closed before
        // CartHelper shows the error.
        state.showActionError.observe(viewLifecycleOwner) {
            hideProgressBar()
            hidePaymentListDialogFragment()
            showActionError(it)
        }
        // checkInternetConnection, checkIsFinished and checkCheckoutProgressDialogVisible are
        // questions from the view model: each handler reads a value from the activity or the
        // dialog and passes it back to the matching view model method.
        state.checkInternetConnection.observe(viewLifecycleOwner) { hasInternetConnection() }
        state.checkIsFinished.observe(viewLifecycleOwner) { isFinishing() }
        state.hideCheckoutProgressDialog.observe(viewLifecycleOwner) { hideCheckoutProgressDialog() }
        state.checkCheckoutProgressDialogVisible.observe(viewLifecycleOwner) { isCheckoutProgressDialogVisible() }
        state.openCheckoutPage.observe(viewLifecycleOwner) { openCheckoutPage(it) }
        state.onCouponCodeAdded.observe(viewLifecycleOwner) { onCouponCodeAdded(it) }
        state.authenticateUser.observe(viewLifecycleOwner) {
            authenticateUser(it.showContinueWithEmail, it.title)
        }
        state.showCheckoutProgressDialog.observe(viewLifecycleOwner) { showCheckoutProgressDialog() }
        // The payment list is shown or updated only once state.paymentMethodList has a value;
        // otherwise only the progress bar is hidden.
        state.selectedPaymentMethodDetails.observe(viewLifecycleOwner) { selectedPaymentMethodDetails ->
            hideProgressBar()
            state.paymentMethodList.value?.let {
                updatePaymentMethodList(it, selectedPaymentMethodDetails)
            }
        }
        // On a payment failure the cart is confirmed with true when the last selected method is
        // among the payment wall methods, false otherwise.
        state.showCheckoutPaymentFailure.observe(viewLifecycleOwner) {
            val contains = viewModel.getPaymentWallAvailableMethods()
                .contains(viewModel.getLastSelectedPaymentMethod())
            viewModel.confirmCart(contains)
        }
        state.selectPaymentMethodFailure.observe(viewLifecycleOwner) {
            hidePaymentListDialogFragment()
            showActionError(it)
        }
        viewModel.getHideSplashScreen().observe(viewLifecycleOwner) { hideSplashScreen() }
        viewModel.getHideGAAGScreen().observe(viewLifecycleOwner) { hideGAAGScreen() }
        state.hideProgressBar.observe(viewLifecycleOwner) { hideProgressBar() }
        state.showProgressBar.observe(viewLifecycleOwner) { showProgressBar() }
        state.hideCarousel.observe(viewLifecycleOwner) { hideCarousel() }
        state.showAuthenticationDialog.observe(viewLifecycleOwner) {
            showAuthenticationDialogFragment(false, null)
        }
        // A null result counts as failure and shows the error toast; only true reloads the cart.
        state.showToastPlusFreeProgram.observe(viewLifecycleOwner) { result ->
            showToastPlusFreeProgram(result == true)
            if (result == true) {
                viewModel.updateCart()
            }
        }
        viewModel.getShowConfirmBlikDialog().observe(viewLifecycleOwner) { showConfirmBlikDialogFragment() }

        // Google Pay and verification steps arrive as events on nativePaymentState, and each
        // handler opens or closes one dialog or screen.
        val nativePaymentState = viewModel.nativePaymentState
        nativePaymentState.openGooglePayNativePayment.observe(viewLifecycleOwner) { requestNativePayment() }
        // Answers the readiness check with paymentsClient, which creates it on first use.
        nativePaymentState.checkIsGooglePayReady.observe(viewLifecycleOwner) {
            viewModel.isGooglePayReady(paymentsClient)
        }
        nativePaymentState.openPhoneVerificationFragment.observe(viewLifecycleOwner) { showPhoneVerificationFragment() }
        nativePaymentState.openTokenEntryFragment.observe(viewLifecycleOwner) { showTokenEnterFragment() }
        nativePaymentState.openThankYouPageFragment.observe(viewLifecycleOwner) { showThankYouPageFragment() }
        nativePaymentState.open3dsVerificationLink.observe(viewLifecycleOwner) { open3dsUrl(it) }
        nativePaymentState.hideVerificationFragments.observe(viewLifecycleOwner) { hideVerificationFragments() }
        nativePaymentState.showInvalidTokenError.observe(viewLifecycleOwner) { showInvalidTokenError() }
        nativePaymentState.showWaitingForPaymentFragment.observe(viewLifecycleOwner) { showWaitingForPaymentFragment() }
        nativePaymentState.hideWaitingForPaymentFragment.observe(viewLifecycleOwner) { hideWaitingForPaymentFragment() }

        viewModel.carouselEmptyCartProducts.observe(viewLifecycleOwner) { setUpCarouselElements() }
        viewModel.carouselBestsellersProducts.observe(viewLifecycleOwner) { setupBestsellersCarousel(it!!) }
    }

    private fun showToastPlusFreeProgram(result: Boolean) {
        if (result) {
            Toasty.showToastWithImage(
                requireContext(),
                R.string.cart_join_free_success_toast_message,
                R.drawable.ic_check_in_circle_green,
                1
            )
        } else {
            Toasty.showToastWithImage(
                requireContext(),
                R.string.common_error_subtitle,
                R.drawable.ic_cart_error_toast,
                1
            )
        }
    }

    /**
     * Keeps the checkout button and both progress flags in step with fragmentCartProgress. VISIBLE
     * disables the button; GONE re-enables it only if the view model allows checkout. INVISIBLE
     * matches neither branch and changes nothing; the isVisible setter used by the show and hide
     * helpers sets GONE, not INVISIBLE.
     */
    private fun setObserverOfProgressBar() {
        binding.fragmentCartProgress.visibilityChanged(viewLifecycleOwner) { view ->
            val visibility = view.visibility
            if (visibility == View.VISIBLE) {
                cartProgressBarVisibilityListener.setCartProgressBarVisibility(true)
                binding.fragmentCartCheckoutButton.isEnabled = false
                isLoadingVisible = true
            } else if (visibility == View.GONE) {
                cartProgressBarVisibilityListener.setCartProgressBarVisibility(false)
                binding.fragmentCartCheckoutButton.isEnabled = viewModel.isCheckoutEnabled()
                isLoadingVisible = false
            }
        }
    }

    /**
     * Shows the bundle dialog, then listens for a seller picked in it, which sends an analytics
     * event and opens that seller's ratings. A result without a seller is ignored.
     */
    private fun showBundleDialogFragment(cartItem: CartItem) {
        BundleDialogFragment.newInstance(cartItem).show(parentFragmentManager, "BUNDLE_DIALOG_TAG")

        setFragmentResultListener("ON_BUNDLE_DIALOG_LISTENER") { _, bundle ->
            bundle.getParcelable<SellerVM>("SELLER_BUNDLE_KEY")?.let { seller ->
                viewModel.sendFirebaseSellerProfileClickedEvent(seller, "Product details screen")
                SellerRatingsActivity.startActivity(requireActivity(), seller)
            }
        }
    }

    /**
     * Progress follows state.updating. The content block is skipped only when the cart is empty
     * and an update is still running, so an empty cart mid-load does not replace the current view.
     * Otherwise a null cart with an error shows the service error, and anything else goes to
     * showCart, which also handles the empty case. Example: updating with two items still redraws
     * the list; updating with no items only shows the progress bar.
     */
    private fun renderCart(
        state: CartState,
        displayPlusCell: Boolean?,
        retryPayment: Boolean = false
    ) {
        if (state.updating) {
            showProgressBar()
        } else {
            hideProgressBar()
        }
        if (!state.cart.isEmptyCart() || !state.updating) {
            if (state.cart == null && state.error != null) {
                showServiceError(state.error)
            } else {
                showCart(state.cart, displayPlusCell)
            }
            // The retry runs after the cart is drawn, and the field is cleared first so a later
            // render does not restart checkout. The parameter is read, and the displayPlusCell
            // observer leaves it false.
            if (retryPayment) {
                this.retryPayment = false
                onCheckoutStarted(false)
            }
        }
    }

    private fun setupOffers() {
        setOfferDialogListener()
        onOffersViewModelObservers()
    }

    /**
     * An add-to-cart result asks confirmViewModel for the DLCs of the current product; its
     * showConfirmDialogFragment event then drives onProductAddToCartAction with the stored
     * isProductAdded value. Errors go to CartInfoHelper with a callback that logs them.
     */
    private fun onOffersViewModelObservers() {
        offersViewModel.apply {
            productAddedToCart.observe(viewLifecycleOwner) { isAdded ->
                productDetails.value?.let {
                    confirmViewModel.getDlcs(it.catalogId.toString(), isAdded)
                }
            }
            cartError.observe(viewLifecycleOwner) { error ->
                if (error != null) {
                    CartInfoHelper.handleCartError(error, this@CartFragment, urlOpener, requireActivity()) {
                        offersViewModel.logError(error)
                    }
                }
            }
            // The offers view model drives the same cart progress bar.
            progressBar.observe(viewLifecycleOwner) { isVisible ->
                if (isVisible) {
                    showProgressBar()
                } else {
                    hideProgressBar()
                }
            }
            offers.observe(viewLifecycleOwner) { showOffersDialogFragment(it) }
        }
        confirmViewModel.showConfirmDialogFragment.observe(viewLifecycleOwner) {
            confirmViewModel.isProductAdded.value?.let { onProductAddToCartAction(it) }
        }
    }

    /**
     * Hands OfferHelper seven lambdas that forward to this fragment's handlers; the fifth only
     * sends the leave-offers event.
     */
    private fun setOfferDialogListener() {
        OfferHelper.setOfferDialogListener(
            this,
            { offer, sourceScreen, appSection ->
                onOfferDialogAddToCartClick(offer, sourceScreen, appSection = appSection)
            },
            { seller, sourceScreen -> onOfferDialogSellerClick(seller, sourceScreen) },
            { onNonInstantDeliveryInformationIconClick() },
            { isChecked -> onOfferPlusChecked(isChecked) },
            { offersViewModel.sendTalsanoLeaveOffersScreenEvent() },
            { offer -> onSteamAccountInfoDialogListener(offer) },
            { offer -> onSponsoredLabelClick(offer) }
        )
    }

    private fun closeOffersDialog() {
        OfferDialogFragment.getDialog(parentFragmentManager)?.dismissAllowingStateLoss()
    }

    /**
     * On success, a confirm dialog is shown only when there is a current product, the view model
     * wants one and none is already in the fragment manager; the offers dialog closes in every
     * success case. On failure a generic error toast appears and the offers dialog stays open.
     */
    private fun onProductAddToCartAction(isAdded: Boolean) {
        if (isAdded) {
            val product = offersViewModel.productDetails.value

            if (product != null) {
                if (confirmViewModel.isConfirmDialogShouldShow()) {
                    if (ConfirmDialogFragment.getDialog(parentFragmentManager) == null)
                        ConfirmDialogFragment.newInstance(product).show(parentFragmentManager, "CONFIRM_DIALOG_TAG")
                }
            }

            closeOffersDialog()
        } else {
            Toasty.shortToast(requireContext(), getString(R.string.common_error_subtitle))
        }
    }

    /**
     * Checkout starts here, from the button (userClicked true) or from a retry deep link (false),
     * and only clicks send the init event. The VAT expiry check runs before the view model is
     * asked whether the VAT dialog is needed, and checkout itself starts in the block given to
     * runAfterVatMossCheck. There the progress bar is shown only for logged-in users, and
     * startCheckoutProcess gets no prepared input, unlike the calls made after login.
     */
    private fun onCheckoutStarted(userClicked: Boolean) {
        viewModel.setShouldReturnToCart(false)
        if (userClicked) {
            viewModel.sendAppPaymentCheckoutInitEvent()
        }
        viewModel.checkVatMossExpiration()
        VatMossChooseDialog.runAfterVatMossCheck(
            viewModel.isVatMossChooseDialogRequired(),
            "Cart screen",
            this
        ) {
            if (userLoggedIn) {
                showProgressBar()
            }
            viewModel.startCheckoutProcess(null)
        }
    }

    /**
     * Opens the VAT dialog tagged with the given source and reloads the cart once its submit
     * result arrives.
     */
    fun openVatMossDialog(sourceScreen: String) {
        val dialog = VatMossChooseDialog.newInstance(sourceScreen)
        dialog.show(parentFragmentManager, "VAT_MOSS_CHOOSE_DIALOG")
        setFragmentResultListener("VAT_MOSS_CONFIRM_SUBMIT") { _, _ ->
            viewModel.updateCart()
        }
    }

    /**
     * Shown only when the view model says so. The tax is summed over items from their converted
     * tax prices; an item lacking taxTotal adds the converted price of Price.ZERO. Example: items
     * taxed 2.30 and 1.70 give 4.0, formatted in the cart currency. Tapping the image or the rate
     * text opens the VAT dialog.
     */
    private fun displayVatMossFooter(cart: Cart) {
        if (viewModel.isVatMossCartFooterVisible()) {
            binding.fragmentCartVatMossFooterGroup.isVisible = true
            binding.fragmentCartVatMossFooterPartTwo.text = viewModel.getVatMossRateCartFooterString()

            val cartVat = cart.items.sumOf { it.taxTotal?.convertedPrice ?: Price.ZERO.convertedPrice }
            binding.fragmentCartVatMossFooterPartThree.text = cart.currency.mapLocalCurrencyWithPriceFloat(
                cartVat.toFloat(), false
            )
            binding.fragmentCartVatMossFooterImage.setOnClickListenerThrottled {
                openVatMossDialog("cart")
            }

            binding.fragmentCartVatMossFooterPartTwo.setOnClickListenerThrottled {
                openVatMossDialog("cart")
            }
        } else {
            binding.fragmentCartVatMossFooterGroup.isVisible = false
        }
    }

    /**
     * Adds the offer after the VAT check, for the current product only; with no product loaded
     * nothing happens. Unlike onOfferDialogAddToCartClick, the analytics event is sent before the
     * add and the last addItemToCart argument is true.
     */
    private fun onSteamAccountInfoDialogListener(offer: ProductOfferAuctionLabeled) {
        offersViewModel.productDetails.value?.let {
            val catalogId = it.catalogId
            VatMossChooseDialog.runAfterVatMossCheck(
                viewModel.isVatMossChooseDialogRequired(),
                "Cart screen",
                this
            ) {
                offersViewModel.sendFirebaseAddToCartEvent("Cart screen", offer)
                offersViewModel.addItemToCart(
                    offer,
                    catalogId,
                    "cart",
                    null,
                    offersViewModel.getAppSectionByOffer(offer),
                    true
                )
            }
        }
    }

    private fun hideCarousel() {
        binding.carouselContainer.isVisible = false
    }

    private fun hideCartErrorView() {
        binding.fragmentCartErrorView.isVisible = false
    }

    /**
     * A non-empty cart sets the badge and a title with counts, shows a dialog when tax rates
     * changed, and gets new adapter cells that CartHelper builds from the cart and the previous
     * cells, followed by the summary views. The checkout view appears only when at least one
     * product is valid, and the button state is reapplied from the view model. Null or empty carts
     * go to showEmptyCart.
     */
    private fun showCart(cart: Cart?, displayPlusCell: Boolean?) {
        if (cart == null || cart.isEmptyCart()) {
            showEmptyCart()
        } else {
            bottomNavigationActionListener.setCartBadge(cart.itemsQuantity)
            binding.fragmentCartErrorView.isVisible = false
            binding.fragmentCartRecyclerView.isVisible = true
            // The title uses cartSize while the badge uses itemsQuantity; these are separate cart
            // fields.
            requireActivity().setTitle(getString(R.string.cart_my_cart) + " (${cart.cartSize})")

            if (cart.taxRatesChanged) {
                CartTaxRatesChangedDialog.show(activity as BaseActivity)
            }

            with(binding) {
                adapter.setCells(
                    CartHelper.createCells(
                        cart,
                        displayPlusCell,
                        viewModel.carouselBestsellersProducts.value,
                        requireContext(),
                        adapter.cells,
                        viewModel.isPlusFreeJoinProgramShouldShow(),
                        viewModel.isPlusFreeJoined(),
                        viewModel.getSimulationPlusFreePoints()
                    )
                )

                displayDiscountSummaryView(cart)
                displayPlusSummaryViews(cart.activatePlus && !viewModel.isPlusActivated(), cart)
                displayVatMossFooter(cart)
                // Plus points views are refreshed only when the feature is on; otherwise they keep
                // whatever state they had.
                if (viewModel.isPlusPointsEnabled()) {
                    displayPlusPointsSummaryView(cart)
                }
                setPaymentButtonText(cart)
                fragmentCartCheckoutView.isVisible = cart.cartContainAtLeastOneValidProduct()
                fragmentCartCheckoutButton.isEnabled = viewModel.isCheckoutEnabled()
            }
            hideCarousel()
        }
    }

    /**
     * Builds label, separator and formatted total into one spanned string and tints only the bar
     * between them. With a 10-character label and a 6-character price the text is 23 long, the bar
     * sits at index 13, and the span runs from 23-6-4=13 to 23-6-3=14. A null cart leaves the
     * button text as it was.
     */
    private fun setPaymentButtonText(cart: Cart?) {
        cart?.let { safeCart ->
            val builder = SpannableStringBuilder()
            builder.append(
                if (userLoggedIn) getString(R.string.cart_go_to_payment)
                else getString(R.string.common_continue_text)
            )
            builder.append("   ")
            builder.append("|")
            builder.append("   ")
            builder.append(
                safeCart.currency.mapLocalCurrencyWithPrice(safeCart.totalPrice)
            )
            builder.setSpan(
                ForegroundColorSpan(
                    ResourcesCompat.getColor(
                        resources,
                        CommonsR.color.white_20,
                        null
                    )
                ),
                builder.length - safeCart.currency.mapLocalCurrencyWithPrice(
                    safeCart.totalPrice
                ).length - 4,
                builder.length - safeCart.currency.mapLocalCurrencyWithPrice(
                    safeCart.totalPrice
                ).length - 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.fragmentCartCheckoutButton.text = SpannedString(builder)
        }
    }

    /**
     * Sends the Google Pay request built by the view model; without one it only logs. The payment
     * list footer slides down before the task starts, and AutoResolveHelper delivers the result to
     * the activity under request code 991. A failure while starting closes the checkout progress
     * dialog.
     */
    private fun requestNativePayment() {
        val paymentDataRequestJson: JSONObject? = viewModel.getPaymentDataRequest()
        if (paymentDataRequestJson == null) {
            Timber.d("Google pay -> Can't fetch payment data request")
            return
        }
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
        try {
            PaymentListDialogFragment.slideDownFooter(parentFragmentManager)
            AutoResolveHelper.resolveTask(
                paymentsClient.loadPaymentData(request),
                requireActivity() as BaseActivity, 991
            )
        } catch (e: Exception) {
            hideCheckoutProgressDialog()
        }
    }

    /**
     * The checkout progress dialog is hidden first for every result code. OK with readable
     * PaymentData shows the waiting screen and passes the data on; cancel closes the waiting
     * screen if it is on top; RESULT_ERROR with a status does the same and then handles the status
     * code. Other codes do nothing more.
     */
    fun handlePaymentCallback(data: Intent?, resultCode: Int) {
        viewModel.state.hideCheckoutProgressDialog.call()
        when (resultCode) {
            Activity.RESULT_OK -> data?.let { intent ->
                PaymentData.getFromIntent(intent)?.let { paymentData ->
                    viewModel.nativePaymentState.showWaitingForPaymentFragment.call()
                    viewModel.handleGooglePayOkResult(paymentData)
                }
            }
            Activity.RESULT_CANCELED -> {
                if (isWaitingForPaymentScreenVisible()) {
                    viewModel.nativePaymentState.hideWaitingForPaymentFragment.call()
                }
            }
            AutoResolveHelper.RESULT_ERROR -> {
                AutoResolveHelper.getStatusFromIntent(data)?.let { status ->
                    if (isWaitingForPaymentScreenVisible()) {
                        viewModel.nativePaymentState.hideWaitingForPaymentFragment.call()
                    }
                    handleGooglePayError(status.statusCode)
                }
            }
        }
    }

    /**
     * Compares the class name of the last fragment in the parent manager, so only a waiting dialog
     * added last counts as visible.
     */
    private fun isWaitingForPaymentScreenVisible(): Boolean = with(parentFragmentManager) {
        fragments.last()::class.java.name == WaitingForPaymentFragment::class.java.name
    }

    /**
     * Marks the transaction as non-native and hides the checkout progress again before logging the
     * status code.
     */
    private fun handleGooglePayError(statusCode: Int) {
        viewModel.setIsNativeTransaction(false)
        viewModel.state.hideCheckoutProgressDialog.call()
        Timber.d("Google Pay -> loadPaymentData failed, error code $statusCode")
    }

    private fun isFinishing() {
        viewModel.checkIsFinished(requireActivity().isFinishing)
    }

    /**
     * Any deep link URI selects the cart tab. The target is the text after the first uri= marker;
     * without the marker substringAfter returns the whole string. Only URIs that DeepLinkHelper
     * accepts as redirect results reopen the checkout custom tab.
     */
    private fun parseComebackFromCheckout(intent: Intent?) {
        intent?.data?.let { uri ->
            bottomNavigationActionListener.selectCart()
            // The redirect target is carried after the "uri=" marker
            val parsedUri = uri.toString().substringAfter("uri=").toUri()
            if (DeepLinkHelper.handleIsRedirectResult(parsedUri)) {
                requireActivity().run {
                    startActivity(
                        CheckoutCustomTabActivity.redirectIntent(this, parsedUri.toString())
                    )
                }
            }
        }
    }

    private fun hasInternetConnection() {
        viewModel.checkInternetConnection(
            requireActivity().hasInternetConnectionWithToast()
        )
    }

    private fun isCheckoutProgressDialogVisible() {
        viewModel.checkIsCheckoutProgressDialogVisible(checkoutDialog?.isShowing == true)
    }

    /**
     * Reports hidden to the checkout listener even when no dialog exists yet, then dismisses the
     * dialog if present.
     */
    private fun hideCheckoutProgressDialog() {
        checkoutPaymentProgressBarVisibilityListener.setCartProgressBarVisibility(false)
        checkoutDialog?.dismiss()
    }

    /**
     * The dialog is created once and reused for later shows. The visibility listener is told true
     * on every show.
     */
    private fun showCheckoutProgressDialog() {
        if (checkoutDialog == null) {
            checkoutDialog = ModernProgressDialog.create(requireContext())
        }
        checkoutPaymentProgressBarVisibilityListener.setCartProgressBarVisibility(true)
        checkoutDialog?.show()
    }

    private fun hideSplashScreen() {
        SplashScreenDialog.setEndSplashScreenAnimation(requireActivity() as BaseActivity)
    }

    /**
     * Closes the phone and token dialogs, whichever is present.
     */
    private fun hideVerificationFragments() {
        PaymentPhoneVerificationFragment.getDialog(parentFragmentManager)?.dismiss()
        PaymentTokenEnterFragment.getDialog(parentFragmentManager)?.dismiss()
    }

    private fun hidePaymentListDialogFragment() {
        PaymentListDialogFragment.getDialog(parentFragmentManager)?.dismissAllowingStateLoss()
    }

    /**
     * Hides the list and checkout view, then shows the error view with a retry button that reloads
     * the cart. Timeout, unknown host and connection errors get the no-internet text; anything
     * else, including null, gets the generic one.
     */
    private fun showServiceError(throwable: Throwable?) {
        resetCartView()
        with(binding.fragmentCartErrorView) {
            subtitle.setText(
                when (throwable) {
                    is SocketTimeoutException,
                    is UnknownHostException,
                    is ConnectException -> R.string.common_no_internet
                    else -> R.string.common_error_subtitle
                }
            )
            btn.text = getString(R.string.common_try_again)
            btn.setOnClickListener {
                viewModel.updateCart()
            }
            btn.visibility = View.VISIBLE
            isVisible = true
        }
    }

    private fun showActionError(throwable: Throwable?) {
        CartHelper.showCartError(this, throwable, parentFragmentManager)
    }

    /**
     * Shared by the error and empty states; it restores the plain title without the item count.
     */
    private fun resetCartView() {
        activity?.setTitle(R.string.cart_my_cart)
        binding.fragmentCartRecyclerView.isVisible = false
        binding.fragmentCartCheckoutView.isVisible = false
    }

    /**
     * Closes the coupon dialog and shows any alerts returned with the coupon; the success toast
     * appears whether or not alerts were shown.
     */
    private fun onCouponCodeAdded(cartAlerts: List<CartAlert>?) {
        AddCouponCodeDialog.getDialog(parentFragmentManager)?.dismissAllowingStateLoss()
        if (!cartAlerts.isNullOrEmpty()) {
            CartHelper.showCartAlert(activity as FragmentActivity, cartAlerts)
        }
        Toasty.showToastWithImage(
            requireContext(),
            getString(R.string.cart_discount_code_added_success_title),
            R.drawable.ic_check_in_circle_green,
            1,
            1
        )
    }

    /**
     * Sends the click event, then shows the coupon dialog with this fragment as its target.
     */
    private fun addCouponCodeLabelClicked() {
        viewModel.sendFirebaseAddDiscountClickedEvent()
        AddCouponCodeDialog.newInstance().let {
            it.setTargetFragment(this, 0)
            it.show(parentFragmentManager, "ADD_COUPON_CODE_DIALOG")
        }
    }

    private fun removeCouponCodeClicked() {
        viewModel.removeCouponCode()
    }

    private fun openCheckoutPage(url: String) {
        viewModel.openCheckoutView(this, url, 919)
    }

    /**
     * 3DS pages open in a custom tab flagged as payment related.
     */
    private fun open3dsUrl(link: String) {
        urlOpener.openUrlInChromeCustomTab(link, requireActivity(), isPaymentRelated = true)
    }

    /**
     * The saved amount text is set whenever youSavedPrice exists, but the group is shown only when
     * its converted value is not 0.0, so a 0.0 saving stays hidden.
     */
    private fun displayDiscountSummaryView(cart: Cart) {
        val discountPrice: Price? = cart.youSavedPrice

        discountPrice?.let { safePrice ->
            binding.fragmentCartDiscountPrice.text = cart.currency.mapLocalCurrencyWithPrice(
                safePrice
            )
        }
        binding.fragmentCartDiscountGroup.isVisible =
            discountPrice != null && discountPrice.convertedPrice != 0.0
    }

    /**
     * With points reserved, the description receives reserved and reserved plus available: 50
     * reserved and 150 available give 50 and 200. The checkbox shows whether points are reserved,
     * and a tap on the container asks the view model for the opposite state; the checkbox itself
     * changes on the next render.
     */
    private fun displayPlusPointsSummaryView(cart: Cart) {
        with(binding) {
            val availablePlusPoints = cart.availablePlusPoints
            val reservedPlusPoints = cart.reservedPlusPoints
            availablePlusPoints?.let { safe ->
                fragmentCartMyPlusPointsDescText.text =
                    if (reservedPlusPoints != null && reservedPlusPoints > 0) {
                        CartHelper.getReservedPlusPointsDesc(
                            resources,
                            reservedPlusPoints.toString(),
                            (reservedPlusPoints + safe).toString()
                        )
                    } else {
                        CartHelper.getAvailablePlusPointsDesc(resources, safe.toString())
                    }
            }
            fragmentCartMyPlusPointsContainer.setOnClickListenerThrottled {
                viewModel.changeActivatePlusPoints(!fragmentCartMyPlusPointsCheckbox.isChecked)
            }

            fragmentCartMyPlusPointsCheckbox.isChecked =
                reservedPlusPoints != null && reservedPlusPoints > 0

            // && binds tighter than ||: the section shows when coins may be used and points are
            // available, or whenever points are reserved. Example: canCoinsBeUsed false with 20
            // reserved still shows it.
            val shouldShowMyPlusPointsSection =
                cart.canCoinsBeUsed == true && availablePlusPoints != null && availablePlusPoints > 0 || (
                reservedPlusPoints != null && reservedPlusPoints > 0)
            fragmentCartMyPlusPointsContainer.isVisible = shouldShowMyPlusPointsSection
            fragmentCartMyPlusPointsDivider.isVisible = shouldShowMyPlusPointsSection

            // Earned points show as +N with a description only when above zero; the texts are set
            // whenever a value exists, even 0.
            val orderPlusPoints = cart.orderPlusPoints
            orderPlusPoints?.let { safe ->
                fragmentCartOrderPlusPointsDescText.text =
                    CartHelper.getOrderPlusPointsDesc(resources)
                fragmentCartOrderPlusPointsValueText.text = "+${safe}"
            }
            val shouldShowOrderPointsSection = orderPlusPoints != null && orderPlusPoints > 0
            fragmentCartOrderPlusPointsDescText.isVisible = shouldShowOrderPointsSection
            fragmentCartOrderPlusPointsValueText.isVisible = shouldShowOrderPointsSection
            fragmentCartOrderPlusPointsDivider.isVisible = shouldShowOrderPointsSection
        }
    }

    /**
     * The Plus row needs both a price from CartHelper and the visible flag; with no price it stays
     * hidden whatever the flag.
     */
    private fun displayPlusSummaryViews(visible: Boolean, cart: Cart) {
        with(binding) {
            CartHelper.getPlusPrice(cart)?.let { price ->
                fragmentCartPlusPrice.text = price
                fragmentCartPlusGroup.isVisible = visible
            } ?: run {
                fragmentCartPlusGroup.isVisible = false
            }
        }
    }

    /**
     * Closes the previous info dialog before showing a new one. Result listeners are registered
     * only for buttons this call enables; buy without Plus and continue as guest both turn the
     * Plus subscription off with the same arguments. Sign in goes through authenticateUser, and
     * retry restarts checkout with true as the second argument, showing the progress bar only for
     * logged-in users.
     */
    fun showInfoDialog(
        title: String,
        desc: String?,
        showBackToCartButton: Boolean = false,
        showBuyWithoutPlusButton: Boolean = false,
        showContinueAsGuestButton: Boolean = false,
        showSignInButton: Boolean = false,
        showRetryPaymentButton: Boolean = false,
        isCancelable: Boolean = true,
        continueShopping: Boolean = false,
        goToCart: Boolean = false
    ) {
        cartInfoDialog?.dismissAllowingStateLoss()
        val fragment = CartInfoDialogFragment.newInstance(
            title,
            desc,
            showBackToCartButton,
            showBuyWithoutPlusButton,
            showContinueAsGuestButton,
            showSignInButton,
            showRetryPaymentButton,
            isCancelable,
            continueShopping,
            goToCart
        )
        fragment.show(parentFragmentManager, "CART_INFO_DIALOG")
        if (showBuyWithoutPlusButton) {
            setFragmentResultListener("BUY_WITHOUT_PLUS_BUTTON_CLICKED") { _, _ ->
                viewModel.changeActivatePlusSubscription(false, true)
            }
        }
        if (showContinueAsGuestButton) {
            setFragmentResultListener("CONTINUE_AS_GUEST_CLICKED") { _, _ ->
                viewModel.changeActivatePlusSubscription(false, true)
            }
        }
        if (showSignInButton) {
            setFragmentResultListener("SIGN_IN_CLICKED") { _, _ ->
                authenticateUser(false)
            }
        }
        if (showRetryPaymentButton) {
            setFragmentResultListener("RETRY_PAYMENT_CLICKED") { _, _ ->
                if (userLoggedIn) {
                    showProgressBar()
                }
                viewModel.startCheckoutProcess(null, true)
            }
        }
        cartInfoDialog = fragment
    }

    /**
     * Clears the badge and hides the list through resetCartView, fills the shared error view with
     * the empty-cart texts, then sets up the carousel so it can appear below.
     */
    private fun showEmptyCart() {
        bottomNavigationActionListener.setCartBadge(0)
        resetCartView()
        with(binding.fragmentCartErrorView) {
            title.visibility = View.VISIBLE
            subtitle.visibility = View.VISIBLE
            title.setText(R.string.cart_your_cart_is_empty)
            subtitle.setText(R.string.cart_your_cart_is_empty_description)
            isVisible = true
        }
        setUpCarouselElements()
    }

    /**
     * Keeps the bestseller cell in step with the cart. An empty cart removes the existing cell; an
     * existing cell is replaced through notifyCellChanged; otherwise CartHelper inserts one and
     * returns the index the adapter is told about. A failure in that notify is only logged.
     */
    private fun setupBestsellersCarousel(productList: List<ProductDetails>) {
        val isCartEmpty: Boolean = viewModel.state.renderCart.value?.cart.isEmptyCart()

        val currentBestsellersCell = adapter.cells.find { it.viewType == CellType.BESTSELLERS.ordinal }
        if (isCartEmpty) {
            currentBestsellersCell?.let {
                adapter.removeCell(it)
            }
            return
        }

        currentBestsellersCell?.let {
            adapter.notifyCellChanged(BestsellersCell(productList))
            return
        }

        val (cartUpdatedCells, insertIndex) = CartHelper.insertBestsellersProducts(
            adapter.cells,
            productList
        )
        adapter.setCells(cartUpdatedCells)
        try {
            adapter.notifyItemInserted(insertIndex)
        } catch (exception: Exception) {
            Timber.d("Bestseller -> error updating ")
        }
    }

    /**
     * Both discount info entry points open the same dialog with the campaign and the translations
     * from the view model.
     */
    override fun onCheckAutomaticDiscountRulesClicked(campaign: Campaign) {
        CouponCodeInfoDialogFragment.newInstance(campaign, viewModel.getTranslations())
            .show(parentFragmentManager, "COUPON_CODE_INFO_DIALOG")
    }

    override fun onCouponCodeInfoClicked(campaign: Campaign) {
        CouponCodeInfoDialogFragment.newInstance(campaign, viewModel.getTranslations())
            .show(parentFragmentManager, "COUPON_CODE_INFO_DIALOG")
    }

    /**
     * Each resume hides the carousel and error view and disables in-app messages, which onPause
     * enables again; the discount code view flag is false here and true in onPause.
     */
    override fun onResume() {
        super.onResume()
        hideCarousel()
        hideCartErrorView()
        InAppHelper.disableInApp()
        viewModel.showDiscountCodeView(false)
    }

    /**
     * Leaving while the progress bar is up re-requests the cart, except while authenticateUser has
     * flagged that the login option will appear.
     */
    override fun onPause() {
        if (isLoadingVisible && !viewModel.isLoginOptionWillAppear()) {
            viewModel.updateCart()
        }
        super.onPause()
        InAppHelper.enableInApp()
        viewModel.showDiscountCodeView(true)
    }

    /**
     * The checkout progress dialog is dismissed before the view goes, but the instance stays in
     * checkoutDialog and is reused on the next show.
     */
    override fun onDestroyView() {
        checkoutDialog?.dismiss()
        super.onDestroyView()
        viewModel.sendTalsanoLeaveScreenEvent("cart_screen")
    }

    override fun onMoreClicked(productDetails: ProductDetails) = Unit

    override fun onProductClick(productDetails: ProductDetails, openProductDetails: Boolean, position: Int?) = Unit

    /**
     * Opens product details through the navigation graph with a deep link built from the item
     * catalog id.
     */
    override fun onProductClick(cartItem: CartItem) {
        findNavController().navigate(
            Uri.parse(DeepLinkHelper.createProductDetailsDeepLink(cartItem.catalogId))
        )
    }

    override fun onProductDecreaseClick(cartItem: CartItem) {
        viewModel.decreaseItemCount(cartItem)
    }

    /**
     * Items carrying a GAAG id cannot be increased; a toast explains instead.
     */
    override fun onProductIncreaseClick(cartItem: CartItem) {
        if(cartItem.gaag?.id != null) {
            showGAAGToastAlert()
        } else {
            viewModel.increaseItemCount(cartItem)
        }
    }

    override fun onProductRemoveClick(cartItem: CartItem) {
        viewModel.removeItem(cartItem)
    }

    override fun onShowMoreOffersClicked(productDetails: ProductDetails) = Unit

    private fun showOffersDialogFragment(productOffers: ProductOffers) {
        OfferDialogFragment.newInstance(
            productOffers,
            offersViewModel.isOfferPlusChecked,
            offersViewModel.isPlusActivated,
            offersViewModel.productDetailsLabelSelectedABTestOption
        ).show(
            parentFragmentManager,
            "OFFERS_DIALOG_TAG"
        )
        setOfferDialogListener()
        offersViewModel.sendTalsanoEnterOffersScreenEvent()
    }

    private fun showSteamAccountInfoDialog(offer: ProductOfferAuctionLabeled) {
        AccountInfoDialogFragment.newInstance(offer)
            .show(parentFragmentManager, "ACCOUNT_INFO_DIALOG")
    }

    private fun openPlusFreeInfoDialog() {
        PlusFreeInfoDialogFragment.newInstance().show(parentFragmentManager, "PLUS_FREE_INFO_DIALOG")
    }

    override fun onPlusFreeJoinClick() {
        viewModel.joinToPlusFreeProgram()
    }

    override fun onPlusFreeInfoClick() {
        openPlusFreeInfoDialog()
    }

    override fun onBundleClick(cartItem: CartItem) {
        showBundleDialogFragment(cartItem)
    }

    /**
     * The sponsor name prefers the company name, then the seller name, then an empty string.
     */
    override fun onSponsoredIconClicked(productDetails: ProductDetails) {
        val sponsorName = productDetails.itemSource?.sellerCompanyName
            ?: productDetails.itemSource?.sellerName ?: ""
        showSponsoredDetailsInfoDialog(sponsorName)
    }

    override fun onSponsoredLabelClick(offer: ProductOfferAuctionLabeled) {
        showSponsoredDetailsInfoDialog(offer.auction.user.username ?: "")
    }

    private fun showSponsoredDetailsInfoDialog(sellerName: String) {
        SponsoredDetailsDialog.newInstance(sellerName, viewModel.getSponsoredDetailsUrl())
            .show(parentFragmentManager, "SponsoredDetailsDialog")
    }

    /**
     * Account-kind products open the account info dialog instead of being added. Otherwise the add
     * runs after the VAT check with the product current at that moment; if none is set, nothing is
     * added.
     */
    override fun onOfferDialogAddToCartClick(
        offer: ProductOfferAuctionLabeled,
        sourceScreen: String,
        isOfferPPSection: Boolean,
        appSection: String?
    ) {
        if (OfferHelper.isAccountProductKind(offersViewModel.productDetails.value)) {
            showSteamAccountInfoDialog(offer)
            return
        }
        VatMossChooseDialog.runAfterVatMossCheck(
            viewModel.isVatMossChooseDialogRequired(),
            "Cart screen",
            this
        ) {
            offersViewModel.productDetails.value?.let { product ->
                offersViewModel.addItemToCart(offer, product.catalogId, "cart", null, appSection, false)
                offersViewModel.sendFirebaseAddToCartEvent("Cart screen", offer)
            }
        }
    }

    override fun onOfferDialogSellerClick(sellerVM: SellerVM, sourceScreen: String) {
        offersViewModel.sendFirebaseSellerProfileClickedEvent(sellerVM, sourceScreen)
        OfferHelper.openSellerActivity(requireActivity(), sellerVM)
    }

    override fun onOfferPlusChecked(isChecked: Boolean) {
        offersViewModel.updateOfferPlusChecked(isChecked)
    }

    override fun onRemoveCouponCodeClick() {
        removeCouponCodeClicked()
    }

    /**
     * Sponsored products add their ad offer id and sponsor name to the deep link, preferring the
     * company name; others pass null for both.
     */
    override fun onBestsellerProductClicked(productDetails: ProductDetails, position: Int) {
        viewModel.sendFirebaseSelectItemEvent(productDetails)

        viewModel.sendSearchlightCarouselProductClicked(position, productDetails)
        val deeplink = DeepLinkHelper.createProductDetailsDeepLink(
            catalogId = productDetails.catalogId,
            offerId = if (ProductDetailsViewHelper.isSponsored(productDetails)) productDetails.adUnit?.offerId else null,
            sponsoredCompanyName = if (ProductDetailsViewHelper.isSponsored(productDetails)) productDetails.itemSource?.sellerCompanyName ?: productDetails.itemSource?.sellerName else null
        )
        safeNavigateToDeeplink(deeplink, urlOpener, requireActivity())
    }

    /**
     * Only hands the product to the offers view model; the dialog opens from its offers LiveData,
     * observed in onOffersViewModelObservers.
     */
    override fun onBestsellerProductAddToCartClicked(productDetails: ProductDetails) {
        offersViewModel.setProductDetails(productDetails)
    }

    override fun onWishlistIconClick(productDetails: ProductDetails) = Unit

    override fun onBestsellerHeaderArrowClicked(list: List<ProductDetails>) {
        safeNavigateToDeeplink(
            DeepLinkHelper.createDeeplinkToProductList(viewModel.getGson(), list),
            urlOpener,
            requireActivity()
        )
    }

    override fun onAddToCartClicked(productDetails: ProductDetails, horizonCell: HorizonCell?) = Unit

    /**
     * Whatever the screen filter dialog returns from show decides whether the filtered tap on the
     * checkout view proceeds.
     */
    override fun shouldAllowTap(): Boolean = screenFilterDialogFragment.show(activity as BaseActivity)

    override fun openPlusFreePrivacyPolicyUrl() {
        viewModel.getPlusFreePrivatePolicyUrl()?.let {
            urlOpener.openUrlInChromeCustomTab(it, requireActivity())
        }
    }

    fun addCouponCode(couponCode: String) {
        viewModel.addCouponCode(couponCode)
    }

    override fun onNonInstantDeliveryInformationIconClick() {
        showNonInstantInfoDialog()
    }

    private fun showNonInstantInfoDialog() {
        NonInstantInfoDialog.newInstance()
            .show(parentFragmentManager, "NON_INSTANT_INFO_DIALOG")
    }

    override fun onPlusChecked(isPlusChecked: Boolean) {
        viewModel.onPlusSwitchClicked(isPlusChecked)
    }

    override fun onPlusInfoClicked() {
        PlusInfoDialogFragment.newInstance()
            .show(parentFragmentManager, "PLUS_INFO_DIALOG")
    }

    private fun showGAAGToastAlert() {
        Toasty.showToastWithImage(
            requireContext(),
            requireContext().getString(R.string.cart_gift_single_copy_title),
            R.drawable.ic_cart_error_toast,
            1,
            48
        )
    }

    /**
     * Quantity above 1 shows the info dialog and removes the gift, whatever isChecked is. Example:
     * quantity 2 and checked gives the dialog and a removal; quantity 1 and checked opens the gift
     * screen.
     */
    override fun onGAAGChecked(cartItem: CartItem, isChecked: Boolean) {
        if(cartItem.quantity > 1) {
            showInfoDialog(
                requireContext().getString(R.string.cart_gift_single_copy_title),
                requireContext().getString(R.string.cart_gift_single_copy_description)
            )
            viewModel.removeGiveAsAGift(cartItem)
            return
        }

        if (isChecked) {
            openGAAGScreen(cartItem)
        } else {
            viewModel.removeGiveAsAGift(cartItem)
        }
    }

    override fun onGAAGEditClick(cartItem: CartItem) {
        openGAAGScreen(cartItem)
        Timber.d("GAAG -> gaag clicked")
    }

    /**
     * Stores the gift data carried by the item through the view model.
     */
    fun onGAAGFinished(cartItem: CartItem) {
        viewModel.setGiveAsAGift(cartItem)
        Timber.d("onGAAGFinished added -> ${cartItem.gaag}")
    }

    /**
     * Dismissal leaves the item unchanged here; the cart is reloaded instead.
     */
    fun onGAAGDismiss(cartItem: CartItem) {
        viewModel.updateCart()
        Timber.d("onGAAGDismiss || removed -> ${cartItem.gaag}")
    }

    /**
     * The gift dialog gets this fragment as target; hideGAAGScreen finds it again through a dialog
     * lookup.
     */
    private fun openGAAGScreen(cartItem: CartItem) {
        GiveAsAGiftFragment.newInstance(cartItem)
            .apply { setTargetFragment(this@CartFragment, 999) }
            .show(parentFragmentManager, "GIVE_AS_A_GIFT_DIALOG_TAG")
    }

    /**
     * Passes the current BLIK values from nativePaymentState, which may be unset, then listens for
     * two results: the thank-you one opens the finalize screen, the close one hides the payment
     * list and clones the cart with the flags shown.
     */
    private fun showConfirmBlikDialogFragment() {
        ConfirmBlikDialogFragment.newInstance(
            viewModel.nativePaymentState.transactionId.value,
            viewModel.nativePaymentState.blikCode.value,
            viewModel.nativePaymentState.isBlikCodeCorrect.value
        ).show(parentFragmentManager, "CONFIRM_BLIK_DIALOG")
        setFragmentResultListener("CONFIRM_BLIK_SHOW_THANK_YOU_PAGE_KEY") { _, _ ->
            showThankYouPageFragment()
        }
        setFragmentResultListener("CONFIRM_BLIK_CLOSE_DIALOG_KEY") { _, _ ->
            hidePaymentListDialogFragment()
            viewModel.cloneCart(false, false, true)
        }
    }

    private fun showPaymentListDialogFragment(
        paymentMethodList: PaymentMethodList,
        selectedPaymentMethodDetails: SelectedPaymentMethodDetails
    ) {
        // Sends the screen events and shows the list with the Plus price, login state and card
        // flag; the dismiss listener in setPaymentMethodListDialogFragmentListener sends the
        // matching leave event.
        val fragment = PaymentListDialogFragment.newInstance(
            paymentMethodList,
            selectedPaymentMethodDetails,
            viewModel.getPlusPrice(),
            userLoggedIn,
            viewModel.showUserCards()
        )
        viewModel.sendSearchlightSelectPaymentMethodScreenEvent()
        viewModel.sendFirebaseScreenViewEvent("Payment method screen")
        viewModel.sendTalsanoEnterScreenEvent("payment_choose_method_screen")
        fragment.show(parentFragmentManager, "PAYMENT_LIST_DIALOG_TAG")
    }

    private fun updatePaymentMethodList(
        paymentMethodList: PaymentMethodList,
        selectedPaymentMethodDetails: SelectedPaymentMethodDetails
    ) {
        // An open payment list only receives the new selection; analytics and a new dialog come
        // only when none is open.
        val dialog = PaymentListDialogFragment.getDialog(parentFragmentManager)
        if (dialog != null) {
            dialog.updateSelectedPaymentMethodDetails(selectedPaymentMethodDetails)
            return
        }
        showPaymentListDialogFragment(paymentMethodList, selectedPaymentMethodDetails)
    }

    private fun showPhoneVerificationFragment() {
        // Both verification dialogs get this fragment as target; hideVerificationFragments and
        // showInvalidTokenError find them again by dialog lookup.
        val fragment = PaymentPhoneVerificationFragment.newInstance(viewModel.getUserCountry())
        fragment.setTargetFragment(this, 1)
        fragment.show(parentFragmentManager, "PAYMENT_PHONE_VERIFICATION_TAG")
    }

    private fun showTokenEnterFragment() {
        val fragment = PaymentTokenEnterFragment.newInstance()
        fragment.setTargetFragment(this, 2)
        fragment.show(parentFragmentManager, "PAYMENT_PHONE_TOKEN_TAG")
    }

    private fun showThankYouPageFragment() {
        // Opens the finalize screen with the thank-you URI from the view model and the main
        // activity intent from mainNavigator.
        OrderFinalizeActivity().startCheckPayment(
            requireActivity(),
            Uri.parse(viewModel.prepareThankYouPageUri()),
            mainNavigator.getMainActivityIntent()
        )
    }

    /**
     * Marks the token dialog, if shown, with an invalid-token error rather than closing it.
     */
    private fun showInvalidTokenError() {
        PaymentTokenEnterFragment.getDialog(parentFragmentManager)?.setInvalidTokenError(true)
    }

    private fun showWaitingForPaymentFragment() {
        // The visibility check keeps repeated events from stacking waiting dialogs.
        if (!isWaitingForPaymentScreenVisible()) {
            val fragment = WaitingForPaymentFragment.newInstance()
            fragment.setTargetFragment(this, 783)
            fragment.show(parentFragmentManager, "WAITING_FOR_PAYMENT_TAG")
        }
    }

    private fun showUserLoggedIn(isLoggedIn: Boolean) {
        userLoggedIn = isLoggedIn
    }

    fun logError(error: Throwable) {
        viewModel.logError(error)
    }

    fun savePhoneAndSendAuthorizationToken(phoneNumber: String) {
        // Saves the number before asking the view model to send the token to it.
        viewModel.apply {
            savePhoneNumber(phoneNumber)
            sendAuthorizationTokenToPhone()
        }
    }

    fun sendAuthorizationToken() {
        // Asks for another token without changing the saved number.
        viewModel.resendAuthorizationTokenToPhone()
    }

    fun verifyToken(token: String) {
        viewModel.verifyToken(token)
    }

    companion object
}
