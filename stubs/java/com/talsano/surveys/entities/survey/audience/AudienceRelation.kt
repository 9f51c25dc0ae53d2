// Stand-in for the surveys SDK's audience relation (outside code, not served by any registry).
package com.talsano.surveys.entities.survey.audience

enum class AudienceRelation { AND, OR }
