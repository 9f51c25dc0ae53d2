/*
 * Runs the profile screen: a sign-in section for guests, or an account header with Plus status,
 * above a menu list that ProfileHelper builds from each ProfileState. Lifecycle callbacks drive
 * the view model. onViewCreated registers observers and starts loading, onResume and onPause
 * refresh data and toggle the discount-code view, and onDestroyView tells the view model the view
 * is gone. Menu taps mostly pass a ContentType ordinal to onProfileItemClicked, which picks the
 * activity, dialog or page to open. Rate-app sheets answer through fragment result keys.
 */
package com.g2a.feature.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.dao.room.currency.Currency
import com.g2a.commons.dialogs.NotificationsWarningDialog
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.plus.PlusStatusVM
import com.g2a.commons.splashDialog.SplashScreenDialog
import com.g2a.commons.utils.BaseActivity
import com.g2a.commons.utils.Toasty
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.feature.auth.AuthenticationActivity
import com.g2a.feature.consent_mode_feature.ConsentModeDialogFragment
import com.g2a.feature.orders.OrdersActivity
import com.g2a.feature.profile.adapter.ContentType
import com.g2a.feature.profile.adapter.ProfileActions
import com.g2a.feature.profile.adapter.ProfileAdapter
import com.g2a.feature.profile.adapter.ProfileHelper
import com.g2a.feature.profile.databinding.FragmentProfileBinding
import com.g2a.feature.profile.dialog.currency.CurrencySelectDialog
import com.g2a.feature.profile.dialog.dataPrivacy.DataPrivacyDialog
import com.g2a.feature.profile.dialog.marketing.MarketingEmailsDialog
import com.g2a.feature.profile.dialog.notification.NotificationDialog
import com.g2a.feature.profile.dialog.notification.TurnOffNotificationsDialog
import com.g2a.feature.profile.state.ProfileState
import com.g2a.feature.profile.view_model.ProfileViewModel
import com.g2a.rate_app_feature.fragments.RateAppChoosePathFragment
import com.g2a.rate_app_feature.fragments.RateAppFeedbackFragment
import com.g2a.rate_transaction_feature.RateTransactionActivity
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The profile tab: account header, Plus status and the menu that ProfileHelper builds from the
 * view model's state. Menu rows call back through ProfileActions; the dialogs it opens report back
 * through their target fragment.
 */
