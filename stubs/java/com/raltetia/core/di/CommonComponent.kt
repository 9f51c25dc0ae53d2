// Stand-in for the raltetia SDK's app-wide component com.raltetia.core.di.CommonComponent, which
// the checkout lacks: what every SDK component shares (context, dispatchers, the SDK's job and
// diagnostic scope, its settings and the experience cache).
package com.raltetia.core.di

import android.content.Context
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.network.CacheDataService
import com.raltetia.network.RoktCacheDataSource
import com.raltetia.network.RoktCacheDataSourceImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json

private const val DEFAULT_SESSION_TIMEOUT_MS = 30 * 60 * 1000L

class CommonComponent(context: Context, sdkConfig: RoktSdkConfig = RoktSdkConfig(DEFAULT_SESSION_TIMEOUT_MS)) :
    Component(modules = listOf(CommonModule(context.applicationContext, sdkConfig)))

private class CommonModule(context: Context, sdkConfig: RoktSdkConfig) : Module() {
    init {
        scoped { context }
        scoped { sdkConfig }
        scoped<CoroutineDispatcher>("IO") { Dispatchers.IO }
        scoped<CoroutineDispatcher>("MAIN") { Dispatchers.Main }
        scoped<Job> { SupervisorJob() }
        scoped("DIAGNOSTIC") { CoroutineScope(SupervisorJob(get<Job>()) + Dispatchers.IO) }
        scoped<RoktCacheDataSource> {
            RoktCacheDataSourceImpl(CacheDataService(context, get("IO")), Json { ignoreUnknownKeys = true })
        }
    }
}
