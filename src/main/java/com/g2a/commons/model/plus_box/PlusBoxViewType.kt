package com.g2a.commons.model.plus_box

/**
 * The state in which the plus box component is shown; slug is the value sent with events.
 */
enum class PlusBoxViewType(val slug: String) {
    NONE("none"),
    BANNER("banner"),
    NOT_OPENED("notOpened"),
    READY_TO_OPEN("readyToOpen"),
    OPENED("opened"),
    OPENED_CODE("openedCode"),
    OPENED_OFFER("openedOffer")
}
