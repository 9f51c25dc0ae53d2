/*
 * Asks the user to confirm cancelling an agreement in a dialog with no title. Because it is not
 * cancelable, back press and outside taps do not close it, so only its two buttons can. Confirm
 * tells the hosting activity, if it implements Listener, and then closes the dialog. Cancel only
 * closes it.
 */
package com.g2a.feature.profile.userAgreements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.g2a.commons.utils.BaseActivity
import com.g2a.feature.profile.R
import com.g2a.feature.profile.databinding.DialogAgreementCancelBinding

class AgreementCancelDialogFragment : AppCompatDialogFragment() {

    lateinit var binding: DialogAgreementCancelBinding

    interface Listener {
        fun onAgreementConfirmed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog window is built.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dark_Dialog)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAgreementCancelBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirm.setOnClickListener {
            (activity as? Listener)?.onAgreementConfirmed()
            // This closes the dialog even after the activity's state has been saved, where a plain
            // dismiss would throw.
            dismissAllowingStateLoss()
        }
        binding.cancel.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        fun show(baseActivity: BaseActivity) {
            // The tag is a fixed string passed to BaseActivity.showDialog.
            baseActivity.showDialog(AgreementCancelDialogFragment(), "AgreementCancelDialogFragment")
        }
    }
}
