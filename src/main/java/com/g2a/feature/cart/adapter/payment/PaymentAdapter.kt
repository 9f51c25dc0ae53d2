/*
 * Shows PaymentMethod entries in a RecyclerView, binding each through a PaymentViewHolder built on
 * an inflated PaymentItemBinding, with every holder sharing the adapter's listener and login flag.
 * setItems replaces the whole list and refreshes all rows.
 */
package com.g2a.feature.cart.adapter.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.payment_method.PaymentMethod
import com.g2a.feature.cart.databinding.PaymentItemBinding

class PaymentAdapter(
    private val callback: PaymentMethodClickedListener,
    private val isLoggedIn: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable; changing it directly bypasses the notifyDataSetChanged call that
     * setItems makes.
     */
    val items = ArrayList<PaymentMethod>()

    init {
        setHasStableIds(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val binding = PaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentViewHolder(binding, callback, isLoggedIn)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PaymentViewHolder).bind(items[position])
    }

    fun setItems(items: List<PaymentMethod>) {
        with(this.items) {
            clear()
            addAll(items)
        }
        notifyDataSetChanged()
    }
}
