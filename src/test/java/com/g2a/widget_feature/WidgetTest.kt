package com.g2a.widget_feature

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.g2a.commons.model.promo_calendar.Pricing
import com.g2a.commons.model.widget.WidgetItem
import com.g2a.commons.utils.Response
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.repository.IWidgetRepository
import com.g2a.feature.widget_feature.R
import com.g2a.widget_feature.provider.G2AWidget
import com.g2a.widget_feature.provider.G2AWidget_GeneratedInjector
import com.g2a.widget_feature.worker.G2ABrabeTec
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Call

/** The application of these tests stands in for the Hilt component where the widget and its worker look. */
class WidgetTestApp : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = component

    companion object {
        // WorkManager keeps the first test's application, so the component is shared.
        lateinit var component: Any
    }
}

/**
 * The home-screen widget: the refresh work stores the deal that GET api/v1/dealWidget answers and
 * redraws the placed widget, which shows it and opens the home screen's happy hours on a tap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WidgetTestApp::class)
class WidgetTest {

    private var storedItem: WidgetItem? = null
    private var storedUpdates = 0

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val preferences = fake<IPreferencesStorage> { name, args ->
        when (name) {
            "getWidgetItem" -> storedItem
            "setWidgetItem" -> { storedItem = args[0] as WidgetItem?; null }
            "getWidgetProperties" -> com.g2a.commons.model.WidgetProperties()
            "setWidgetProperties" -> { storedUpdates++; null }
            else -> null
        }
    }

    private fun answering(answer: () -> retrofit2.Response<Response<WidgetItem>>) = fake<IWidgetRepository> { _, _ ->
        fake<Call<Response<WidgetItem>>> { name, _ -> if (name == "execute") answer() else null }
    }

    private fun component(repository: IWidgetRepository) =
        Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(
                GeneratedComponent::class.java,
                G2ABrabeTec.G2ABrabeTecEntryPoint::class.java,
                G2AWidget_GeneratedInjector::class.java
            )
        ) { _, method, args ->
            when (method.name) {
                "widgetRepository" -> repository
                "preferencesStorage" -> preferences
                "injectG2AWidget" -> (args[0] as G2AWidget).also {
                    it.preferencesStorage = preferences
                    it.searchlightEventsProvider = fake<ISearchlightEventsProvider>()
                }
                else -> null
            }
        }

    private fun refresh(repository: IWidgetRepository): WorkInfo.State {
        val app = RuntimeEnvironment.getApplication()
        WidgetTestApp.component = component(repository)
        // Robolectric leaves the application's process name unset, so WorkManager is told which
        // process is the app's, or it leaves the work to the job scheduler, which never runs it.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
        }
        val request = OneTimeWorkRequest.Builder(G2ABrabeTec::class.java).build()
        WorkManager.getInstance(app).enqueue(request)
        // The work runs on WorkManager's own threads; the main looper takes their callbacks. A busy
        // machine slows them, so the wait is bounded by time.
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = WorkManager.getInstance(app).getWorkInfoById(request.id).get()!!.state
            if (state.isFinished) return state
            Thread.sleep(50)
        }
        error("the widget refresh did not finish")
    }

    @Test
    fun theRefreshStoresTheDealAndThePlacedWidgetShowsItAndOpensHappyHours() {
        val app = RuntimeEnvironment.getApplication()
        val manager = AppWidgetManager.getInstance(app)
        shadowOf(manager).bindAppWidgetId(7, ComponentName(app, G2AWidget::class.java))
        val deal = WidgetItem(
            "link", null, Pricing("EUR", null, "9.99", null, "19.99", null, null, null, "50"),
            "p1", "Deal game", null, "Happy hours", null
        )

        val state = refresh(answering { retrofit2.Response.success(Response(deal)) })

        assertEquals(WorkInfo.State.SUCCEEDED, state)
        assertEquals(deal, storedItem)
        assertEquals(1, storedUpdates)
        // The worker's redraw reaches the provider, injected by the component, as a broadcast.
        val redraw = shadowOf(app).broadcastIntents.single { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }
        G2AWidget().onReceive(app, redraw)
        val view = shadowOf(manager).getViewFor(7)
        assertEquals("Deal game", view.findViewById<TextView>(R.id.widgetProductTitleText).text.toString())
        assertEquals("9.99 EUR", view.findViewById<TextView>(R.id.widgetPriceText).text.toString())
        assertEquals("-50%", view.findViewById<TextView>(R.id.widgetDiscountBadgeText).text.toString())

        view.findViewById<android.view.View>(R.id.widgetContainer).performClick()
        val opened: Intent = shadowOf(app).nextStartedActivity
        assertEquals(G2AWidget.WIDGET_LINK, opened.dataString)
    }

    @Test
    fun anUnreachableServerLeavesTheStoredDealAndFailsTheWork() {
        val state = refresh(answering { throw IOException("offline") })
        assertEquals(WorkInfo.State.FAILED, state)
        assertEquals(null, storedItem)
    }
}
