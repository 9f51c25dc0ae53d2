/*
 * Adapter for the outer orders list, which holds order cards, the safe-keys frame and a load-more
 * row. onCreateViewHolder reads each view type as a CellType ordinal and turns it into the
 * matching holder, and all holders share one OrdersAction callback. showLoadingMore and
 * hideLoadingMore add and remove a single loader cell kept for the adapter's lifetime.
 */
package com.g2a.feature.orders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.g2a.commons.cell.CellAdapter
import com.g2a.feature.orders.databinding.OrdersListItemContainerBinding
import com.g2a.feature.orders.databinding.OrdersListItemLoadMoreBinding
import com.g2a.feature.orders.databinding.OrdersListItemSafeKeysFrameBinding
import com.g2a.feature.orders.utils.OrdersAction
import com.g2a.feature.orders.utils.OrdersLoaderCell
import com.g2a.feature.orders.utils.OrdersViewHolder

class OrdersListAdapter(
    private val callback: OrdersAction
) : CellAdapter<OrdersViewHolder<*>>() {

    /**
     * One instance is reused, so hideLoadingMore passes removeCell the very object that
     * showLoadingMore added.
     */
    private val loadMoreCell: OrdersLoaderCell = OrdersLoaderCell()

    init {
        // Ids are not declared stable here, unlike in the per-order product adapter.
        setHasStableIds(false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrdersViewHolder<*> {
        // getOrNull turns an out-of-range view type into null. That null reaches the exception
        // branch, as TYPE_ORDER does, instead of failing on the array index.
        return when (CellType.values().getOrNull(viewType)) {

            CellType.TYPE_SAFE_KEYS_FRAME -> {
                val binding = OrdersListItemSafeKeysFrameBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OrderSafeKeysFrameViewHolder(
                    viewBinding = binding,
                    callback = callback
                )
            }

            CellType.TYPE_LOADER -> {
                val binding = OrdersListItemLoadMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OrderLoadMoreViewHolder(
                    viewBinding = binding,
                    callback = callback
                )
            }

            CellType.TYPE_ORDER_CONTAINER -> {
                val binding = OrdersListItemContainerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OrdersItemContainerViewHolder(
                    viewBinding = binding,
                    callback = callback
                )
            }

            else -> throw RuntimeException("Unsupported ProductDetailsAdapter viewType $viewType")
        }
    }

    override fun getItemCount(): Int = cells.size

    override fun getItemId(position: Int) = cells[position].internalCellId

    fun hideLoadingMore() {
        removeCell(loadMoreCell)
    }

    fun showLoadingMore() {
        addCellWithoutSorting(loadMoreCell)
    }

}
