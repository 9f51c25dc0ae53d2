/*
 * Feeds bundle items into a horizontal pager. The container holder supplies the component ids and
 * the cell model, then the items. Every bound item holder receives those same shared values along
 * with its own bundle. Ids and model live in fields, not per item, so they must be set before
 * binding for holders to see current values.
 */
package com.g2a.feature.horizon.adapter.bundles

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.databinding.HorizonBundlesCollectionItemBinding
import com.g2a.commons.horizon.BundlesCell
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.model.horizon.HorizonBundleItem

class BundlesCollectionAdapter(
    private val callback: HorizonActions,
) : RecyclerView.Adapter<BundlesCollectionItemViewHolder>() {

    private var items: List<HorizonBundleItem> = emptyList()
    private var componentId: String? = null
    private var componentSection: String? = null
    private var model: BundlesCell? = null

    fun setComponentIds(
        componentId: String?,
        componentSection: String?,
    ) {
        this.componentId = componentId
        this.componentSection = componentSection
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(
        newItems: List<HorizonBundleItem>,
        bundlesCell: BundlesCell?,
    ) {
        model = bundlesCell
        // List equality decides this, so an equal list skips the full refresh; the model above is
        // still replaced, but holders already bound keep the old one until they are rebound.
        if (items != newItems) {
            items = newItems
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(
        holder: BundlesCollectionItemViewHolder,
        position: Int,
    ) {
        val item = items[position]
        holder.bind(item, componentId, componentSection, model)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BundlesCollectionItemViewHolder {
        val binding =
            HorizonBundlesCollectionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return BundlesCollectionItemViewHolder(binding, callback)
    }

    override fun getItemCount(): Int = items.size
}
