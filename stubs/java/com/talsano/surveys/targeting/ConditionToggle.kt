// Stand-in for the surveys SDK's ConditionToggle base (outside code, not served by any registry):
// a condition that is passed or not, telling its listener when it flips to passed.
package com.talsano.surveys.targeting

abstract class ConditionToggle(protected val listener: Listener) {
    interface Listener {
        fun onConditionToggled()
    }

    @Volatile
    var conditionPassed: Boolean = false
        protected set

    abstract fun clear()
}
