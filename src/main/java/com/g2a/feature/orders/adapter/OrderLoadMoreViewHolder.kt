/*
 * Row holder for the load-more indicator, created for TYPE_LOADER; it adds no binding of its own
 * and relies on OrdersViewHolder for all behaviour.
 */
package com.g2a.feature.orders.adapter

import com.g2a.feature.orders.databinding.OrdersListItemLoadMoreBinding
import com.g2a.feature.orders.utils.OrdersAction
import com.g2a.feature.orders.utils.OrdersViewHolder
import com.g2a.feature.orders.utils.SafeKeysCell

class OrderLoadMoreViewHolder(
    private val viewBinding: OrdersListItemLoadMoreBinding,
    callback: OrdersAction,
    private val type: CellType = CellType.TYPE_SAFE_KEYS_FRAME
) : OrdersViewHolder<SafeKeysCell>(viewBinding.root, callback)
