// Stand-in for the surveys SDK's survey chance result (outside code, not served by any registry):
// whether the survey won its draw, e.g. a 30 % survey passes for drawn percents below 30.
package com.talsano.surveys.targeting

data class SurveyChanceResult(val passed: Boolean) {
    companion object {
        fun fromPercentage(randomPercent: Double, surveyChance: Double): SurveyChanceResult =
            SurveyChanceResult(randomPercent < surveyChance)
    }
}
