/*
 * Exposes the wallet options and balance providers from the Hilt singleton component to code that
 * cannot use constructor injection.
 */
package com.g2a.feature.profile.di

import com.g2a.domain.provider.IBalanceProvider
import com.g2a.domain.provider.IWalletOptionsProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AccountWalletEntryPoint {

    val walletOptionProvider: IWalletOptionsProvider

    val balanceProvider: IBalanceProvider
}
