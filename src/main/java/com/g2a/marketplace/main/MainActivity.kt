/*
 * Hosts the main screen. onCreate inflates the layout, wires the bottom navigation bar, starts the
 * view-model loads and observers, and routes the launch intent to deep-link handling; onNewIntent
 * repeats that routing for later intents. After that the view model drives the screen through
 * LiveData: country-settings results open BlockingActivity, the update flag starts a Play in-app
 * update check, and badge and discount-code values update the views. A flexible update keeps its
 * install listener in installStateManager and installStateListener until the listener is replaced
 * or onDestroy clears it. A countdown started in onCreate asks the view model about widget
 * instructions after 15 seconds, and onDestroy cancels it.
 */
package com.g2a.marketplace.main

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.g2a.commons.dialogs.WelcomeDiscountCodeDetailsDialogFragment
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.country.CountrySettings
import com.g2a.commons.model.discount.WelcomeDiscountCode
import com.g2a.commons.navigation.IBottomNavigationActionListener
import com.g2a.commons.searchlight.ComponentVersion
import com.g2a.commons.searchlight.WelcomeDiscountCodeClickLocation
import com.g2a.commons.splashDialog.SplashScreenDialog
import com.g2a.feature.cart.ui.CartFragment
import com.g2a.marketplace.R
import com.g2a.marketplace.navigation.NavigationFacilitator
import com.g2a.marketplace.views.blocking.BlockingActivity
import com.g2a.marketplace_app.databinding.ActivityMainBinding
import com.g2a.widget_feature.instruction.WidgetDialogFragment
import com.g2a.widget_feature.provider.G2AWidget
import com.g2a.widget_feature.worker.G2ABrabeTec
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

/**
 * Also acts as the bottom-navigation listener, so other screens can select a tab or set badge
 * counts; each of those methods touches the bar only once binding is set, so calls made before
 * onCreate inflates the layout change no views.
 */
@AndroidEntryPoint
class MainActivity : IBottomNavigationActionListener, Hilt_MainActivity() {

    /**
     * Assigned in onCreate before setContentView; callbacks that can run earlier check
     * isInitialized instead of reading it.
     */
    private lateinit var binding: ActivityMainBinding

    private val viewModel by viewModels<MainViewModel>()

    @Inject
    lateinit var commonConstants: CommonConstants

    @Inject
    lateinit var navigationFacilitator: NavigationFacilitator

    /**
     * Created and started in onCreate, then cancelled and cleared in onDestroy so onFinish cannot
     * reach the view model after the activity is gone.
     */
    private var widgetInstructionCounter: CountDownTimer? = null

    /**
     * Set together with installStateListener, and only for a flexible update, so the listener is
     * unregistered from the same manager it was registered on.
     */
    private var installStateManager: AppUpdateManager? = null

    private var installStateListener: InstallStateUpdatedListener? = null

    /**
     * With no stored listener this unregisters nothing; both fields are cleared either way, so a
     * second call does nothing.
     */
    private fun unregisterInstallStateListener() {
        installStateListener?.let { installStateManager?.unregisterListener(it) }
        installStateListener = null
        installStateManager = null
    }

