/*
 * Worker that pulls the happy-hours deal once per run and pushes it to the placed widgets. doWork
 * fetches the item, saves it along with the refreshed properties, then sends an explicit update
 * broadcast to G2AWidget, whose onUpdate redraws from the saved item. Its two dependencies are
 * lazy, so they are resolved on first use inside doWork.
 */
package com.g2a.widget_feature.worker

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import brabetec.bridge.BrabeTecCallback
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.repository.IWidgetRepository
import com.g2a.widget_feature.provider.G2AWidget
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.IOException

/**
 * Refreshes the home-screen widget: fetches the happy-hours deal (GET api/v1/dealWidget), stores
 * it (WIDGET_ITEM) with the update time (WIDGET_PROPERTIES) and redraws the placed widgets.
 * G2AHiltWorkerFactory builds it from the context and parameters alone; its dependencies come from
 * the singleton component through the entry point.
 */
class G2ABrabeTec(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface G2ABrabeTecEntryPoint {
        fun widgetRepository(): IWidgetRepository
        fun preferencesStorage(): IPreferencesStorage
    }

    private val widgetRepository by lazy { BrabeTecCallback(this, 0).invoke() as IWidgetRepository }

    private val preferencesStorage by lazy { BrabeTecCallback(this, 1).invoke() as IPreferencesStorage }

    override fun doWork(): Result {
        // Network errors and a missing body or data all end as failure, and nothing stored earlier
        // is touched in that case.
        val widgetItem = try {
            widgetRepository.getWidgetHappyHoursDetails().execute().body()?.data
        } catch (e: IOException) {
            null
        } ?: return Result.failure()
        // The item is saved before the broadcast, because G2AWidget.onUpdate reads it back from
        // preferences.
        preferencesStorage.setWidgetItem(widgetItem)
        preferencesStorage.setWidgetProperties(preferencesStorage.getWidgetProperties().update())
        val widgetIds = AppWidgetManager.getInstance(applicationContext)
            .getAppWidgetIds(ComponentName(applicationContext, G2AWidget::class.java))
        // AppWidgetProvider.onReceive passes these ids to onUpdate only when the array is
        // non-empty, so with no widget placed the broadcast redraws nothing.
        applicationContext.sendBroadcast(
            Intent(applicationContext, G2AWidget::class.java)
                .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
        )
        return Result.success()
    }

    companion object {
        @JvmStatic
        fun provideDependency(worker: G2ABrabeTec): IWidgetRepository = entryPoint(worker).widgetRepository()

        @JvmStatic
        fun provideOtherDependency(worker: G2ABrabeTec): IPreferencesStorage = entryPoint(worker).preferencesStorage()

        /**
         * The entry point is looked up on the application context on each call; nothing is cached
         * here.
         */
        private fun entryPoint(worker: G2ABrabeTec) =
            EntryPointAccessors.fromApplication(worker.applicationContext, G2ABrabeTecEntryPoint::class.java)
    }
}
