/*
 * Adapts a Unit-returning lambda to RxJava's Action1, passing values unchanged.
 */
package com.g2a.commons.utils

import rx.functions.Action1

class ObservableSubscriber2(private val function: (it: Any?) -> Unit) :
    Action1<Any?> {
    override fun call(it: Any?) {
        function(it)
    }

}
