/*
 * Shows a translucent dialog whose text is two string resources joined by a single space, plus a
 * close icon that dismisses it; onViewCreated fills the text and sets the close listener after the
 * base class has run.
 */
package com.g2a.feature.cart.dialog

import android.os.Bundle
import android.view.View
import com.g2a.commons.utils.BaseDialogFragment
import com.g2a.feature.cart.R
import com.g2a.feature.cart.databinding.DialogFragmentPlusFreeInfoBinding

class PlusFreeInfoDialogFragment : BaseDialogFragment<DialogFragmentPlusFreeInfoBinding>(DialogFragmentPlusFreeInfoBinding::inflate) {

	companion object {
		fun newInstance() = PlusFreeInfoDialogFragment()
	}

	private fun prepareInfoMessage() {
		val part1Message = getString(R.string.cart_join_free_plus_info_1)
		val part2Message = getString(R.string.cart_join_free_plus_info_2)
		val fullMessage = "$part1Message $part2Message"
		binding.dialogFragmentPlusFreeInfo.setText(fullMessage)
	}

	private fun setOnCloseClickListener() {
		binding.dialogFragmentPlusFreeInfoCloseIconImageView.setOnClickListener {
			// Unlike dismiss, this does not throw if the host's state has already been saved, but
			// the dismissal may be lost if that state is later restored.
			dismissAllowingStateLoss()
		}
	}


	override fun getTheme() = R.style.TranslucentDialog

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		prepareInfoMessage()
		setOnCloseClickListener()
	}
}
