/*
 * Draws the widget from the deal the worker saved, and starts that worker when the first widget is
 * placed. Hilt_G2AWidget fills the two fields before any callback runs. onEnabled reports the
 * creation and enqueues G2ABrabeTec, which saves the deal and broadcasts an update; that update
 * lands in onUpdate, where the saved item is turned into RemoteViews.
 */
package com.g2a.widget_feature.provider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.g2a.commons.model.widget.WidgetItem
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.feature.widget_feature.R
import com.g2a.widget_feature.worker.G2ABrabeTec
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The home-screen widget: the happy-hours deal that the worker last stored (WIDGET_ITEM). A tap
 * opens the app on the home screen's happy-hours cell.
 */
@AndroidEntryPoint
class G2AWidget : Hilt_G2AWidget() {

    @Inject
    lateinit var searchlightEventsProvider: ISearchlightEventsProvider

    @Inject
    lateinit var preferencesStorage: IPreferencesStorage

    /**
     * The first widget placed reports itself and fetches the deal, since the app schedules the
     * refresh only on its own start.
     */
    override fun onEnabled(context: Context) {
        CoroutineScope(Dispatchers.IO).launch { searchlightEventsProvider.sendAppWidgetCreated() }
        // With KEEP, a second enqueue under this name does nothing while earlier work is still
        // pending or running.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "widget_update_work",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(G2ABrabeTec::class.java).build()
        )
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // One RemoteViews is built and pushed to every id. Before the worker has saved anything
        // the item is null, so the texts come out empty and the badge is hidden.
        val views = createViews(context, preferencesStorage.getWidgetItem())
        appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, views) }
    }

    private fun createViews(context: Context, item: WidgetItem?) =
        RemoteViews(context.packageName, R.layout.widget_happy_hours).apply {
            val pricing = item?.pricing
            setTextViewText(R.id.widgetProductTitleText, item?.productName ?: item?.title)
            // Only non-null parts are joined: price 9.99 with currency EUR gives "9.99 EUR", a
            // missing currency gives "9.99", and both missing give an empty string.
            setTextViewText(R.id.widgetPriceText, listOfNotNull(pricing?.price, pricing?.currency).joinToString(" "))
            setTextViewText(R.id.widgetBasePriceText, listOfNotNull(pricing?.maxPrice, pricing?.currency).joinToString(" "))
            // No discount, no badge.
            setViewVisibility(
                R.id.widgetDiscountBadgeView,
                if (pricing?.discountPercent.isNullOrEmpty()) View.GONE else View.VISIBLE
            )
            setTextViewText(R.id.widgetDiscountBadgeText, "-${pricing?.discountPercent}%")
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and updates it in
            // place. setPackage keeps the link inside this app.
            setOnClickPendingIntent(
                R.id.widgetContainer,
                PendingIntent.getActivity(
                    context,
                    0,
                    Intent(Intent.ACTION_VIEW, Uri.parse(WIDGET_LINK)).setPackage(context.packageName),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }

    companion object {
        /**
         * The link MainActivity.checkWidgetIntent routes to the home screen's happy-hours cell.
         */
        const val WIDGET_LINK = "g2a://g2a.com/widget?componentType=happyHours"
    }
}
