/*
 * RecyclerView adapter that lists PlusHistoryStatus entries. Each row is a
 * PlusPointsHistoryStatusChooseDialogItemBinding wrapped in a PlusHistoryStatusViewHolder, which
 * also receives the click callback. The list is replaced as a whole through setItems.
 */
package com.g2a.feature.profile.myG2APlus.myPlus

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.plus.PlusHistoryStatus
import com.g2a.feature.profile.databinding.PlusPointsHistoryStatusChooseDialogItemBinding

class PlusHistoryStatusAdapter(
    private val onClickListener: (PlusHistoryStatus) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<PlusHistoryStatus> = mutableListOf()

    init {
        setHasStableIds(false)
    }

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder creates only PlusHistoryStatusViewHolder
     * instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlusHistoryStatusViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = PlusPointsHistoryStatusChooseDialogItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return PlusHistoryStatusViewHolder(binding, onClickListener)
    }

    /**
     * setItems copies the given elements into the adapter's own list, so later changes to the
     * caller's list are not shown. It then redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<PlusHistoryStatus>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }
}
