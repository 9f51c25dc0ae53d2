package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEffect

class UrlEffectResumeObserver(
    private val currentUrlEffect: MutableState<LayoutEffect.OpenUrlExternal?>,
) : DefaultLifecycleObserver {

        // A pending external URL is treated as closed once the owner resumes
        override fun onResume(owner: LifecycleOwner) {
            // Does nothing when no external URL is pending.
            currentUrlEffect.value?.run {
                onClose(id)
                // Clearing stops a later resume from closing the same id again.
                currentUrlEffect.value = null
            }
        }
}
