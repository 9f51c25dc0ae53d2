/*
 * Feeds a RecyclerView with checkbox rows for the agreements of a UserAgreementsState, reading
 * each row's checked flag from that state at bind time. The agreement list reference is read once
 * at construction, and callers refresh rows through notifyAgreementChanged or
 * notifyAllAgreementsChanged after the checked flags change.
 */
package com.g2a.feature.profile.userAgreements.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.agreements.Agreement
import com.g2a.commons.model.wallet.state.UserAgreementsState
import com.g2a.feature.profile.databinding.ItemAgreementCheckboxItemBinding

class AgreementsAdapter(
    private val userAgreements: UserAgreementsState,
    private val listener: AgreementCheckListener,
) : RecyclerView.Adapter<AgreementCheckboxViewHolder>() {

    private val items: List<Agreement> = userAgreements.agreements

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = items.count()

    /**
     * Ids are each agreement's hashCode widened to Long, so equal agreements yield the same id.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    fun notifyAgreementChanged(agreement: Agreement) {
        // indexOf compares by equals and returns the first match; an agreement not in the list
        // gives -1 and no row update.
        val index = items.indexOf(agreement)
        if (index >= 0) notifyItemChanged(index)
    }

    fun notifyAllAgreementsChanged() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AgreementCheckboxViewHolder, position: Int) {
        val agreement = items[position]
        // The checked flag comes from the shared state rather than the holder, so a rebind shows
        // changes made elsewhere.
        holder.bind(agreement, userAgreements.isAgreementChecked(agreement))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgreementCheckboxViewHolder {
        val binding = ItemAgreementCheckboxItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return AgreementCheckboxViewHolder(binding, listener)
    }
}
