package com.g2a.feature.home

import android.app.AlarmManager
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.feature.ShownViews
import com.g2a.feature.home.ui.HomeFragment
import com.g2a.feature.horizon.ui.dialogs.HappyHoursDialogFragment
import com.g2a.marketplace.AppHostRunner
import com.g2a.marketplace.AppRun
import com.g2a.marketplace.R
import com.g2a.widget_feature.provider.G2AWidget
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Home and rewards jobs from the app's start against the backend stand-in: the home tab (H1), a landing page and
 * its terms (H2, H6), the category list (H3), the custom sale (H4), the promo calendar and a deal's details (R7), the
 * Plus box landing page and its reward chances (R5), an upcoming happy-hours deal's popup and its reminder (R8, R9),
 * the widget's offer and instructions on the second launch (G3), the widget's link (G4) and the Plus landing page (X1),
 * each checked by what the screen shows (Compose screens through their semantics).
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

    @Test
    fun theHomeTabShowsTheSectionsOfTheBackendsLayout() {
        app.start()
        val texts = cellTexts(cellList(10))
        assertTrue(texts.toString(), listOf("Bestsellers", "Deal of the day", "Categories", "Advent calendar", "Strategy picks",
            "Dragon Ember (PC) - Steam Key - GLOBAL").all { it in texts })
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
