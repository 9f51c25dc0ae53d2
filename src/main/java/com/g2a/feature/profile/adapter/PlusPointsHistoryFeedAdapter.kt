/*
 * Shows plus points history entries, one row each with a colored dot, a status label, a creation
 * date, an optional expiry line and a colored points value. updateItems replaces the whole list
 * and redraws every row. onBindViewHolder hands each entry to the inner ViewHolder, which asks
 * ProfileHelper for colors and labels based on the entry type.
 */
package com.g2a.feature.profile.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.PlusPointsHistoryFeedDataItem
import com.g2a.commons.utils.DateHelper
import com.g2a.feature.profile.R
import com.g2a.feature.profile.databinding.PlusPointsHistoryFeedItemBinding

internal class PlusPointsHistoryFeedAdapter : RecyclerView.Adapter<PlusPointsHistoryFeedAdapter.ViewHolder>() {

    /**
     * Starts empty, so no rows show until updateItems gets a non-null list.
     */
    private var items: List<PlusPointsHistoryFeedDataItem> = listOf()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (items.isEmpty()) return
        holder.bindView(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PlusPointsHistoryFeedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int =
        items.count()

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newList: List<PlusPointsHistoryFeedDataItem>?) {
        // Ignores null and a list equal to the current one (List equality compares elements in
        // order), so an identical refresh causes no redraw.
        if (items == newList || newList == null) return
        items = newList
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: PlusPointsHistoryFeedItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(plusPointsHistoryFeedDataItem: PlusPointsHistoryFeedDataItem) {
            // mutate() below gives this row's dot background its own drawable state, so setting
            // its color does not tint other views sharing that background.
            val resources = binding.root.resources

            (
                binding.plusPointsHistoryFeedItemImageView.background.mutate() as GradientDrawable
                ).setColor(ProfileHelper.getPlusPointsDotColor(plusPointsHistoryFeedDataItem.type, resources))
            binding.plusPointsHistoryFeedItemStatusText.text = ProfileHelper.getStatusLabel(plusPointsHistoryFeedDataItem.type, resources)
            plusPointsHistoryFeedDataItem.createdAt?.let {
                binding.plusPointsHistoryFeedItemCreatedAtText.text = DateHelper.formatDate(it)
            }

            plusPointsHistoryFeedDataItem.expiresAt?.let {
                val prefix = resources.getString(R.string.plus_points_history_valid_until)
                val date = DateHelper.formatDate(it)
                binding.plusPointsHistoryFeedItemExpiredAtText.text = "$prefix: $date"
            }

            // Set on every bind, even when expiresAt is null, so a recycled row does not keep an
            // earlier entry's expiry line.
            binding.plusPointsHistoryFeedItemExpiredAtText.isVisible = plusPointsHistoryFeedDataItem.expiresAt != null

            binding.plusPointsHistoryFeedItemValueText.text = plusPointsHistoryFeedDataItem.value.toString()
            val textColor = ProfileHelper.getPlusPointsValueColor(plusPointsHistoryFeedDataItem.type, resources)
            // The helper returns a color resource id, which ContextCompat resolves to a color
            // through the view's context.
            binding.plusPointsHistoryFeedItemValueText.setTextColor(ContextCompat.getColor(binding.plusPointsHistoryFeedItemValueText.context, textColor))
        }
    }
}