    /**
     * Registered while the activity is constructed, because the Activity Result API requires
     * registration before the activity starts; the launcher is handed to the Play update flow and
     * is unregistered in onDestroy.
     */
    private val appUpdateResultCallback = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        // A declined update closes the app only when the update is required
        if (result.resultCode != Activity.RESULT_OK && viewModel.isUpdateRequired.value == true) {
            finish()
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to forward a payment result to the cart screen.
         */
        const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
        /**
         * Text that setProfileBadge and setWishlistBadge use once a count exceeds 99; for example,
         * 120 shows as 99+.
         */
        private const val BAGDE_OVER_99_TEXT = "99+"
        /**
         * The widget check runs once, 15000 ms after onCreate; the 1000 ms ticks in between only
         * log.
         */
        private const val MAX_WIDGET_INSTRUCTION_COUNTER_VALUE_IN_MILLIS: Long = 15000 //15 seconds
        private const val ONE_SECOND_IN_MILLIS: Long = 1000 //1 second

        /**
         * Method for creating intent that will force activities to retrieve previous instances from
         * back stack instead of creating a new one of type [MainActivity]
         */
        fun singleTopIntent(context: Context): Intent =
            Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /**
     * An IMMEDIATE update is offered whenever Play reports one. A FLEXIBLE one is offered only
     * when shouldShowUpdateDialog accepts that version code. The version is recorded once the
     * flow has started, so it counts as shown even if the user declines.
     */
    private fun checkForUpdates(updateType: Int) {
        // A new manager is created for each check; for a flexible update, startUpdateFlow keeps
        // this instance so it can register the install listener on it.
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Runs asynchronously when Play returns the update info; no failure listener is added, so
        // a failed query does nothing.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                (updateType == AppUpdateType.IMMEDIATE ||
                        viewModel.shouldShowUpdateDialog(appUpdateInfo.availableVersionCode()))
            ) {
                startUpdateFlow(appUpdateManager, appUpdateInfo, updateType)
            }
        }
    }

    private fun checkWidgetIntent() {
        // Only an exact match of the whole data string is routed here, and it passes false as the
        // push-notification flag.
        if (intent.dataString == "g2a://g2a.com/widget?componentType=happyHours") {
            intent.data?.let {
                navigationFacilitator.handleDeepLink(it, commonConstants, false)
            }
        }
    }

    private fun createWidgetInstructionCounter() {
        widgetInstructionCounter = object : CountDownTimer(
            MAX_WIDGET_INSTRUCTION_COUNTER_VALUE_IN_MILLIS,
            ONE_SECOND_IN_MILLIS
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division gives whole seconds; for example, 14999 ms remaining logs 14s.
                Timber.d("Widget instruction will be checked in ${millisUntilFinished / 1000}s")
            }

            override fun onFinish() {
                // This only asks the view model; the dialog appears only if showWidgetInfo later
                // emits to the observer in setObservers.
                viewModel.shouldShowWidgetInfo()
            }

        }

        widgetInstructionCounter?.start()
    }

    private fun findCartFragment(): CartFragment? {
        // Searches the nav host's child fragments, where destination fragments live, and returns
        // null when the host or a cart fragment is absent.
        return (supportFragmentManager.findFragmentById(R.id.fragmentNavHost))?.childFragmentManager?.fragments?.find { it is CartFragment } as? CartFragment
    }

    /**
     * Precedence is a null intent, then the open-home flag, then the deep-link extra, then the
     * intent data; when no link is found, the view model records direct-marketing info instead.
     */
    private fun handleDeepLink(intent: Intent?) {
        if (intent == null) {
            viewModel.setDirectMarketingInfo()
            return
        }

        if (intent.getBooleanExtra("OPEN_HOME_KEY", false)) {
            navigationFacilitator.navigateToHome()
            return
        }

        // The string extra wins over intent data; for example, an intent carrying
        // OPEN_DEEPLINK_KEY goes to that URI even when its data is also set.
        val link = intent.getStringExtra("OPEN_DEEPLINK_KEY")?.toUri() ?: intent.data
        if (link == null) {
            viewModel.setDirectMarketingInfo()
            return
        }
        // Deferred to a later main-thread pass through the root view's queue, so navigation runs
        // after the current setup work has finished.
        binding.root.post {
            viewModel.checkDeepLinkAdvertisingId(link)
            navigationFacilitator.handleDeepLink(
                link,
                commonConstants,
                viewModel.isFromIxleraPushNotification(intent)
            )
        }
    }

    /**
     * Method used to check if widget is added to group of home screens or not
     */
    private fun isWidgetAdded(): Boolean {
        val appWidgetManager = AppWidgetManager.getInstance(this)
        val componentName = ComponentName(this, G2AWidget::class.java)
        // True when at least one instance of this widget provider is placed on a home screen.
        return appWidgetManager.getAppWidgetIds(componentName).isNotEmpty()
    }

    private fun provideNeededActions() {
        // These launch-time loads are issued on every onCreate, including recreation after a
        // configuration change.
        viewModel.apply {
            fetchRemoteConfigs()
            getCountrySettings()
            fetchCategories()
            fetchTranslations()
            updateCurrencies()
            updateLaunchCounter()
        }
    }

    /**
     * Starts [G2ABrabeTec] if widget is added to home screen
     */
    private fun scheduleWidgetUpdate() {
        if (isWidgetAdded()) {
            Timber.d("Widget -> Widget update on app start")

            val request =
                OneTimeWorkRequest.Builder(G2ABrabeTec::class.java).build()

            // KEEP leaves an already enqueued or running widget_update_work in place, so repeated
            // launches do not stack widget updates.
            WorkManager.getInstance(this)
                .enqueueUniqueWork(
                    "widget_update_work",
                    ExistingWorkPolicy.KEEP,
                    request
                )
        }
    }

    private fun setDiscountCodeView(welcomeDiscountCode: WelcomeDiscountCode) {
        with(binding) {
            // Value and unit are joined with a space; for example, 10 and % show as "10 %".
            activityMainDiscountCodeValueText.text =
                "${welcomeDiscountCode.discountValue} ${welcomeDiscountCode.discountUnit}"
            activityMainDiscountCodeDividerView.isVisible =
                !welcomeDiscountCode.isCollapsed
            activityMainDiscountCodeDescText.isVisible =
                !welcomeDiscountCode.isCollapsed
            // The whole button is hidden when the view model marks it invisible or no code exists;
            // collapsing only hides the divider and the description.
            activityMainDiscountCode.isVisible =
                welcomeDiscountCode.isVisible && welcomeDiscountCode.discountCode != null
        }
    }

    private fun setObservers() {
        with(viewModel) {
            // Both blocking routes clear the task, so this activity is removed and Back cannot
            // return to it.
            navigateToBlockingActivity.observe(this@MainActivity) { countrySettings ->
                Timber.d("get country settings success -> show information from data")
                val blockingIntent = Intent(this@MainActivity, BlockingActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra("country_settings", countrySettings)
                startActivity(blockingIntent)
            }
            cannotFetchInformation.observe(this@MainActivity) {
                Timber.d("get country settings error -> navigate to blocking activity")
                // On the error path the intent carries a CountrySettings built from an empty
                // string and nulls, plus error_flag set to true.
                val blockingIntent = Intent(this@MainActivity, BlockingActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra("country_settings", CountrySettings("", null, null, null, null))
                blockingIntent.putExtra("error_flag", true)
                startActivity(blockingIntent)
            }
            // True requests an IMMEDIATE update and false a FLEXIBLE one; each emission starts a
            // fresh Play check.
            isUpdateRequired.observe(this@MainActivity) { updateRequired ->
                checkForUpdates(if (updateRequired) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE)
            }
            // Null counts are skipped, so the badge keeps its last state.
            cartBadgeCount.observe(this@MainActivity) { count ->
                count?.let(::setCartBadge)
            }
            wishlistBadgeCount.observe(this@MainActivity) { count ->
                count?.let(::setWishlistBadge)
            }
            // Repeated emissions are filtered inside showWidgetFragmentDialog.
            showWidgetInfo.observe(this@MainActivity) {
                showWidgetFragmentDialog()
            }
            profileBadgeCount.observe(this@MainActivity) { count ->
                count?.let(::setProfileBadge)
            }
            welcomeDiscountCode.observe(this@MainActivity) { discountCode ->
                discountCode?.let(::setDiscountCodeView)
            }
        }
    }

    private fun setOnDiscountCodeClickListener() {
        binding.activityMainDiscountCode.setOnClickListener {
            // Reads the current LiveData value at click time; a null value makes the click do
            // nothing.
            val discountCodeObj = viewModel.welcomeDiscountCode.value
            discountCodeObj?.let { dc ->
                if (!dc.isCollapsed) {
                    viewModel.collapseWelcomeDiscountCodeView()
                }
                viewModel.sendSearchlightWelcomeDiscountTapEvent(
                    dc,
                    WelcomeDiscountCodeClickLocation.FLOATING_BUTTON,
                    "welcome-discount",
                    ComponentVersion.FLOATING_BUTTON
                )
                viewModel.sendSearchlightWelcomeDiscountCodeScreenEvent(dc)
                WelcomeDiscountCodeDetailsDialogFragment.newInstance(dc).show(
                    supportFragmentManager,
                    "FORTUNE_WHEEL_DISCOUNT_DETAILS_DIALOG"
                )
                // Both result listeners are registered again on each click; FragmentManager keeps
                // one listener per key, so each new registration replaces the earlier one, and
                // each listener is bound to this activity's lifecycle.
                supportFragmentManager.setFragmentResultListener(
                    "DO_NOT_SHOW_AGAIN_REQUEST_KEY",
                    this@MainActivity
                ) { _, _ ->
                    viewModel.sendSearchlightWelcomeDiscountTapEvent(
                        dc,
                        WelcomeDiscountCodeClickLocation.DONT_SHOW_AGAIN,
                        "welcome-discount-details",
                        ComponentVersion.DISCOUNT_DETAILS
                    )
                    // Hidden at once rather than waiting for welcomeDiscountCode to emit again.
                    binding.activityMainDiscountCode.isVisible = false
                    viewModel.closeDiscountCode()
                }
                supportFragmentManager.setFragmentResultListener(
                    "COPY_DISCOUNT_REQUEST_KEY",
                    this@MainActivity
                ) { _, _ ->
                    viewModel.sendSearchlightWelcomeDiscountTapEvent(
                        dc,
                        WelcomeDiscountCodeClickLocation.COPY,
                        "welcome-discount-details",
                        ComponentVersion.DISCOUNT_DETAILS
                    )
                }
            }
        }
    }

    private fun showWidgetFragmentDialog() {
        // Skips showing when a widget dialog is already found in the fragment manager, so repeated
        // emissions do not stack dialogs.
        if (WidgetDialogFragment.getDialog(supportFragmentManager) == null) {
            WidgetDialogFragment.newInstance().show(supportFragmentManager, "WIDGET_DIALOG")
        }
    }

    private fun startUpdateFlow(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo,
        updateType: Int
    ) {
        // Only flexible updates need an install listener: once the download reports DOWNLOADED,
        // completeUpdate installs the update and restarts the app. Any earlier listener is removed
        // first so two flexible checks never leave two listeners registered.
        if (updateType == AppUpdateType.FLEXIBLE) {
            unregisterInstallStateListener()
            val listener = InstallStateUpdatedListener { state ->
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    appUpdateManager.completeUpdate()
                }
            }
            appUpdateManager.registerListener(listener)
            installStateManager = appUpdateManager
            installStateListener = listener
        }
        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                appUpdateResultCallback,
                AppUpdateOptions.newBuilder(updateType).build()
            )
            viewModel.setLastAppVersionShown(appUpdateInfo.availableVersionCode())
        } catch (e: Exception) {
            Timber.e(e, "Could not start the update flow")
            // If the flow cannot start, a required IMMEDIATE update closes the activity, while a
            // flexible one is only logged.
            if (updateType == AppUpdateType.IMMEDIATE) {
                finish()
            }
        }
    }

    override fun initBottomNavigationBarIfNot() {
        // The guard lets the navigation listener call this before onCreate has inflated the
        // layout; onCreate calls it again once binding exists.
        if (this::binding.isInitialized) {
            navigationFacilitator.init(this, binding.bottomNavigationBar)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("Google Pay -> Main Activity triggered $requestCode, $resultCode")
        // Only the payment request code is handled, and only while a cart fragment is attached in
        // the nav host; otherwise the result is dropped.
        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                findCartFragment()?.handlePaymentCallback(data, resultCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so it is in place when the window and views
        // are created.
        setTheme(R.style.AppTheme_Base_Dark)

        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)

        // Removes the window background set by the theme
        window.setBackgroundDrawable(null)
        setContentView(binding.root)

        initBottomNavigationBarIfNot()

        // A caller can set SKIP_SPLASH_KEY to reopen this screen without the splash dialog.
        if (!intent.getBooleanExtra("SKIP_SPLASH_KEY", false)) {
            SplashScreenDialog.startSplashScreenDialog(this)
        }

        // Forces dark mode whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

        Timber.d("onNavigationItemSelected: onCreate")

        viewModel.onViewCreated(this)

        provideNeededActions()

        checkWidgetIntent()

        createWidgetInstructionCounter()

        // Observers are attached after the loads are started; LiveData still delivers the latest
        // value to an observer added late.
        setObservers()

        scheduleWidgetUpdate()

        viewModel.checkUpdate(commonConstants.BUILD_NAME ?: "")

        viewModel.observeDiscountCode()

        setOnDiscountCodeClickListener()

        // Runs last, after the bottom bar, observers and click listener exist, so deep-link
        // navigation finds them ready.
        handleDeepLink(intent)
    }

    override fun onDestroy() {
        // Teardown runs before super.onDestroy so the view model, result launcher, timer and
        // install listener are released while the activity is still valid.
        viewModel.onViewDestroyed()

        appUpdateResultCallback.unregister()

        widgetInstructionCounter?.cancel()
        widgetInstructionCounter = null

        unregisterInstallStateListener()

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // To use the intent across the lifecycle, by default the intent is cached,
        // so we'll need to set it using [setIntent] method
        setIntent(intent)
        // Needed because a singleTop or clear-top launch reuses this instance and skips onCreate.
        handleDeepLink(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so cart, wishlist and
        // profile data are refetched whenever the screen returns.
        viewModel.getCart()
        viewModel.getWishlistDetails()
        viewModel.updateProfileBadge()
        viewModel.incrementUserEnterAppSinceLastPushDialogShownCounter()
    }

    override fun selectCart() {
        Timber.d("BNB -> cart selected")
        if (this::binding.isInitialized) {
            val menu = binding.bottomNavigationBar.menu
            // The select methods use fixed menu positions 0 to 4 for home, search, wishlist, cart
            // and profile; reordering the menu resource means changing these indices.
            val menuItem = menu.getItem(3)
            menuItem.isChecked = true
            // Raises the bar above sibling views so the selection stays visible over overlapping
            // content.
            binding.bottomNavigationBar.bringToFront()
        }
    }

    override fun selectHome() {
        Timber.d("BNB -> HOME selected")
        if (this::binding.isInitialized) {
            val menu = binding.bottomNavigationBar.menu
            val menuItem = menu.getItem(0)
            menuItem.isChecked = true
            binding.bottomNavigationBar.bringToFront()
        }
    }

    override fun selectProfile() {
        Timber.d("BNB -> profile selected")
        if (this::binding.isInitialized) {
            val menu = binding.bottomNavigationBar.menu
            val menuItem = menu.getItem(4)
            menuItem.isChecked = true
            binding.bottomNavigationBar.bringToFront()
        }
    }

    override fun selectSearch() {
        Timber.d("BNB -> search selected")
        if (this::binding.isInitialized) {
            val menu = binding.bottomNavigationBar.menu
            val menuItem = menu.getItem(1)
            menuItem.isChecked = true
            binding.bottomNavigationBar.bringToFront()
        }
    }

    override fun selectWishlist() {
        if (this::binding.isInitialized) {
            val menu = binding.bottomNavigationBar.menu
            val menuItem = menu.getItem(2)
            menuItem.isChecked = true
            binding.bottomNavigationBar.bringToFront()
        }
    }

    override fun setCartBadge(count: Int) {
        // The count is stored in the view model even before binding exists. Cart sets a numeric
        // badge, whereas profile and wishlist set text capped at 99+; zero or negative counts
        // remove the badge.
        viewModel.setCartBadgeCount(count)
        if (this::binding.isInitialized) {
            if (count > 0) {
                binding.bottomNavigationBar.getOrCreateBadge(R.id.cart).apply {
                    backgroundColor =
                        ResourcesCompat.getColor(resources, R.color.blue_400, null)
                    badgeTextColor =
                        ResourcesCompat.getColor(resources, R.color.white, null)
                    number = count
                }
            } else {
                binding.bottomNavigationBar.removeBadge(R.id.cart)
            }
        }
    }

    /**
     * Unlike the cart and wishlist badges, this count is not passed back to the view model.
     */
    override fun setProfileBadge(count: Int) {
        if (this::binding.isInitialized) {
            if (count > 0) {
                binding.bottomNavigationBar.getOrCreateBadge(R.id.profile).apply {
                    backgroundColor =
                        ResourcesCompat.getColor(resources, R.color.blue_400, null)
                    badgeTextColor =
                        ResourcesCompat.getColor(resources, R.color.white, null)
                    text =
                        if (count > 99) MainActivity.BAGDE_OVER_99_TEXT else count.toString()
                }
            } else {
                binding.bottomNavigationBar.removeBadge(R.id.profile)
            }
        }
    }

    override fun setWishlistBadge(count: Int) {
        // Stored in the view model first, like the cart count, and then drawn with the same 99+
        // cap as the profile badge.
        viewModel.setWishlistBadgeCount(count)
        if (this::binding.isInitialized) {
            if (count > 0) {
                binding.bottomNavigationBar.getOrCreateBadge(R.id.wishlist).apply {
                    backgroundColor =
                        ResourcesCompat.getColor(resources, R.color.blue_400, null)
                    badgeTextColor =
                        ResourcesCompat.getColor(resources, R.color.white, null)
                    text =
                        if (count > 99) MainActivity.BAGDE_OVER_99_TEXT else count.toString()
                }
            } else {
                binding.bottomNavigationBar.removeBadge(R.id.wishlist)
            }
        }
    }
}
