/*
 * Wraps a lambda as an RxJava Action1, ignoring its return value.
 */
package com.g2a.commons.utils

import rx.functions.Action1

class ObservableSubscriber(private val function: (it: Any?) -> Any) :
    Action1<Any?> {
    override fun call(it: Any?) {
        function(it)
    }

}
