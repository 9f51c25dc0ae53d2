/*
 * Shows the tag section of the filter list as an inner vertical list of tags. Each bind matches
 * every available tag to the selected tag with the same id, copies over that selection's collapsed
 * flag, drops tags without facets and hands the pairs to TagAdapter.
 */
package com.g2a.feature.search.adapter.filters.tags

import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.model.search.filters.Tag
import com.g2a.feature.search.FilterActions
import com.g2a.feature.search.adapter.filters.main.BaseViewHolder
import com.g2a.feature.search.adapter.filters.main.PPType
import com.g2a.feature.search.adapter.filters.main.TagCell
import com.g2a.feature.search.databinding.FilterTagContainerRecyclerItemBinding

class TagContainerViewHolder(
    itemBinding: FilterTagContainerRecyclerItemBinding,
    callback: FilterActions,
    private val type: PPType = PPType.TAG
) : BaseViewHolder<TagCell>(itemBinding.root, callback) {

    private val _adapter: TagAdapter = TagAdapter(callback)

    init {
        with(itemBinding) {
            with(filterTagContainerRecyclerItemRecyclerView) {
                // Tells RecyclerView that adapter changes do not change the inner list's own size.
                this.setHasFixedSize(true)
                this.isNestedScrollingEnabled = false

                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = _adapter
            }
        }
    }

    override fun bind(model: TagCell) {
        super.bind(model)
        _adapter.setTags(prepareTagsPair(model))
    }

    // Pairs each tag with its selected counterpart and drops tags without facets
    private fun prepareTagsPair(model: TagCell): List<Pair<Tag, Tag?>> {
        val pairs = mutableListOf<Pair<Tag, Tag?>>()
        model.tags.forEach { preTag ->
            val postTag = model.selectedTags.find { it.id == preTag.id }
            if (postTag != null) {
                // FacetAdapter.setPair reads this collapsed flag to choose between five rows and
                // all rows.
                val newPreTag: Tag = preTag.copy(isCollapsed = postTag.isCollapsed)
                pairs.add(Pair(newPreTag, postTag))
            } else {
                // Tags without a selection keep their own collapsed flag.
                pairs.add(Pair(preTag, null))
            }
        }

        val pairsFiltered = mutableListOf<Pair<Tag, Tag?>>()
        pairs.forEach { pair ->
            if (!pair.first.facets.isNullOrEmpty()) {
                pairsFiltered.add(pair)
            }
        }

        return pairsFiltered
    }
}
