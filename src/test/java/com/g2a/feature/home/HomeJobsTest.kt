package com.g2a.feature.home

import android.app.AlarmManager
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.feature.ShownViews
import com.g2a.feature.home.ui.HomeFragment
import com.g2a.feature.horizon.adapter.bundles.BundlesSingleProductAdapter
import com.g2a.feature.horizon.ui.dialogs.HappyHoursDialogFragment
import com.g2a.marketplace.AppHostRunner
import com.g2a.marketplace.AppRun
import com.g2a.marketplace.R
import com.g2a.widget_feature.provider.G2AWidget
import android.Manifest
import android.app.NotificationManager
import com.g2a.commons.model.search.AdUnit
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowApplication
import java.util.TimeZone
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.marketplace.AppController
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Home and rewards jobs from the app's start against the backend stand-in: the home tab (H1), a landing page and
 * its terms (H2, H6), the category list (H3), the custom sale (H4), a product list link (H5) and its sponsored label
 * (H7), the notifications sheet (H9), the promo calendar and a deal's details (R7), the Plus box landing page and its
 * reward chances (R5), an upcoming happy-hours deal's popup and its reminder (R8, R9), the widget's offer and
 * instructions on the second launch (G3), a placed widget's refresh (G1, G2), the widget's link (G4) and the Plus
 * landing page (X1); signed in: the fortune wheel (R1, R2), the bonus box (R3), the Plus box reward (R4), the Plus box reminder (R6), the
 * agreements cell (H10), My Plus (X2) and a member's Plus status synced at sign-in (X4); each checked by what the screen shows (Compose screens through their semantics).
 */
@RunWith(AppHostRunner::class)
class HomeJobsTest {

    private val app = AppRun()

    /** The app's link to one of its screens, on the scheme and host of DeepLinkHelper. */
    private fun link(path: String) = DeepLinkHelper.createFortuneWheelDeepLink().removeSuffix("fortuneWheel") + path

    private fun composeNodes(): List<SemanticsNode> = ShownViews.all().filterIsInstance<ViewRootForTest>()
        .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The shown texts, with those of Compose screens (held in the semantics of their root view). */
    private fun shownTexts(): List<String> = ShownViews.texts() + composeNodes().flatMap { it.texts() }

    private fun assertShows(vararg expected: String) {
        val shown = app.runUntil(30) { expected.all { text -> shownTexts().any { it.contains(text) } } }
        assertTrue("expected ${expected.toList()} among ${shownTexts()}", shown)
    }

    /** The screen's list of cells, once the backend's layout has filled it with more than [cells]. */
    private fun cellList(cells: Int): RecyclerView {
        fun list() = ShownViews.all().filterIsInstance<RecyclerView>().maxByOrNull { it.adapter?.itemCount ?: 0 }
        assertTrue("no list of more than $cells cells", app.runUntil(30) { (list()?.adapter?.itemCount ?: 0) > cells })
        return list()!!
    }

    /** The texts of every cell of [list], scrolled into view one after the other. */
    private fun cellTexts(list: RecyclerView): Set<String> = (0 until list.adapter!!.itemCount).flatMapTo(mutableSetOf()) { i ->
        list.scrollToPosition(i)
        app.runUntil(2) { list.findViewHolderForAdapterPosition(i) != null }
        ShownViews.texts()
    }

