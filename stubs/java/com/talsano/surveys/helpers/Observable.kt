// Stand-in for the surveys SDK's Observable helper (outside code, not served by any registry):
// observers registered with addObserver receive every later notifyObservers value.
package com.talsano.surveys.helpers

import java.util.concurrent.CopyOnWriteArrayList

open class Observable<T> {
    interface Observer<T> {
        fun update(arg: T)
    }

    protected val observers = CopyOnWriteArrayList<Observer<T>>()

    open fun addObserver(observer: Observer<T>) {
        observers.addIfAbsent(observer)
    }

    fun removeObserver(observer: Observer<T>) {
        observers.remove(observer)
    }

    open fun notifyObservers(value: T) {
        for (observer in observers) observer.update(value)
    }
}
