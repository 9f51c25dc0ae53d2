// Stand-in for the raltetia SDK's embedded placement view com.raltetia.roktsdk.Widget, which no
// registry serves: a plain frame that a layout holds and that the SDK would fill with an offer.
package com.raltetia.roktsdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class Widget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
