/*
 * Keeps the last transaction's cart UUID, order increment id and cart source in SharedPreferences
 * behind ITransactionStorage, with an in-memory copy kept in front. setLastTransaction updates the
 * copy first and then writes all three fields in one apply. getLastTransaction returns the copy
 * or, on first use, rebuilds it from the stored strings and caches it.
 */
package com.g2a.data.datasource

import android.content.SharedPreferences
import com.g2a.commons.model.cart.CartSource
import com.g2a.commons.model.cart.TransactionCart
import com.g2a.domain.provider.ITransactionStorage
import timber.log.Timber

class TransactionStorage(private val preferences: SharedPreferences) : ITransactionStorage {
    private var lastTransaction: TransactionCart? = null

    override fun getLastTransaction(): TransactionCart? {
        return lastTransaction ?: run {
            val uuid = preferences.getString(LAST_TRANSACTION_KEY, null) ?: ""
            val cartSourceString = preferences.getString(ORDER_CART_SOURCE, null)
            val orderIncrementId = preferences.getString(ORDER_INCREMENT_ID, null) ?: ""
            // A missing uuid or increment id becomes an empty string. A missing or unrecognised
            // source name leaves CartSource.MP, because valueOf throws IllegalArgumentException
            // for unknown names, so this branch always returns a non-null cart.
            var cartSource = CartSource.MP

            try {
                if (cartSourceString != null) cartSource = CartSource.valueOf(cartSourceString)
            } catch (ex: IllegalArgumentException) {
                Timber.w("unknown enum value: $cartSourceString")
            }

            TransactionCart(uuid, orderIncrementId, cartSource, null).also {
                lastTransaction = it
            }
        }
    }

    override fun setLastTransaction(transaction: TransactionCart) {
        lastTransaction = transaction
        // Stores the enum by its name so that valueOf in getLastTransaction can map it back.
        preferences.edit()
            .putString(LAST_TRANSACTION_KEY, transaction.uuid)
            .putString(ORDER_CART_SOURCE, transaction.cartSource.name)
            .putString(ORDER_INCREMENT_ID, transaction.orderIncrementId)
            .apply()
    }

    companion object {
        private const val LAST_TRANSACTION_KEY = "ORDER_CART_UUID_KEY"
        private const val ORDER_CART_SOURCE = "ORDER_CART_SOURCE_KEY"
        private const val ORDER_INCREMENT_ID = "ORDER_INCREMENT_ID_KEY"
    }
}
