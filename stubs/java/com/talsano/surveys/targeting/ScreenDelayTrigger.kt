// Stand-in for the surveys SDK's screen delay trigger (outside code, not served by any registry):
// a survey may show once the user has stayed delayInSeconds on screenName.
package com.talsano.surveys.targeting

data class ScreenDelayTrigger(val screenName: String, val delayInSeconds: Int)
