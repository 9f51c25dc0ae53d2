/*
 * Adapts a one-argument function into a lifecycle Observer: each value passed to onChanged goes
 * straight to the function, and hashCode comes from that same function so it agrees with equals.
 */
package com.g2a.feature.product_details.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapping a function; equal to any other function-adapting observer with the same function
internal class ProductDetailsObserver(private val function: Function1<Object?, Unit>) : Observer<Object?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Object?): Unit {
        // Null values are passed through unchanged.
        function.invoke(value)
    }
}
