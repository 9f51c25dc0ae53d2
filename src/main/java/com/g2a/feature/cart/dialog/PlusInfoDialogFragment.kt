/*
 * Hilt-injected dialog with a close icon and a learn-more link. Tapping the link first posts a
 * fragment result so the parent can react, then opens a fixed page in a Chrome custom tab through
 * the injected opener. Both listeners are set in onViewCreated, after the base class has run.
 */
package com.g2a.feature.cart.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.feature.cart.R
import com.g2a.feature.cart.databinding.DialogFragmentPlusInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlusInfoDialogFragment :
    Hilt_PlusInfoDialogFragment<DialogFragmentPlusInfoBinding>(DialogFragmentPlusInfoBinding::inflate) {

    companion object {
        fun newInstance() = PlusInfoDialogFragment()
    }

    /**
     * Hilt injects fragments in onAttach, so this is set before any click listener can use it.
     */
    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    private fun setOnCloseClickListener() {
        binding.dialogFragmentPlusInfoCloseIconImageView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun setOnLearnMoreClickListener() {
        binding.dialogFragmentPlusInfoLink.setOnClickListener {
            // The listening fragment must register this exact key through the parent fragment
            // manager. The empty bundle means only the click itself is reported.
            setFragmentResult("PLUS_INFO_DIALOG_ON_ABOUT_CLICKED", bundleOf())
            urlOpener.openUrlInChromeCustomTab("https://www.shop.example/plus", requireActivity())
        }
    }

    override fun getTheme() = R.style.TranslucentDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnLearnMoreClickListener()
        setOnCloseClickListener()
    }
}
