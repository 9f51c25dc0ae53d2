// Stand-in for the surveys SDK's micro text input styles (outside code, not served by any
// registry): a comment under an answer, a form field, or a text question's answer field, with the
// lines each shows at least.
package com.talsano.surveys.entities.attributes

enum class MicroTalsanoTextInputStyle(val minLines: Int) {
    COMMENT(3),
    FORM(1),
    TEXT(5),
}
