// Stand-in for Microsoft Clarity's ClarityConfig (session-recording SDK, not served by any registry).
package com.microsoft.clarity

/** The settings Clarity starts with: the Clarity project it records into. */
data class ClarityConfig(val projectId: String)
