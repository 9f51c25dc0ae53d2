// Stand-in for the surveys SDK's disclaimer answer rule (outside code, not served by any registry):
// the consent checkbox state is sent only when the checkbox is shown.
package com.talsano.surveys.entities.survey.questions

fun DisclaimerSettings.getCheckboxStateToSend(isAccepted: Boolean): Boolean? =
    if (checkboxVisible) isAccepted else null
