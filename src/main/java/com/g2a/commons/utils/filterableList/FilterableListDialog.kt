/*
 * Shows a searchable list in a dialog: onCreate inflates the layout and calls initUI, which asks
 * the subclass for an adapter and attaches it to the list. initUI also forwards each search-text
 * edit to the adapter's filter. Tapping an item calls onItemSelected, and tapping cancel or the
 * root view dismisses the dialog.
 */
package com.g2a.commons.utils.filterableList

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import com.g2a.commons.R
import com.g2a.commons.databinding.DialogListSearchBinding

abstract class FilterableListDialog<T>(context: Context) :
    Dialog(context, R.style.AppTheme_Dark_Dialog) {

    lateinit var binding: DialogListSearchBinding
    /**
     * Set in initUI during onCreate, so reading it before the dialog is created throws.
     */
    lateinit var adapter: FilterableListAdapter<T>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogListSearchBinding.inflate(LayoutInflater.from(context))
        val view = binding.root
        // Must come before setContentView, after which the window features can no longer be
        // requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        view.setOnClickListener {
            dismiss()
        }
        setContentView(view)

        initUI()
    }

    /**
     * Prepare the dialog UI
     */
    private fun initUI() {
        // The window is neither resized nor panned when the keyboard opens.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        adapter = createAdapter(context)
        binding.list.adapter = adapter
        // position indexes the filtered list, so the item is read from the adapter, and the
        // position passed on is its place among the shown results, not in the full list.
        binding.list.setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
            onItemSelected((adapter.getItem(position)), position)
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            // Runs after every edit and refilters from the full list each time, so clearing the
            // field shows all items again.
            override fun afterTextChanged(s: Editable) {
                adapter.filter(s.toString())
            }
        })
    }

    /**
     * Creates the data adapter (a [FilterableListAdapter])
     * @param context android context
     * @return a [FilterableListAdapter] used to prepare the data list
     */
    abstract fun createAdapter(context: Context): FilterableListAdapter<T>

    /**
     * Action to be performed on item selection.
     */
    abstract fun onItemSelected(item: T, position: Int)
}
