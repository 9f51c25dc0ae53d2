// Stand-in for the surveys SDK's colour scheme base (outside code, not served by any registry):
// the type a survey's theme colours share.
package com.talsano.surveys.entities.survey.theme

abstract class ColorScheme
