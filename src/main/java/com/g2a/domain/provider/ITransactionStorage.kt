/*
 * Stores one last TransactionCart and reads it back; the read may return null.
 */
package com.g2a.domain.provider

import com.g2a.commons.model.cart.TransactionCart

interface ITransactionStorage {

    fun getLastTransaction(): TransactionCart?

    fun setLastTransaction(transaction: TransactionCart)
}
