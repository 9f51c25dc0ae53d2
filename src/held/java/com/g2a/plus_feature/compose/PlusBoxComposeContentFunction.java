/*
 * Captures the arguments of a composable call so it can be run again later as a Function2 of a
 * Composer and an Integer. invoke() takes the stored details, modifier and two int flags, adds the
 * Composer and int it receives, and routes them by caseId. Case 0 goes to the discount-code
 * helper, case 1 to the carousel update helper, and any other value to the carousel restart
 * helper.
 */
package com.g2a.plus_feature.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.g2a.commons.model.plus_box.PlusBoxLandingPageDetails;

import kotlin.jvm.functions.Function2;

public final class PlusBoxComposeContentFunction implements Function2 {
    // Selects which composable invoke() re-runs
    public final int caseId;
    public final PlusBoxLandingPageDetails details;
    public final Modifier modifier;
    /**
     * Passed unchanged as the third argument to every helper.
     */
    public final int changed;
    public final int defaultFlags;

    public PlusBoxComposeContentFunction(PlusBoxLandingPageDetails details, Modifier modifier, int changed, int defaultFlags, int caseId) {
        this.caseId = caseId;
        this.details = details;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                // obj2 must be a non-null Integer, because a null unboxes to NullPointerException.
                return PlusBoxDiscountCodeComponentKt.restartPlusBoxDiscountCode(this.details, this.modifier, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return PlusBoxProductCarouselComponentKt.updatePlusBoxProductCarousel(this.details, this.modifier, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PlusBoxProductCarouselComponentKt.restartPlusBoxProductCarousel(this.details, this.modifier, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
