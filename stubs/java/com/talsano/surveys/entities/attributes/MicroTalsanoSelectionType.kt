// Stand-in for the surveys SDK's selection control kinds (outside code, not served by any
// registry): each kind with the drawable of its check mark (checkbox or radio).
package com.talsano.surveys.entities.attributes

import androidx.annotation.DrawableRes
import com.talsano.surveys.R

enum class MicroTalsanoSelectionType(@DrawableRes val drawableRes: Int) {
    Checkbox(R.drawable.talsano_micro_selection_checkbox),
    Radio(R.drawable.talsano_micro_selection_radio),
}
