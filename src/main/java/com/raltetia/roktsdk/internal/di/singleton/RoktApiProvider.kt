/*
 * Builds the RoktAPI from the Component's OkHttpClient and the String registered under "BaseUrl",
 * both passed to NetworkModuleBuilder.createRoktApi.
 */
package com.raltetia.roktsdk.internal.di.singleton

import com.raltetia.core.di.Component
import com.raltetia.roktsdk.internal.api.RoktAPI
import okhttp3.OkHttpClient

/**
 * As a plain function type, this object can serve wherever a (Component) -> RoktAPI factory is
 * expected.
 */
internal object RoktApiProvider : (Component) -> RoktAPI {
    override fun invoke(component: Component): RoktAPI = NetworkModuleBuilder.createRoktApi(
        // Get OkHttpClient dependency from the component
        component.get(OkHttpClient::class.java),
        component.get(String::class.java, "BaseUrl")
    )
}