    /** Scrolls the shown Compose list until [text] shows; then taps it (or its nearest clickable parent) if [tap]. */
    private fun composeShow(text: String, tap: Boolean = false) {
        val list = composeNodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        var index = 0
        while (composeNodes().none { node -> node.texts().any { it.contains(text) } } && index < 20) {
            list.config[SemanticsActions.ScrollToIndex].action!!(index++)
            app.run(1)
        }
        var node: SemanticsNode? = composeNodes().first { node -> node.texts().any { it.contains(text) } }
        while (tap && node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node?.takeIf { tap }?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
    }

    private fun untilShown(id: Int): View {
        assertTrue("not shown: ${app.activity.resources.getResourceEntryName(id)}; ${ShownViews.texts()}",
            app.runUntil(30) { ShownViews.byId<View>(id)?.isEnabled == true })
        return ShownViews.byId(id)!!
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command runs: the wheel draws its labels into bitmaps
    fun theFortuneWheelSpinsToAWonCodeShownInItsDetails() {
        app.signIn()
        app.start(link("fortuneWheel"))
        untilShown(R.id.fragmentFortuneWheelSpinWheelButton).performClick()
        assertTrue(app.runUntil(30) {
            ShownViews.byId<TextView>(R.id.dialogFragmentFortuneWheelDiscountDetailsCodeText)?.text?.startsWith("WHEEL-") == true
        })
    }

    @Test
    fun theBonusBoxOpensToItsDiscountCode() {
        app.signIn()
        app.start(link("quateVel"))
        val box = untilShown(R.id.fragmentQuateVelMainImage)
        // The link opens one box, above home.
        assertEquals(1, ShownViews.all().count { it.id == R.id.fragmentQuateVelMainImage })
        ShownViews.touch(box)
        assertTrue(app.runUntil(30) {
            ShownViews.byId<TextView>(R.id.dialogFragmentFortuneWheelDiscountDetailsCodeText)?.text?.startsWith("BONUS-") == true
        })
    }

    @Test
    fun aPlusMembersStatusIsSyncedAtSignIn() {
        app.signIn("plus@example.com")
        // The synced status is what every later request's User-HasPlus header says.
        val plus = (RuntimeEnvironment.getApplication() as AppController).plusSubscriptionProvider
        assertTrue(app.runUntil(10) { plus.hasActivePlusCached() })
    }

    @Test
    fun myPlusShowsThePointsAndTheirHistoryFilteredByStatus() {
        app.signIn()
        app.start(link("my_plus"))
        // The seeded account earned 1500 points and used 300.
        assertShows("1200", "1500", "300")
        untilShown(R.id.myPlusFragmentFiltersConstraintLayout).performClick()
        val used = app.activity.getString(R.string.plus_points_history_used)
        // The status sheet lists the statuses below the history's own labels.
        assertTrue(app.runUntil(5) { ShownViews.texts().count { it == used } == 2 })
        (ShownViews.all().last { it is TextView && it.text == used }.parent as View).performClick()
        assertTrue(app.runUntil(10) {
            ShownViews.byId<TextView>(R.id.myPlusFragmentStatusValueText)?.text == used && "1500" !in ShownViews.texts() && "300" in ShownViews.texts()
        })
    }

    @Test
    fun theHomeTabsAgreementsCellSendsTheConsent() {
        app.signIn()
        app.start()
        homeCell(R.id.horizonUserAgreementsItemCheckbox).performClick()
        untilShown(R.id.horizonUserAgreementsItemButton).performClick()
        // The cell reloads with the consent that the backend now holds.
        assertShows("You get our newsletter. Thank you!")
    }

    @Test
    fun homeAsksToTurnOnNotificationsWhileTheyAreOff() {
        // The device's notifications are off (from Android 13 on, until the user allows them).
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        app.start()
        untilShown(R.id.dialogEnableNotificationsButtonTurnOn).performClick()
        assertTrue(app.runUntil(5) {
            shadowOf(app.activity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.POST_NOTIFICATIONS) == true
        })
    }

    /** The view [id] of a cell of the home tab's list, scrolled into view. */
    private fun homeCell(id: Int): View {
        val list = cellList(10)
        return (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
            list.scrollToPosition(i)
            app.runUntil(1) { ShownViews.byId<View>(id) != null }
            ShownViews.byId<View>(id)
        }
    }

    @Test
    fun thePlusBoxReminderIsTurnedOffThroughItsDialog() {
        // The server's remote config shows the Plus box (off by default).
        app.remoteConfig("android_plus_box_enabled" to "true")
        // This member opened the box before: the next one comes in a day. Notifications are allowed, so the
        // reminder is on (the app's default) and is kept over the home's reloads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.signIn("box@example.com")
        app.start()
        val remind = homeCell(R.id.horizonPlusBoxNotOpenedRemindIcon)
        assertTrue(ShownViews.byId<View>(R.id.horizonPlusBoxNotOpenedRemindMeText) == null)
        remind.performClick()
        untilShown(R.id.dialogPlusBoxDisableNotificationsButtonDisable).performClick()
        assertTrue(app.runUntil(5) { ShownViews.byId<View>(R.id.horizonPlusBoxNotOpenedRemindMeText) != null })
    }

    @Test
    fun thePlusBoxOpensToItsReward() {
        // This member's box is ready: no box opened yet.
        app.signIn("plus@example.com")
        app.start(link("plusBox"))
        assertTrue(app.runUntil(20) { ShownViews.all().any { it is PlayerView } })
        ShownViews.all().first { it is PlayerView }.performClick()
        // The opening clip plays to its end (on the player's own clock: Robolectric has no video decoder), then the app
        // asks for the reward: the stand-in draws a discount code (PLUSBOX-...) or one of the box's products, which the
        // reward card shows.
        val title = app.activity.getString(R.string.plus_mystery_box_reward_title)
        val shown = app.runUntil(30) {
            shownTexts().let { shown -> title in shown && shown.any { it.startsWith("PLUSBOX-") || it.endsWith("Key - GLOBAL") } }
        }
        assertTrue("no reward card among ${shownTexts()}", shown)
    }

    /** The link to the product list of [products] that the cart's recommendations open. */
    private fun productListLink(vararg products: ProductDetails) = DeepLinkHelper.createDeeplinkToProductList(Gson(), products.toList())

    @Test
    fun aProductListLinkShowsItsProducts() {
        app.start(productListLink(ProductDetails(catalogId = 10000000000101, name = "Star Raiders (PC) - Steam Key - GLOBAL")))
        assertShows("Star Raiders (PC) - Steam Key - GLOBAL")
    }

    @Test
    fun aSponsoredProductExplainsItsSponsorInADialog() {
        val ad = AdUnit("unit", "campaign", "productList", "o-101-a", "10000000000101", "request", "3001", "show", null, null)
        app.start(productListLink(ProductDetails(catalogId = 10000000000101, name = "Star Raiders (PC) - Steam Key - GLOBAL", adUnit = ad)))
        assertTrue(app.runUntil(20) { ShownViews.all().any { it.id == R.id.searchResultVerticalItemSponsored || it.id == R.id.searchResultHorizontalItemSponsored } })
        // The label takes one tap in 3 s, counted from the device's boot (the app's clock here).
        app.run(3)
        ShownViews.all().first { it.id == R.id.searchResultVerticalItemSponsored || it.id == R.id.searchResultHorizontalItemSponsored }.performClick()
        // The dialog names the sponsor as the backend knows the seller (GET api/v1/sellers/find).
        assertTrue(app.runUntil(10) { ShownViews.byId<TextView>(R.id.dialogSponsoredDetailsDescTextPart4)?.text?.contains("KeyHouse") == true })
    }

    @Test
    fun theHomeTabShowsTheSectionsOfTheBackendsLayout() {
        app.start()
        val texts = cellTexts(cellList(10))
        assertTrue(texts.toString(), listOf("Bestsellers", "Deal of the day", "Categories", "Advent calendar", "Strategy picks",
            "Dragon Ember (PC) - Steam Key - GLOBAL").all { it in texts })
    }

    @Test
    fun thePromoBannersCountdownCountsToItsEndInUtcOnADeviceInAnotherZone() {
        // The device is 9 hours ahead of UTC; the backend's promo banner ends 72 hours from now, in UTC.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            app.start()
            val timer = homeCell(R.id.horizonPromoBannerItemTimerWeeklySaleTimerView)
            assertTrue(app.runUntil(5) {
                timer.findViewById<TextView>(R.id.weeklySaleTimerViewDaysText).text == "02" &&
                    timer.findViewById<TextView>(R.id.weeklySaleTimerViewHoursText).text == "23"
            })
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aLandingPageShowsItsSectionsAndItsTermsInADialog() {
        app.start(link("landingPage?contextId=winter-sale"))
        val list = cellList(4)
        assertTrue(cellTexts(list).containsAll(listOf("Winter picks", "SAVE20")))
        val terms = (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
            list.scrollToPosition(i)
            app.runUntil(1) { ShownViews.byId<View>(R.id.horizonTermsAndConditionsReadMoreText) != null }
            ShownViews.byId<View>(R.id.horizonTermsAndConditionsReadMoreText)
        }
        terms.performClick()
        assertTrue(app.runUntil(5) {
            ShownViews.byId<TextView>(R.id.termsAndConditionsDialogDescription)?.text
                ?.startsWith("The winter sale lasts") == true
        })
    }

    @Test
    fun aTapOnABundlesProductOnALandingPageSendsTheBundlesPlaceAsXAndTheCellsAsY() {
        app.start(link("landingPage?contextId=winter-sale"))
        val list = cellList(4)
        fun products() = ShownViews.all().filterIsInstance<RecyclerView>()
            .firstOrNull { it.adapter is BundlesSingleProductAdapter && it.childCount > 0 }
        val products = (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
            list.scrollToPosition(i)
            app.runUntil(1) { products() != null }
            products()
        }
        val y = list.findContainingViewHolder(products)!!.bindingAdapterPosition
        products.getChildAt(0).performClick()
        assertTrue(app.runUntil(10) {
            AppRun.backend!!.receivedEvents().map { it.toString() }.any {
                "bundleProduct" in it && "\"componentXIndex\":0" in it && "\"componentYIndex\":$y" in it
            }
        })
    }

    @Test
    fun anUpcomingHappyHoursDealShowsItsPopupWhoseNotifyMeSetsAReminder() {
        app.start(link("landingPage?contextId=winter-sale"))
        assertTrue(app.runUntil(20) {
            app.screen()!!.parentFragmentManager.fragments.any { it is HappyHoursDialogFragment } &&
                ShownViews.byId<View>(R.id.dialogFragmentHappyHoursCardView) != null
        })
        ShownViews.byId<View>(R.id.horizonHappyHoursNotStartedNotifyMyButtonLinearLayout)!!.performClick()
        val alarms = shadowOf(app.activity.getSystemService(AlarmManager::class.java))
        assertTrue(app.runUntil(5) { alarms.scheduledAlarms.isNotEmpty() })
    }

    @Test
    fun theSecondLaunchOffersTheWidgetAndItsInstructions() {
        app.start()
        app.start()
        // The app asks 15 s after the start.
        assertTrue(app.runUntil(20) { ShownViews.byId<View>(R.id.dialogFragmentWidgetShowInstructionsButton) != null })
        ShownViews.byId<View>(R.id.dialogFragmentWidgetShowInstructionsButton)!!.performClick()
        assertTrue(app.runUntil(5) { ShownViews.byId<TextView>(R.id.dialogFragmentWidgetInstructionsDescText)?.text?.isNotEmpty() == true })
    }

    @Test
    fun theStartRefreshesThePlacedWidgetWithTheBackendsDeal() {
        val context = RuntimeEnvironment.getApplication()
        // On a device the app's process is named after its package (Robolectric leaves the name unset); WorkManager
        // runs work only in that process.
        ShadowApplication.setProcessName(context.packageName)
        context.applicationInfo.processName = context.packageName
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        widgets.bindAppWidgetId(7, ComponentName(context, G2AWidget::class.java))
        app.start()
        assertTrue(app.runUntil(30) {
            widgets.getViewFor(7)?.findViewById<TextView>(R.id.widgetProductTitleText)?.text == "Dragon Ember (PC) - Steam Key - GLOBAL"
        })
    }

    @Test
    fun theWidgetsLinkOpensTheHomeTabAtItsHappyHours() {
        app.start(G2AWidget.WIDGET_LINK)
        assertTrue(app.runUntil(30) {
            app.screen() is HomeFragment && "Dragon Ember (PC) - Steam Key - GLOBAL" in ShownViews.texts()
        })
    }

    @Test
    fun thePromoCalendarOpensTodaysDealAndShowsItsDetails() {
        app.start(link("calendarPromo?placementSlug=advent"))
        val list = cellList(4)
        // The calendar began yesterday: the second deal is today's, the only one that opens.
        val today = list.findViewHolderForAdapterPosition(1)!!.itemView
        today.performClick()
        app.run(1)
        today.performClick()
        assertShows("Kingdom Tactics (PC) - Steam Key - GLOBAL")
    }

    @Test
    fun thePlusBoxLandingPageShowsTheRewardsAndTheirChances() {
        app.start(link("plusBoxLandingPage"))
        assertTrue(app.runUntil(20) { composeNodes().any { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null } })
        composeShow("Kingdom Tactics (PC) - Steam Key - GLOBAL")
        composeShow(app.activity.getString(R.string.plus_box_check_reward_chances), tap = true)
        assertShows(app.activity.getString(R.string.plus_box_rewards_chances_title))
    }

    @Test
    fun aCustomSaleLinkShowsTheSale() {
        app.start(link("customsale?promo=winter"))
        assertShows("Winter sale", "Dragon Ember")
        // Its toolbar timer reads days, then the hours of the last day: 72 hours left read 02:23:mm:ss.
        assertTrue(app.runUntil(5) { ShownViews.byId<TextView>(R.id.fragmentPromoToolbarTimerText)?.text?.startsWith("02:23:") == true })
    }

    @Test
    fun theCategoryListShowsTheCatalogsCategories() {
        app.start(link("category_list"))
        assertShows("Games")
    }

    @Test
    fun thePlusLandingPageShowsThePlan() {
        app.start(link("plusLandingPage"))
        assertShows("Plus")
    }
}
