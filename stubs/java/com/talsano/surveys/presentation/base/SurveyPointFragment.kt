// Stand-in for the surveys SDK's survey point screen base (outside code, not served by any registry):
// a fragment with an optional layout, themed by a colour scheme of type T. Only the constructor is
// used by the built files; the SDK's display hooks (display configuration) are not in the checkout.
package com.talsano.surveys.presentation.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class SurveyPointFragment<T : ColorScheme>(@LayoutRes layoutId: Int = 0) : Fragment(layoutId)
