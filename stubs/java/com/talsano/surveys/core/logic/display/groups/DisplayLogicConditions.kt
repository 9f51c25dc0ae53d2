// Stand-in for the surveys SDK's display logic condition kinds (outside code, not served by any
// registry); the constants are the ones the display logic groups and mappers name.
package com.talsano.surveys.core.logic.display.groups

enum class DisplayLogicSingleChoiceGroupCondition { IS, IS_NOT, HAS_ANY_VALUE }

enum class DisplayLogicRangeGroupCondition { IS, IS_NOT, IS_BETWEEN, HAS_ANY_VALUE }

enum class DisplayLogicTextGroupCondition {
    QUESTION_IS_ANSWERED, QUESTION_IS_NOT_ANSWERED, ANSWER_CONTAINS, ANSWER_DOES_NOT_CONTAIN, HAS_ANY_VALUE
}

enum class DisplayLogicDateGroupCondition { QUESTION_IS_ANSWERED, QUESTION_IS_NOT_ANSWERED, HAS_ANY_VALUE }

enum class DisplayLogicFormCondition { IS_FILLED_IN, IS_NOT_FILLED_IN, HAS_ANY_VALUE }

enum class DisplayLogicMatrixGroupCondition { IS, IS_NOT, IS_BETWEEN, HAS_ANY_VALUE }

enum class DisplayLogicMultipleChoiceGroupCondition {
    IS_EXACTLY, INCLUDES_ALL, INCLUDES_ANY, DOES_NOT_INCLUDE_ANY, HAS_ANY_VALUE
}
