/*
 * Shows an informational dialog from its generated view binding, with no title and a translucent
 * style, and closes it from its close icon.
 */
package com.g2a.feature.orders.dialog

import android.os.Bundle
import android.view.View
import com.g2a.commons.utils.BaseDialogFragment
import com.g2a.feature.orders.R
import com.g2a.feature.orders.databinding.InAppInfoDialogBinding

class InAppInfoDialog: BaseDialogFragment<InAppInfoDialogBinding>(InAppInfoDialogBinding::inflate) {

    private fun setOnCloseClickListener() {
        binding.dialogFragmentInfoCloseIconImageView.setOnClickListener {
            // Unlike plain dismiss, this works after the state has been saved, where dismiss would
            // throw.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run here, before the dialog is built, or the style is not applied.
        setStyle(STYLE_NO_TITLE, R.style.TranslucentDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnCloseClickListener()
    }

    companion object {
        fun newInstance() = InAppInfoDialog()
    }
}
