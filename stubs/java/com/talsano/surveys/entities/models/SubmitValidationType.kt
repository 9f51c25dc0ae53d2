// Stand-in for the surveys SDK's submit validation type (outside code, not served by any
// registry): how a submit button follows the content's validation state (hidden or disabled while
// the content is not valid).
package com.talsano.surveys.entities.models

enum class SubmitValidationType {
    HIDDEN,
    DISABLED,
}