@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment<FragmentProfileBinding>(FragmentProfileBinding::inflate),
    ProfileActions, NotificationsWarningDialog.Listener {

    /**
     * Set by injection in the base class's onAttach, before any lifecycle method here reads it.
     */
    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    @Inject
    lateinit var commonConstants: CommonConstants

    /**
     * Lazily yields this fragment as the owner handed to both producers below. NONE means no
     * locking on first access.
     */
    private val ownerDelegate: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * Created on first access to viewModel, not at construction. The producers decide which store
     * and which creation extras it gets.
     */
    private val viewModel: ProfileViewModel by createViewModelLazy(
        ProfileViewModel::class,
        ProfileFragmentViewModelStoreProducer(ownerDelegate),
        ProfileFragmentCreationExtrasProducer(null, ownerDelegate)
    )

    /**
     * Built on first use in onViewCreated and given this fragment, which implements
     * ProfileActions.
     */
    private val profileAdapter by lazy { ProfileAdapter(this) }

    /**
     * The bottom bar is switched to the profile tab before the base onStart runs.
     */
    override fun onStart() {
        bottomNavigationActionListener.selectProfile()
        bottomNavigationActionListener.initBottomNavigationBarIfNot()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentProfileRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Nested scrolling is off, so the surrounding fragmentProfileScrollView does the
            // scrolling for the list.
            isNestedScrollingEnabled = false
            adapter = profileAdapter
        }
        binding.fragmentProfileAuthenticationComponent.apply {
            // Both sign-in buttons pass request code 1 and showReason false, so no "login
            // required" toast appears first.
            setGoogleButtonClickAction { requireLogin(LOGIN_REQUEST_CODE, false) }
            setFacebookButtonClickAction { requireLogin(LOGIN_REQUEST_CODE, false) }
            setMoreButtonClickAction(ProfileFragmentSupplier(this@ProfileFragment, 0)::invoke)
        }
        // Observers and result listeners are registered before the view model is told the view
        // exists.
        setObservers()
        setRateAppResultListeners()
        // The progress bar stays visible until onProfileStateChanged or onLogoutSuccess hides it.
        onLoadingChanged(this, true)
        viewModel.onViewCreated()
        viewModel.sendFirebaseScreenViewEvent()
        viewModel.sendSearchlightScreenEvent()
        viewModel.setScreenViewEvent()
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen reloads user agreements and orders to rate.
        onRefreshRequested(this, null)
        viewModel.sendTalsanoEnterScreenEvent()
        // Paired with onPause, which hides the view again before the base pause runs.
        viewModel.showDiscountCodeView(true)
    }

    override fun onPause() {
        viewModel.showDiscountCodeView(false)
        viewModel.sendTalsanoLeaveScreenEvent()
        super.onPause()
    }

    override fun onDestroyView() {
        viewModel.onViewDestroyed()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is forwarded: 1 for plain sign-in, 2 from the orders row.
        // resultCode and data are not passed on.
        viewModel.onLoginResult(requestCode)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so observers stop with the view and a new
     * view registers a fresh set.
     */
    private fun setObservers() = with(viewModel.profileLiveDataState) {
        updateProfileScreen.observe(viewLifecycleOwner, ProfileFragmentActionHandler(this@ProfileFragment, 11)::invoke)
        onLogoutSuccess.observe(viewLifecycleOwner, ProfileFragmentActionHandler(this@ProfileFragment, 4)::invoke)
        onProfileBadgeUpdated.observe(viewLifecycleOwner, ProfileFragmentActionHandler(this@ProfileFragment, 14)::invoke)
        onCartUpdated.observe(viewLifecycleOwner) { bottomNavigationActionListener.setCartBadge(it) }
        onWishlistUpdated.observe(viewLifecycleOwner) { bottomNavigationActionListener.setWishlistBadge(it) }
        openMyOrdersView.observe(viewLifecycleOwner) { startActivity(Intent(requireContext(), OrdersActivity::class.java)) }
        // A null emission from openCurrencyDialog opens nothing.
        viewModel.openCurrencyDialog.observe(viewLifecycleOwner) { currencies ->
            currencies?.let { showCurrencyDialog(it) }
        }
        // A host that is not a BaseActivity gets no splash-screen call.
        viewModel.hideSplashScreen.observe(viewLifecycleOwner) {
            (activity as? BaseActivity)?.let { SplashScreenDialog.setEndSplashScreenAnimation(it) }
        }
    }

    /**
     * The rate-app dialogs are shown on the parent fragment manager, so their results arrive there.
     */
    private fun setRateAppResultListeners() {
        // The feedback sheet opens only if none is found on the parent manager. The choose-path
        // sheet that sent the result is then dismissed.
        setFragmentResultListener("OPEN_RATE_APP_FEEDBACK_DIALOG_REQUEST_KEY") { _, _ ->
            if (RateAppFeedbackFragment.getDialog(parentFragmentManager) == null) {
                RateAppFeedbackFragment.newInstance().show(parentFragmentManager, "RATE_APP_FEEDBACK_DIALOG")
            }
            RateAppChoosePathFragment.getDialog(parentFragmentManager)?.dismiss()
        }
        setFragmentResultListener("OPEN_SUPPORT_PAGE_REQUEST_KEY") { _, bundle ->
            bundle.getString("SUPPORT_PAGE_URL_KEY")?.let { safeNavigateToDeeplink(it, urlOpener, requireActivity()) }
            RateAppChoosePathFragment.getDialog(parentFragmentManager)?.dismiss()
        }
        setFragmentResultListener("HIDE_RATE_APP_FEEDBACK_DIALOG") { _, _ ->
            RateAppChoosePathFragment.getDialog(parentFragmentManager)?.dismiss()
            RateAppFeedbackFragment.getDialog(parentFragmentManager)?.dismiss()
            // Each sheet that is missing is skipped by the ?. call, and the toast shows either
            // way.
            showThanksForFeedbackToast()
        }
    }

    private fun showThanksForFeedbackToast() {
        Toasty.showToastWithImage(
            requireContext(),
            com.g2a.feature.rate_app_feature.R.string.rate_app_feedback_sent,
            com.g2a.feature.rate_app_feature.R.drawable.ic_order_complete_green_24dp,
            Toast.LENGTH_LONG
        )
    }

    private fun showCurrencyDialog(currencies: Map<String, Currency>) {
        // The tag lookup keeps a second picker from stacking when openCurrencyDialog emits again
        // while one is open.
        if (CurrencySelectDialog.getDialog(parentFragmentManager) == null) {
            CurrencySelectDialog.newInstance(viewModel.getSelectedCurrency(), currencies).also {
                it.setTargetFragment(this, 1)
            }.show(parentFragmentManager, "CURRENCY_SELECT_DIALOG")
        }
    }

    private fun openUrl(url: String?) {
        // The url is passed on unchanged, even when it is null.
        urlOpener.openUrlInChromeCustomTab(url, requireActivity())
    }

    /**
     * Sign-in goes through the authentication screen; its result code tells onLoginResult what to
     * open afterwards.
     */
    private fun requireLogin(requestCode: Int, showReason: Boolean = true) {
        // Menu callers keep the default true, so the toast shows before the login screen. The
        // header buttons pass false.
        if (showReason) onLoginRequired(this, null)
        // The lambda starts the authentication activity for a result, which returns through
        // onActivityResult with the same code.
        viewModel.userManager.openLoginViewFromFragment(this, requestCode) { fragment, code ->
            fragment.startActivityForResult(AuthenticationActivity.getIntent(fragment.requireContext()), code)
        }
    }

    // region - dialog callbacks

    fun onCurrencyChanged(currency: Currency) {
        // The spinner stays until the next profile state hides it.
        onLoadingChanged(this, true)
        viewModel.onCurrencyChanged(currency)
    }

    fun changeMarketingInfo(isChecked: Boolean) {
        // isChecked is the marketing consent the dialog reports.
        viewModel.sendUserAgreementsData(isChecked)
    }

    fun openManageYourData() {
        viewModel.sendUseWebViewAldabexEvent()
        openUrl(commonConstants.PRIVACY_POLICY)
    }

    /**
     * From the notification sheet: turning pushes on applies at once; turning them off asks first.
     */
    fun onNotificationsSettingsChanged(enabled: Boolean) {
        if (enabled) {
            viewModel.onNotificationsSettingsChanged(requireContext(), true)
        } else {
            TurnOffNotificationsDialog.newInstance(this).show(parentFragmentManager, "TURN_OFF_NOTIFICATIONS_DIALOG")
        }
    }

    /**
     * From the turn-off warning: false turns pushes off, null (cancel) keeps the setting.
     */
    override fun onNotificationsSettingsChanged(enabled: Boolean?) {
        // Both the warning dialog's listener and onNotificationResult land here, since a Boolean?
        // argument selects this overload.
        viewModel.onNotificationsSettingsChanged(requireContext(), enabled)
    }

    // endregion

    // region - ProfileActions

    override fun onNotificationClicked() = onProfileItemClicked(this, ContentType.NOTIFICATION.ordinal)
    /**
     * Each row sends its ContentType ordinal, and onProfileItemClicked maps it back with
     * entries[position], so both sides use the same enum order.
     */
    override fun onOrdersClicked() = onProfileItemClicked(this, ContentType.ORDERS.ordinal)
    /**
     * Help center skips the ordinal dispatch and opens the page directly.
     */
    override fun onHelpCenterClicked() = onOpenHelpCenter(this, null)
    override fun onMyG2APlusClicked() = onProfileItemClicked(this, ContentType.MY_G2A_PLUS.ordinal)
    override fun onCurrencyClicked() = onProfileItemClicked(this, ContentType.CURRENCY.ordinal)
    override fun onLanguageClicked() = onProfileItemClicked(this, ContentType.LANGUAGE.ordinal)
    /**
     * This resolves to the companion's one-argument onSignOutClicked, not to this override, so it
     * does not recurse.
     */
    override fun onSignOutClicked() = onSignOutClicked(this)
    override fun onRateTransactionsClicked() = onProfileItemClicked(this, ContentType.RATE_TRANSACTIONS.ordinal)
    override fun onDataPrivacyClicked() = onProfileItemClicked(this, ContentType.DATA_PRIVACY.ordinal)
    override fun onAboutG2AClicked() = onProfileItemClicked(this, ContentType.ABOUT_G2A.ordinal)
    override fun onTermsAndConditions() = onProfileItemClicked(this, ContentType.TERMS_AND_CONDITIONS.ordinal)
    override fun onPrivacyPolicyClicked() = onProfileItemClicked(this, ContentType.PRIVACY_POLICY.ordinal)
    override fun onMarketingInfoClicked() = onProfileItemClicked(this, ContentType.MARKETING_INFO.ordinal)
    override fun onConsentModeClicked() = onProfileItemClicked(this, ContentType.CONSENT_MODE.ordinal)
    /**
     * Goes straight to the in-app review request. The choose-path sheet has its own callback
     * below.
     */
    override fun openRateApp() = onRateAppClicked(this)

    override fun openRateAppChoosePathDialog() {
        // Found by tag, so repeated taps show at most one choose-path sheet.
        if (RateAppChoosePathFragment.getDialog(parentFragmentManager) == null) {
            RateAppChoosePathFragment.newInstance().show(parentFragmentManager, "RATE_APP_CHOOSE_PATH_DIALOG")
        }
    }

    // endregion

    companion object {
        private const val HELP_CENTER_URL = "https://support.shop.example/marketplace/en"
        /**
         * 2 marks a login started from the orders row, and 1 marks the header buttons and the
         * fallback in onAuthenticationResult.
         */
        private const val ORDERS_LOGIN_REQUEST_CODE = 2
        private const val LOGIN_REQUEST_CODE = 1

        /**
         * Opens what a menu row stands for; position is the row's ContentType ordinal.
         */
        @JvmStatic
        fun onProfileItemClicked(fragment: ProfileFragment, position: Int): Unit = with(fragment) {
            // Read once per tap; only the orders branch uses it.
            val loggedIn = viewModel.isUserLoggedIn()
            // An ordinal outside the enum makes entries[position] throw IndexOutOfBoundsException.
            when (ContentType.entries[position]) {
                ContentType.ORDERS ->
                    if (loggedIn) startActivity(Intent(requireContext(), OrdersActivity::class.java))
                    else requireLogin(ORDERS_LOGIN_REQUEST_CODE)
                ContentType.RATE_TRANSACTIONS ->
                    startActivity(Intent(requireContext(), RateTransactionActivity::class.java))
                ContentType.MY_G2A_PLUS ->
                    findNavController().navigate(Uri.parse("g2a://g2a.com/my_g2a_plus"))
                ContentType.CURRENCY -> viewModel.onCurrencyClicked()
                ContentType.LANGUAGE -> startActivity(
                    Intent(Settings.ACTION_APP_LOCALE_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
                )
                // Request codes 3, 4 and 5 tag the notification, data privacy and marketing
                // dialogs for their target-fragment callbacks.
                ContentType.NOTIFICATION -> NotificationDialog.newInstance(viewModel.getIsNotificationPermitted())
                    .also { it.setTargetFragment(this, 3) }
                    .show(parentFragmentManager, "NOTIFICATION_DIALOG")
                ContentType.DATA_PRIVACY -> {
                    viewModel.sendSettingsAldabexEvent()
                    DataPrivacyDialog.newInstance().also { it.setTargetFragment(this, 4) }
                        .show(parentFragmentManager, "DATA_PRIVACY_DIALOG")
                }
                // Found by tag, so the consent sheet is never stacked.
                ContentType.CONSENT_MODE ->
                    if (ConsentModeDialogFragment.getDialog(parentFragmentManager) == null) {
                        ConsentModeDialogFragment.newInstance().show(parentFragmentManager, "CONSENT_MODE_DIALOG_TAG")
                    }
                ContentType.MARKETING_INFO -> MarketingEmailsDialog.newInstance(viewModel.getCurrentConsent())
                    .also { it.setTargetFragment(this, 5) }
                    .show(parentFragmentManager, "MARKETING_EMAILS_DIALOG")
                ContentType.HELP_CENTER -> onOpenHelpCenter(this, null)
                ContentType.PRIVACY_POLICY -> openUrl(commonConstants.PRIVACY_POLICY)
                ContentType.TERMS_AND_CONDITIONS -> {
                    viewModel.sendViewTermsOfServiceAldabexEvent()
                    openUrl(commonConstants.TERMS_AND_CONDITIONS_PAGE)
                }
                // The about page is the marketplace server base with /about-us appended.
                ContentType.ABOUT_G2A -> openUrl("${commonConstants.G2A_MARKETPLACE_SERVER}/about-us")
                ContentType.SIGN_OUT -> onSignOutClicked(this)
            }
        }

        /**
         * The Plus row of the header: icon and status text follow the subscription.
         */
        @JvmStatic
        fun onPlusStatusUpdated(fragment: ProfileFragment, plusStatus: PlusStatusVM) = with(fragment.binding) {
            // hasSubscription drives both views: false hides the icon and sets the inactive text.
            fragmentProfileG2APlusIconIndicator.isVisible = plusStatus.hasSubscription
            fragmentProfileG2AStatus.setText(
                if (plusStatus.hasSubscription) R.string.profile_plus_active else R.string.profile_plus_inactive
            )
        }

        /**
         * first: logged in, second: marketing consent given; the dialog is offered to signed-in users.
         */
        @JvmStatic
        fun onMarketingConsentLoaded(fragment: ProfileFragment, consent: Pair<*, *>) {
            // The comparison is == true, so a null or non-Boolean first shows nothing.
            if (consent.first == true) {
                // A null or non-Boolean second opens the dialog as not consented.
                MarketingEmailsDialog.newInstance(consent.second == true)
                    .also { it.setTargetFragment(fragment, 5) }
                    .show(fragment.parentFragmentManager, "MARKETING_EMAILS_DIALOG")
            }
        }

        /**
         * first: previous currency code, second: the new one; the menu is rebuilt when they differ.
         */
        @JvmStatic
        fun onCurrencyChanged(fragment: ProfileFragment, currencies: Pair<*, *>) {
            // Pairs compare with equals, so ("EUR", "EUR") does nothing and ("EUR", "USD")
            // rebuilds the menu.
            if (currencies.first != currencies.second) fragment.viewModel.updateProfileContent()
        }

        @JvmStatic
        fun onLogoutSuccess(fragment: ProfileFragment, nothing: Void?) = with(fragment) {
            // Ends the spinner that onSignOutClicked started.
            onLoadingChanged(this, false)
            // Returns the page to the top after sign-out.
            binding.fragmentProfileScrollView.scrollTo(0, 0)
            Toasty.shortToast(requireContext(), R.string.profile_logout_success)
        }

        /**
         * first: previous language, second: the new one; the menu is rebuilt when they differ.
         */
        @JvmStatic
        fun onLanguageChanged(fragment: ProfileFragment, languages: Pair<*, *>) {
            // Equal values, including two nulls, leave the menu as it is.
            if (languages.first != languages.second) fragment.viewModel.updateProfileContent()
        }

        @JvmStatic
        fun onLoginRequired(fragment: ProfileFragment, nothing: Void?) {
            Toasty.shortToast(fragment.requireContext(), R.string.profile_login_required)
        }

        /**
         * Asks the store for its in-app review sheet; the sheet shows only if the store allows it.
         */
        @JvmStatic
        fun onOpenRateApp(fragment: ProfileFragment, nothing: Void?) {
            // A new ReviewManager is made per call. The listener captures it for the launch step.
            val reviewManager = ReviewManagerFactory.create(fragment.requireContext())
            reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                if (request.isSuccessful && fragment.isAdded) {
                    reviewManager.launchReviewFlow(fragment.requireActivity(), request.result)
                }
            }
        }

        @JvmStatic
        fun onLoadingChanged(fragment: ProfileFragment, isLoading: Boolean) {
            // Reads binding, so it may only be called while the view exists.
            fragment.binding.progressBar.isVisible = isLoading
        }

        @JvmStatic
        fun onOpenHelpCenter(fragment: ProfileFragment, nothing: Void?) {
            // The event is sent before the page opens.
            fragment.viewModel.sendUseWebViewAldabexEvent()
            fragment.openUrl(HELP_CENTER_URL)
        }

        /**
         * Currency and language are only selectable ahead of the map being known, so a map that
         * arrives here opens the currency picker.
         */
        @JvmStatic
        fun onNotificationSettingsLoaded(fragment: ProfileFragment, currencies: Map<*, *>) {
            // The cast is unchecked, so the map's key and value types are not verified here.
            @Suppress("UNCHECKED_CAST")
            fragment.showCurrencyDialog(currencies as Map<String, Currency>)
        }

        @JvmStatic
        fun onProfileStateChanged(fragment: ProfileFragment, state: ProfileState?) = with(fragment) {
            // A null state changes nothing, not even the spinner.
            state ?: return@with
            onLoadingChanged(this, false)
            binding.fragmentProfileLoggedSection.isVisible = state.isLoggedIn
            binding.fragmentProfileLoginSection.isVisible = !state.isLoggedIn
            binding.fragmentProfileAccountNameText.text = state.username
            // Branch order sets priority. Active Plus wins over points, and any points value, even
            // 0, wins over the inactive text; hasActivePlus false with 0 points shows Plus Free.
            when {
                state.hasActivePlus -> {
                    binding.fragmentProfileG2APlusIconIndicator.isVisible = true
                    binding.fragmentProfileG2AStatus.setText(R.string.profile_plus_active)
                }
                state.availablePlusPoints != null -> onPlusPointsChanged(this, state.availablePlusPoints)
                else -> {
                    binding.fragmentProfileG2APlusIconIndicator.isVisible = false
                    binding.fragmentProfileG2AStatus.setText(R.string.profile_plus_inactive)
                }
            }
            // The whole cell list is replaced on every state.
            profileAdapter.setCells(ProfileHelper.createProfileContent(state, commonConstants))
        }

        @JvmStatic
        fun onRefreshRequested(fragment: ProfileFragment, nothing: Void?) {
            // Both reloads run on each resume through onResume.
            fragment.viewModel.updateUserAgreements()
            fragment.viewModel.updateOrdersToRate()
        }

        /**
         * Points without a subscription mean Plus Free.
         */
        @JvmStatic
        fun onPlusPointsChanged(fragment: ProfileFragment, points: Int) = with(fragment.binding) {
            // The points value itself is not shown; only its presence matters.
            fragmentProfileG2APlusIconIndicator.isVisible = true
            fragmentProfileG2AStatus.setText(R.string.profile_plus_free_active)
        }

        @JvmStatic
        fun onNotificationCountChanged(fragment: ProfileFragment, count: Int) {
            // The count goes unchanged to the bottom bar's profile badge.
            fragment.bottomNavigationActionListener.setProfileBadge(count)
        }

        @JvmStatic
        fun onMoreMethodsClicked(fragment: ProfileFragment) {
            // requireActivity throws if the fragment is not attached.
            fragment.viewModel.userManager.openLegacyLoginView(fragment.requireActivity())
        }

        @JvmStatic
        fun onRateAppClicked(fragment: ProfileFragment) = onOpenRateApp(fragment, null)

        @JvmStatic
        fun onSignOutClicked(fragment: ProfileFragment) {
            // onLogoutSuccess hides this spinner again.
            onLoadingChanged(fragment, true)
            fragment.viewModel.onLogoutClicked()
        }

        @JvmStatic
        fun onAuthenticationResult(fragment: ProfileFragment, requestKey: String?, result: Bundle?) {
            // The code is read under requestKey. A null bundle falls back to 1, while a bundle
            // without the key gives Bundle's default of 0.
            fragment.viewModel.onLoginResult(result?.getInt(requestKey) ?: LOGIN_REQUEST_CODE)
        }

        @JvmStatic
        fun onCurrencyResult(fragment: ProfileFragment, requestKey: String?, result: Bundle?) {
            // The bundle is not read; any currency result rebuilds the menu.
            fragment.viewModel.updateProfileContent()
        }

        @JvmStatic
        fun onMarketingResult(fragment: ProfileFragment, requestKey: String?, result: Bundle?) {
            // A null bundle does nothing. A bundle without the key gives getBoolean's false, which
            // is sent as no consent.
            result?.getBoolean(requestKey)?.let { fragment.changeMarketingInfo(it) }
        }

        @JvmStatic
        fun onNotificationResult(fragment: ProfileFragment, requestKey: String?, result: Bundle?) {
            // A null bundle passes null, the same as a cancel, while a bundle lacking the key
            // passes false.
            fragment.onNotificationsSettingsChanged(result?.getBoolean(requestKey))
        }
    }
}
