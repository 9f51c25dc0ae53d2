// Stand-in for the surveys SDK's accessibility helpers (outside code, not served by any registry):
// whether touch exploration (TalkBack) is on, and the expanded/collapsed state of an expandable row
// as announced by accessibility services.
package com.talsano.surveys.utils

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import com.talsano.surveys.R

object AccessibilityUtils {
    @JvmStatic
    fun isTalkbackEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        return manager?.isEnabled == true && manager.isTouchExplorationEnabled
    }

    @JvmStatic
    fun setExpandedState(view: View, isExpanded: Boolean) {
        view.setTag(R.id.talsano_accessibility_expanded_state, isExpanded)
    }

    /** Offers collapse on an expanded row and expand on a collapsed one. */
    class ExpandableViewAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            val expanded = host.getTag(R.id.talsano_accessibility_expanded_state) as? Boolean ?: return
            info.addAction(if (expanded) AccessibilityActionCompat.ACTION_COLLAPSE else AccessibilityActionCompat.ACTION_EXPAND)
        }
    }
}
