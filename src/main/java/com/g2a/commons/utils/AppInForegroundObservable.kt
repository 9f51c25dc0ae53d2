package com.g2a.commons.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jakewharton.rxrelay.BehaviorRelay
import rx.Observable

/**
 * Publishes whether the app is in the foreground (the lifecycle is at least started). The relay
 * keeps the latest value, so a new subscriber gets the current state at once.
 */
class AppInForegroundObservable private constructor(lifecycle: Lifecycle) : DefaultLifecycleObserver {

    private val foregroundRelay: BehaviorRelay<Boolean> =
        BehaviorRelay.create(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))

    val appInForegroundBus: Observable<Boolean> = foregroundRelay.asObservable()

    override fun onStart(owner: LifecycleOwner) {
        foregroundRelay.call(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        foregroundRelay.call(false)
    }

    companion object {
        fun create(lifecycle: Lifecycle): AppInForegroundObservable =
            AppInForegroundObservable(lifecycle).also { lifecycle.addObserver(it) }
    }
}
