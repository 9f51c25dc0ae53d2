// Stand-in for the surveys SDK's workspace (outside code, not served by any registry): the surveys
// loaded from the server and the time they were saved.
package com.talsano.surveys.entities.survey

import java.util.Date

data class Workspace(val savedAt: Date, val surveys: List<Survey>)
