package com.g2a.plus_feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.viewbinding.ViewBinding
import com.g2a.commons.R
import com.g2a.commons.model.plus_box.PlusBoxReward
import com.g2a.commons.utils.bundleOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RewardChancesDialog : Hilt_RewardChancesDialog<ViewBinding>({ inflater, _, _ ->
    ComposeViewBinding(inflater)
}) {

    companion object {

        fun newInstance(rewards: List<PlusBoxReward>): RewardChancesDialog {
            return RewardChancesDialog().apply {
                // Wrapped in ArrayList because bundles store parcelable lists only as ArrayList.
                // The key must match the one read below.
                arguments = bundleOf("rewards_key" to ArrayList(rewards))
            }
        }
    }

    private val rewards: List<PlusBoxReward> by lazy {
        // With no arguments or no stored list, the dialog shows an empty list instead of failing.
        arguments?.getParcelableArrayList<PlusBoxReward>("rewards_key")
            ?: emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, or the style is not applied.
        setStyle(
            STYLE_NO_TITLE,
            R.style.AppTheme_Dark_BottomSheetRounded_black
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than on window
            // detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    RewardChancesContent(rewards) {
                        dismiss()
                    }
                }
            }
        }
    }
}
