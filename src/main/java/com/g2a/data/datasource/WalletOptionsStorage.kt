/*
 * Stores a six-flag wallet options record in an app-private SharedPreferences file and rebuilds it
 * on read. Each flag has its own boolean key. The getter reads all six and the setter writes all
 * six in one editor batch, so a read after a write returns the same record.
 */
package com.g2a.data.datasource

import android.content.Context
import android.content.SharedPreferences

import com.g2a.commons.model.wallet.WalletOptions

class WalletOptionsStorage(
    context: Context
) {

    /**
     * The package name prefix gives each app its own file; a package "com.example" yields
     * "com.example.walletOptionsPreferences".
     */
    private val preferencesFileName = context.packageName + ".walletOptionsPreferences"
    private val preferences = context.getSharedPreferences(
        preferencesFileName,
        Context.MODE_PRIVATE
    )

    var walletOptions: WalletOptions
        get() {

            // Before the first write every key is absent, so this returns all six flags false;
            // argument order must match the WalletOptions constructor order.
            return WalletOptions(
                preferences.getBoolean(WALLET_OPTIONS_ADD_FUNDS, false),
                preferences.getBoolean(WALLET_OPTIONS_WITHDRAW, false),
                preferences.getBoolean(WALLET_OPTIONS_EXCHANGE, false),
                preferences.getBoolean(WALLET_OPTIONS_HISTORY, false),
                preferences.getBoolean(WALLET_OPTIONS_ACCOUNTS, false),
                preferences.getBoolean(WALLET_OPTIONS_REDEEM_GIFTCARD, false)
            )
        }
        set(data) {
            // Putting all six values in one editor stores them together; apply() updates memory at
            // once and writes to disk in the background.
            preferences.edit()
                .putBoolean(WALLET_OPTIONS_ADD_FUNDS, data.addFunds)
                .putBoolean(WALLET_OPTIONS_WITHDRAW, data.withdraw)
                .putBoolean(WALLET_OPTIONS_EXCHANGE, data.exchange)
                .putBoolean(WALLET_OPTIONS_HISTORY, data.history)
                .putBoolean(WALLET_OPTIONS_ACCOUNTS, data.accounts)
                .putBoolean(WALLET_OPTIONS_REDEEM_GIFTCARD, data.redeemGiftcard).apply()
        }

    /**
     * Renaming a key leaves its stored value unreachable, so that flag reads back as false.
     */
    companion object {
        private const val WALLET_OPTIONS_ADD_FUNDS = "WALLET_OPTIONS_ADD_FUNDS"
        private const val WALLET_OPTIONS_WITHDRAW = "WALLET_OPTIONS_WITHDRAW"
        private const val WALLET_OPTIONS_EXCHANGE = "WALLET_OPTIONS_EXCHANGE"
        private const val WALLET_OPTIONS_HISTORY = "WALLET_OPTIONS_HISTORY"
        private const val WALLET_OPTIONS_ACCOUNTS = "WALLET_OPTIONS_ACCOUNTS"
        private const val WALLET_OPTIONS_REDEEM_GIFTCARD = "WALLET_OPTIONS_REDEEM_GIFTCARD"
    }
}
