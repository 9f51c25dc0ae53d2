package com.g2a.feature.home

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.g2a.commons.utils.DeepLinkHelper
import com.g2a.feature.ShownViews
import com.g2a.marketplace.AppHostRunner
import com.g2a.marketplace.AppRun
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Home and rewards jobs from the app's start against the backend stand-in: the app's own links open the custom
 * sale (H4), the category list (H3) and the Plus landing page (X1), which show what the backend gives.
 */
@RunWith(AppHostRunner::class)
class HomeJobsTest {

    private val app = AppRun()

    /** The app's link to one of its screens, on the scheme and host of DeepLinkHelper. */
    private fun link(path: String) = DeepLinkHelper.createFortuneWheelDeepLink().removeSuffix("fortuneWheel") + path

    /** The shown texts, with those of Compose screens (held in the semantics of their root view). */
    private fun shownTexts(): List<String> = ShownViews.texts() + ShownViews.all().filterIsInstance<ViewRootForTest>()
        .flatMap { semantics(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun semantics(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { semantics(it) }

    private fun assertShows(vararg expected: String) {
        val shown = app.runUntil(30) { expected.all { text -> shownTexts().any { it.contains(text) } } }
        assertTrue("expected ${expected.toList()} among ${shownTexts()}", shown)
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
