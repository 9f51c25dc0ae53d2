/*
 * Shows a translucent info dialog with a link and a close icon. Both click listeners are attached
 * in onViewCreated, after the base class has created the binding. Tapping the link first posts a
 * fragment result so the host learns of the click. It then opens the page in any app that handles
 * a view intent, and falls back to an in-app custom tab when no such app exists.
 */
package com.g2a.feature.cart.ui

import com.g2a.commons.utils.BaseDialogFragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.utils.loadInChromeCustomTab
import com.g2a.feature.cart.R
import com.g2a.feature.cart.databinding.DialogFragmentPlusInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlusInfoDialogFragment :
    Hilt_PlusInfoDialogFragment<DialogFragmentPlusInfoBinding>(DialogFragmentPlusInfoBinding::inflate) {

    @Inject
    lateinit var commonConstants: CommonConstants

    private fun setOnLearnMoreClickListener() {
        binding.dialogFragmentPlusInfoLink.setOnClickListener {
            val uri =
                Uri.parse("https://www.shop.example/plus")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val bundle = bundleOf()
            // The result is posted before the launch is tried, so the host is told of the click
            // whether or not startActivity succeeds; the bundle is empty, so only the key carries
            // meaning.
            setFragmentResult("PLUS_INFO_DIALOG_ON_ABOUT_CLICKED", bundle)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app can open the link directly, fall back to a custom tab
                requireContext().loadInChromeCustomTab(
                    "https://www.shop.example/plus",
                    R.color.pp_blue,
                    commonConstants
                )
            }
        }
    }

    private fun setOnCloseClickListener() {
        binding.dialogFragmentPlusInfoCloseIconImageView.setOnClickListener {
            // dismissAllowingStateLoss avoids the IllegalStateException that dismiss would throw
            // if the tap lands after the fragment's state was saved.
            dismissAllowingStateLoss()
        }
    }

    override fun getTheme() = R.style.TranslucentDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnLearnMoreClickListener()
        setOnCloseClickListener()
    }

    companion object {
        fun newInstance(): PlusInfoDialogFragment {
            return PlusInfoDialogFragment()
        }
    }
}
