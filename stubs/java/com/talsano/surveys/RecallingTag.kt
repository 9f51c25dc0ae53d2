// Stand-in for the surveys SDK's recall tags (outside code, not served by any registry): tags in
// survey texts that are replaced by a user trait ({{visitor.key|fallback}}) or an earlier answer
// ({{answer.pointId|fallback}}); group 1 is the key, group 2 the fallback text.
package com.talsano.surveys

internal enum class RecallingTag(val regex: Regex) {
    VISITOR(Regex("""\{\{\s*visitor\.([^|}\s]+)\s*(?:\|([^}]*))?\}\}""")),
    ANSWER(Regex("""\{\{\s*answer\.([^|}\s]+)\s*(?:\|([^}]*))?\}\}""")),
}
