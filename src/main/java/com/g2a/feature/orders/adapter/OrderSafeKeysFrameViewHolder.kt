/*
 * Row holder for the safe-keys frame, created for TYPE_SAFE_KEYS_FRAME; it only inflates its
 * layout and leaves binding and the callback to OrdersViewHolder.
 */
package com.g2a.feature.orders.adapter

import com.g2a.feature.orders.databinding.OrdersListItemSafeKeysFrameBinding
import com.g2a.feature.orders.utils.OrdersAction
import com.g2a.feature.orders.utils.OrdersViewHolder
import com.g2a.feature.orders.utils.SafeKeysCell

class OrderSafeKeysFrameViewHolder(
    private val viewBinding: OrdersListItemSafeKeysFrameBinding,
    callback: OrdersAction,
    private val type: CellType = CellType.TYPE_SAFE_KEYS_FRAME
) : OrdersViewHolder<SafeKeysCell>(viewBinding.root, callback)
