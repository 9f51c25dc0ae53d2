// Stand-in for the surveys SDK's BehaviourObservable helper (outside code, not served by any
// registry): an Observable that also hands its latest value to each observer as it subscribes.
package com.talsano.surveys.helpers

class BehaviourObservable<T> : Observable<T>() {
    @Volatile
    private var latest: Any? = NONE

    override fun addObserver(observer: Observer<T>) {
        super.addObserver(observer)
        val value = latest
        @Suppress("UNCHECKED_CAST")
        if (value !== NONE) observer.update(value as T)
    }

    override fun notifyObservers(value: T) {
        latest = value
        super.notifyObservers(value)
    }

    private companion object {
        val NONE = Any()
    }
}
