/*
 * Lets a one-argument lambda be registered as an Observer<Any?>, so that two adapters around the
 * same function object compare equal and share a hash code.
 */
package com.g2a.feature.home.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/* Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function. */
internal class HomeFragmentObserverAdapter(private val function: kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Unit>) : androidx.lifecycle.Observer<kotlin.Any?>, kotlin.jvm.internal.FunctionAdapter {

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun onChanged(t: kotlin.Any?) {
        // Every value the observer receives is passed to the function unchanged, null included.
        function(t)
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        val thisJavaFunction = getFunctionDelegate()
        // Null, and any object that is not both an Observer and a FunctionAdapter, is unequal.
        val thatJavaFunction = if (other is Observer<*> && other is FunctionAdapter) other.getFunctionDelegate() else return false
        return thisJavaFunction == thatJavaFunction
    }

    override fun hashCode(): Int {
        // Hashes the wrapped function, so adapters that are equal under equals also get equal hash
        // codes.
        return (getFunctionDelegate() as Object).hashCode()
    }
}
