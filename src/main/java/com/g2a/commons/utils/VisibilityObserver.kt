/*
 * Calls a callback whenever a view's visibility has changed, checking on each global layout pass.
 * The listener is removed when the owner's lifecycle is destroyed.
 */
package com.g2a.commons.utils

import android.view.View
import android.view.ViewTreeObserver

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlin.jvm.internal.Ref

fun View.visibilityChanged(
    owner: LifecycleOwner,
    onChanged: (view: View) -> Unit
) {
    // Holds the last seen visibility, shared with the listener lambda below.
    val visibility = Ref.IntRef()
    visibility.element = this.visibility

    // Notifies only when the visibility differs from the last seen value
    val globalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            // Changes are only noticed when a layout pass runs, and a change that is undone before
            // the next pass is never reported.
            if (this.visibility != visibility.element) {
                visibility.element = this.visibility

                onChanged.invoke(this)
            }
        }

    viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

    // Detaching on onDestroy keeps the listener from outliving the owner.
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    })
}
