/*
 * Assembles the data layer's dependency component from a DataModule built with the context and a
 * NetworkModule built from app config, base URL and header, with the given CommonComponent as its
 * parent component.
 */
package com.raltetia.data.impl.repository.di

import android.content.Context
import com.raltetia.core.di.CommonComponent
import com.raltetia.core.di.Component
import com.raltetia.core.di.Module
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.network.di.NetworkModule

internal class DataComponent(
    component: CommonComponent,
    appConfig: PartnerAppConfig,
    baseUrl: String,
    header: String,
    context: Context,
) : Component(
        modules =
            listOf<Module>(
                DataModule(context),
                NetworkModule(context, appConfig, baseUrl, header),
            ),
        components = listOf(component),
    )
