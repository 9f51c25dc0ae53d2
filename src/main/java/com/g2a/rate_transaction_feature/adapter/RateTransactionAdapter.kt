/*
 * Builds every row of the rate-transaction list from the same item binding and hands each
 * RateTransactionViewHolder the shared callback. Row data comes from the cells held by
 * CellAdapter.
 */
package com.g2a.rate_transaction_feature.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.g2a.commons.cell.CellAdapter
import com.g2a.commons.cell.CellViewHolder
import com.g2a.feature.rate_transaction_feature.databinding.RateTransactionMainItemBinding

class RateTransactionAdapter(private val callback: RateTransactionCallback) :
    CellAdapter<CellViewHolder<*>>() {

    init {
        // Without stable ids, RecyclerView does not match rows by id across data changes.
        setHasStableIds(false)
    }

    /**
     * viewType is ignored, which fits RateTransactionCell always reporting type 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder<*> {
        return RateTransactionViewHolder(
            RateTransactionMainItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), callback
        )
    }

    override fun getItemCount(): Int {
        return cells.size
    }
}
