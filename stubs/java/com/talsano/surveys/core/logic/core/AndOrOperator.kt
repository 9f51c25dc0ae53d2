// Stand-in for the surveys SDK's AndOrOperator (outside code, not served by any registry): how a
// list of conditions is joined.
package com.talsano.surveys.core.logic.core

enum class AndOrOperator { AND, OR }
