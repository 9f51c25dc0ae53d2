/*
 * Shows the categories of a CategoriesCell as HorizonCategoriesItemViewHolder rows and reports
 * taps through HorizonActions. updateItems stores the cell and swaps in its categories. Each click
 * passes the tapped category, its position and that stored cell.
 */
package com.g2a.feature.horizon.adapter.categories

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.horizon.CategoriesCell
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.model.horizon.HorizonCategory
import com.g2a.feature.horizon.databinding.HorizonCategoriesItemBinding

class HorizonCategoriesAdapter(
    private val callback: HorizonActions
) : RecyclerView.Adapter<HorizonCategoriesItemViewHolder>() {

    private var model: CategoriesCell? = null

    private var items: List<HorizonCategory> = emptyList()

    override fun onBindViewHolder(holder: HorizonCategoriesItemViewHolder, position: Int) {
        val item = items[position]
        holder.bindItem(horizonCategory = item)
        holder.itemView.setOnClickListener {
            // The position is fixed when the row is bound, but items is read when the tap happens,
            // so the two agree only while the list has not changed since then.
            callback.onHorizonCategoryClick(items[position], position, model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizonCategoriesItemViewHolder {
        val viewBinding = HorizonCategoriesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HorizonCategoriesItemViewHolder(viewBinding = viewBinding)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(model: CategoriesCell) {
        // The cell is stored even when the list is unchanged, so clicks always report the latest
        // cell.
        this.model = model
        // Equal lists skip the redraw. A null categories list still calls notifyDataSetChanged but
        // keeps the old items.
        if (items != model.categories) {
            model.categories?.let { items = it }
            notifyDataSetChanged()
        }
    }
}
