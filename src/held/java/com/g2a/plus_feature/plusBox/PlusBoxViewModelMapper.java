/*
 * Acts as a one-argument function whose invoke() casts both its target and its input according to
 * caseId, then returns the chosen handler's result. Cases 0 and 1 treat the target as the view
 * model, with landing page details or discount details as input. Any other case treats the target
 * as the fragment and the input as a URL string.
 */
package com.g2a.plus_feature.plusBox;

import com.g2a.commons.model.plus_box.PlusBoxDetails;
import com.g2a.commons.model.plus_box.PlusBoxLandingPageDetails;

import kotlin.jvm.functions.Function1;

public final class PlusBoxViewModelMapper implements Function1 {
    // Selects which success handler invoke() forwards to
    public final int caseId;
    public final Object target;

    public PlusBoxViewModelMapper(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return PlusBoxViewModel.forwardLandingPageSuccess((PlusBoxViewModel) this.target, (PlusBoxLandingPageDetails) obj);
            case 1:
                return PlusBoxViewModel.forwardDiscountSuccess((PlusBoxViewModel) this.target, (PlusBoxDetails) obj);
            default:
                return PlusBoxLandingPageFragment$onCreateView$1$1.openUrlCallback((PlusBoxLandingPageFragment) this.target, (String) obj);
        }
    }
}
