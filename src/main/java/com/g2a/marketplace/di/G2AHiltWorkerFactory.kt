/*
 * WorkManager worker factory that builds the widget worker itself and hands every other worker
 * class name to HiltWorkerFactory.
 */
package com.g2a.marketplace.di

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.repository.IWidgetRepository
import com.g2a.widget_feature.worker.G2ABrabeTec
import javax.inject.Inject

/**
 * Custom WorkerFactory that creates our custom workers and delegates the rest to HiltWorkerFactory
 */
class G2AHiltWorkerFactory @Inject constructor(
    private val hiltWorkerFactory: HiltWorkerFactory,
    private val widgetRepository: IWidgetRepository,
    private val preferencesStorage: IPreferencesStorage
) : WorkerFactory() {

    /**
     * If HiltWorkerFactory returns null for an unknown class, WorkManager falls back to its
     * default reflection-based creation.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Handle our custom widget worker
        if (workerClassName == G2ABrabeTec::class.java.name) {
            // Matched by the fully qualified class name and constructed from only the context and
            // the worker parameters.
            return G2ABrabeTec(
                appContext,
                workerParameters
            )
        }
        
        // Delegate to HiltWorkerFactory for other workers
        return hiltWorkerFactory.createWorker(
            appContext,
            workerClassName,
            workerParameters
        )
    }
}
