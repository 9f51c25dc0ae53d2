package com.g2a.feature.consent_mode_feature

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.g2a.commons.utils.BaseBottomSheetDialogFragment

/**
 * Bottom sheet of this feature whose view is the root of the binding made by inflate; the
 * binding handling is the shared one of BaseBottomSheetDialogFragment.
 */
abstract class BaseBindingFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseBottomSheetDialogFragment<VB>(inflate)
