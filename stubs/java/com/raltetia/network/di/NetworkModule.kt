// Stand-in for the raltetia SDK's network module (com.raltetia.network.di), which the checkout
// lacks: the base module's client and API, plus the base URL, the integration header and the
// network data source built on that API.
package com.raltetia.network.di

import android.content.Context
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.RoktNetworkDataSourceImpl
import kotlinx.coroutines.CoroutineDispatcher

class NetworkModule(context: Context, appConfig: PartnerAppConfig, baseUrl: String, header: String) :
    BaseNetworkModule(context, appConfig, baseUrl) {
    init {
        scoped("BaseUrl") { baseUrl }
        scoped("Header") { header }
        scoped<RoktNetworkDataSource> { RoktNetworkDataSourceImpl(get<CoroutineDispatcher>("IO"), get()) }
    }
}
