/*
 * RxJava Action1 adapter that hands each emitted value to a Unit lambda.
 */
package com.g2a.commons.utils

import rx.functions.Action1

class ObservableSubscriber4(private val function: (it: Any?) -> Unit) :
    Action1<Any?> {
    override fun call(it: Any?) {
        function(it)
    }

}
