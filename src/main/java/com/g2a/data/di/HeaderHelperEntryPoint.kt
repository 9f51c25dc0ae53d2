/*
 * Hilt entry point on the singleton component that lets code outside constructor injection obtain
 * the user manager, Plus subscription provider and VAT MOSS manager from the app graph.
 */
package com.g2a.data.di

import com.g2a.domain.manager.IUserManager
import com.g2a.domain.manager.IVatMossManager
import com.g2a.domain.provider.IPlusSubscriptionProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface HeaderHelperEntryPoint {
    val userManager: IUserManager
    val plusProvider: IPlusSubscriptionProvider
    val vatMossManager: IVatMossManager
}
