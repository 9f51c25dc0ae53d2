// Stand-in for the surveys SDK's survey theme settings (outside code, not served by any registry):
// the logo shown in the survey header, if any.
package com.talsano.surveys.entities.survey.theme

data class ThemeSettings(val logoUrl: String? = null)
