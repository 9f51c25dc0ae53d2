package com.g2a.feature.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.MarketplaceBackend
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.marketplace.AppHostRunner
import com.g2a.widget_feature.provider.G2AWidget
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home and rewards jobs from the app's start against the backend stand-in: the launcher intent
 * opens the home tab, and the app's own links open the landing page, the custom sale, the promo
 * calendar, the Plus pages, the category list and the widget's happy hours. Not yet a test of the
 * test command (surefire's default names leave it out, as AppStart): run it with -Dtest=HomeStart.
 */
@RunWith(AppHostRunner::class)
class HomeStart {

    companion object {
        private lateinit var backend: MarketplaceBackend

        // The application, and the URLs that its component reads, are made before each test's
        // rules run, so the backend is up and named before the first test.
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = MarketplaceBackend.start(0)
            System.setProperty("marketplace.backend.url", backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty("marketplace.backend.url")
            backend.stop()
        }
    }

    private lateinit var activity: Activity
    private var crash: Throwable? = null

    /** Starts the app from the launcher, or from [link] as an incoming link, as the start command does. */
    private fun start(link: String? = null) {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = crash ?: e }
        val intent = if (link == null) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        activity = launch(intent.setPackage(RuntimeEnvironment.getApplication().packageName))
            ?: error("no activity of the manifest takes $link")
    }

    private fun launch(intent: Intent): Activity? {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?.takeIf { it.packageName == app.packageName } ?: return null
        val activityClass = Class.forName(info.name).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(activityClass, intent.setClassName(app, info.name)).setup().get()
    }

    /** Runs the main looper in steps of 100 ms, with the activities that the app starts, until [done] holds. */
    private fun runUntil(seconds: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { launch(it)?.let { a -> activity = a } }
            crash?.let { throw it }
            if (done()) return true
        }
        return false
    }

    /** The app's link to one of its screens, on the scheme and host of DeepLinkHelper. */
    private fun link(path: String) = DeepLinkHelper.createFortuneWheelDeepLink().removeSuffix("fortuneWheel") + path

    /** The texts that the shown windows of the activity hold. */
    private fun shownTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (!view.isShown) return
            if (view is TextView && !view.text.isNullOrBlank()) texts += view.text.toString()
            // Compose screens hold their texts in the semantics of their root view.
            if (view is ViewRootForTest) semantics(view.semanticsOwner.unmergedRootSemanticsNode, texts)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        val windows = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }
        (listOf(activity.window.decorView) + windows).distinct().forEach(::collect)
        return texts
    }

    private fun semantics(node: SemanticsNode, texts: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        node.children.forEach { semantics(it, texts) }
    }

    private fun assertShows(vararg expected: String, seconds: Long = 30) {
        val shown = runUntil(seconds) { expected.all { text -> shownTexts().any { it.contains(text) } } }
        assertTrue("expected ${expected.toList()} among ${shownTexts()}", shown)
    }

    @Test
    fun theHomeTabShowsTheBackendsLayout() {
        start()
        assertShows("WELCOME10", "Popular now", "Bestsellers")
    }

    @Test
    fun aLandingPageLinkShowsItsLayout() {
        start(DeepLinkHelper.createLandingPageDeepLink(contextId = "winter-sale"))
        assertShows("SAVE20", "Winter picks")
    }

    @Test
    fun aCustomSaleLinkShowsTheSale() {
        start(link("customsale?promo=winter"))
        assertShows("Winter sale", "Dragon Ember")
    }

    @Test
    fun aCalendarLinkShowsItsDeals() {
        start(DeepLinkHelper.createPromoCalendarDeepLink(placementSlug = "advent"))
        assertShows("Star Raiders")
    }

    @Test
    fun thePlusLandingPageShowsThePlan() {
        start(link("plusLandingPage"))
        assertShows("Plus")
    }

    @Test
    fun thePlusBoxLandingPageShowsItsRewards() {
        start(link("plusBoxLandingPage"))
        assertShows("Kingdom Tactics")
    }

    @Test
    fun theWidgetLinkOpensTheHappyHoursDeal() {
        start(G2AWidget.WIDGET_LINK)
        assertShows("Dragon Ember")
    }

    @Test
    fun theCategoryListShowsTheCatalogsCategories() {
        start(link("category_list"))
        assertShows("Games")
    }
}
