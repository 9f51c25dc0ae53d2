/*
 * Gives code outside constructor injection access, through the Hilt singleton component, to the
 * currency and cart managers, shared constants, the event provider and the balance provider.
 */
package com.g2a.feature.profile.di

import com.g2a.commons.model.CommonConstants
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.manager.ICurrencyManager
import com.g2a.domain.provider.IBalanceProvider
import com.g2a.domain.provider.IFirebaseEventsProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface CurrencyDialogEntryPoint {

    val currencyManager: ICurrencyManager

    val cartManager: ICartManager

    val commonConstants: CommonConstants

    val firebaseEventProvider: IFirebaseEventsProvider

    val balanceProvider: IBalanceProvider
}
