// Stand-in for the surveys SDK's control opacities (outside code, not served by any registry): the
// alpha (0..1) a theme colour takes in each use.
package com.talsano.surveys.entities.colors

enum class MicroColorControlOpacity(val opacityValue: Float) {
    AnswerBackground(0.1f),
    Pressed(0.2f),
    Divider(0.1f),
    ShapeNotSelected(0.3f),
    SurveyBackgroundDim(0.5f),
}
