/*
 * Shows a static information dialog about plus points with a translucent theme. It takes no
 * arguments, and its only behaviour is a close icon that dismisses it.
 */
package com.g2a.feature.product_details.ui.dialog

import android.os.Bundle
import android.view.View
import com.g2a.commons.model.CommonConstants
import com.g2a.feature.product_details.R
import com.g2a.feature.product_details.databinding.DialogFragmentPlusPointsInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlusPointsInfoDialogFragment :
    Hilt_PlusPointsInfoDialogFragment<DialogFragmentPlusPointsInfoBinding>(
        DialogFragmentPlusPointsInfoBinding::inflate
    ) {

    companion object {
        /**
         * Takes no arguments, because the layout alone supplies all the content.
         */
        fun newInstance() = PlusPointsInfoDialogFragment()
    }

    @Inject
    lateinit var commonConstants: CommonConstants

    override fun getTheme(): Int = R.style.TranslucentDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnCloseClickListener()
    }

    private fun setOnCloseClickListener() {
        binding.dialogFragmentPlusPointsInfoCloseIconImageView.setOnClickListener { onCloseClick() }
    }

    /**
     * dismissAllowingStateLoss lets the close work even after the host's state has been saved.
     */
    private fun onCloseClick() {
        dismissAllowingStateLoss()
    }
}
