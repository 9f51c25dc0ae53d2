// Stand-in for the surveys SDK's survey logic operator (outside code, not served by any registry).
package com.talsano.surveys.entities.survey.surveyLogic

enum class SurveyLogicOperator { AND, OR }
