package com.g2a.feature.home.ui.dialogs

import com.g2a.commons.model.CommonConstants
import javax.inject.Inject

/**
 * The older home module's discount details dialog as its injector and members injector name it. The dialog that
 * the home FortuneWheelFragment shows is the horizon one, which does the same; this keeps only the field that the
 * members injector sets.
 */
class FortuneWheelDiscountDetailsDialogFragment {

    @Inject
    lateinit var commonConstants: CommonConstants
}
