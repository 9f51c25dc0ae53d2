/*
 * Backs a list view with two copies of the items: the full list and the subset currently shown.
 * filter rebuilds the shown subset with the subclass's compare, and setItems replaces both copies.
 * The count, item and id lookups read only the shown subset, so positions refer to the filtered
 * order.
 */
package com.g2a.commons.utils.filterableList

import android.content.Context
import android.view.LayoutInflater
import android.widget.BaseAdapter
import java.util.Locale

abstract class FilterableListAdapter<T>(context: Context, items: List<T>) : BaseAdapter() {

    /**
     * Inflater to be used inside this adapter
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Real list is kept here.
     */
    private val items: MutableList<T>

    /**
     * List of filtered items.
     */
    private val tempList: MutableList<T>

    /**
     * Filter that list using [inputText].
     */
    fun filter(inputText: String) {
        // Only the query is lowercased: filter("ABC") passes "abc" to compare, which must lower
        // the item side itself to match without regard to case.
        val filterText = inputText.lowercase(Locale.getDefault())
        tempList.clear()
        if (filterText.isEmpty()) {
            tempList.addAll(items)
        } else {
            tempList.addAll(items.filter { compare(it, filterText) })
        }
        notifyDataSetChanged()
    }

    /**
     * Compare [item] with [inputText].
     */
    abstract fun compare(item: T, inputText: String): Boolean

    override fun getCount(): Int {
        return tempList.size
    }

    override fun getItem(position: Int): T {
        return tempList[position]
    }

    override fun getItemId(position: Int): Long {
        // Equal items share an id, and a null item maps to 0.
        return (getItem(position)?.hashCode() ?: 0).toLong()
    }

    /**
     * Change default list to [newItems].
     */
    fun setItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        // Any active filter is dropped here: the shown list becomes all new items even if the
        // search field still holds text.
        tempList.clear()
        tempList.addAll(newItems)
        notifyDataSetChanged()
    }

    init {
        // Both are fresh copies, so later changes to the passed list do not reach the adapter.
        this.items = items.toMutableList()
        tempList = items.toMutableList()
    }
}
