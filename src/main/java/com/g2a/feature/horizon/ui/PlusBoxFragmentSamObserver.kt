/*
 * Wraps a Kotlin lambda as a LiveData observer whose equality and hash code come from the wrapped
 * function, so two wrappers around the same lambda instance compare equal.
 */
package com.g2a.feature.horizon.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class PlusBoxFragmentSamObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Anything that is not both an observer and a function adapter is never equal, even if it
        // wraps the same function.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() : Int= getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
