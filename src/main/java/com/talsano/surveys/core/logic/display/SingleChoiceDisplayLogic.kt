/*
 * Checks a display condition against a single-choice answer whose pointId matches, then folds the
 * groups' results with AND or OR according to groupOperator. The class compares, hashes and prints
 * itself by its three constructor values.
 */
package com.talsano.surveys.core.logic.display

import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.groups.DisplayLogicSingleChoiceGroup
import com.talsano.surveys.core.logic.display.models.QuestionAnswered

class SingleChoiceDisplayLogic(
    override val pointId: Long,
    val groups: List<DisplayLogicSingleChoiceGroup>,
    val groupOperator: AndOrOperator
) : DisplayLogic() {
    override fun isSatisfied(providedAnswer: QuestionAnswered?): Boolean {
        // The smart cast lets each group receive the answer as QuestionAnswered.Single. Any other
        // kind, a null answer or a different pointId returns false.
        if (providedAnswer !is QuestionAnswered.Single || providedAnswer.pointId != pointId) {
            return false
        }
        return when (groupOperator) {
            AndOrOperator.AND -> {
                if (groups.isEmpty()) return true
                groups.all { it.isSatisfiedBy(providedAnswer) }
            }
            AndOrOperator.OR -> {
                if (groups.isEmpty()) return false
                groups.any { it.isSatisfiedBy(providedAnswer) }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleChoiceDisplayLogic) return false

        if (pointId != other.pointId) return false
        // Groups are compared as lists, so the same groups in a different order make two instances
        // unequal.
        if (groups != other.groups) return false
        if (groupOperator != other.groupOperator) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pointId.hashCode()
        result = 31 * result + groups.hashCode()
        result = 31 * result + groupOperator.hashCode()
        return result
    }

    override fun toString(): String {
        return "SingleChoiceDisplayLogic(pointId=$pointId, groups=$groups, groupOperator=$groupOperator)"
    }
}
