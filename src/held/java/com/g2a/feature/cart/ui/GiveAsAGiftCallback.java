/*
 * Routes a one-argument function call to one of four static GiveAsAGiftFragment handlers, selected
 * by the stored case number. The argument is cast to a List, a Boolean, a GAAG value or an
 * ImageTemplate.Data item, and the handler's result is returned.
 */
package com.g2a.feature.cart.ui;

import com.g2a.commons.model.give_as_a_gift.ImageTemplate;
import com.g2a.commons.model.nlModels.GAAG;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class GiveAsAGiftCallback implements Function1 {

    /**
     * Cases 0 to 2 are explicit, and any other value runs onTemplateChosen.
     */
    public final /* synthetic */ int caseId;
    public final /* synthetic */ GiveAsAGiftFragment fragment;

    public /* synthetic */ GiveAsAGiftCallback(GiveAsAGiftFragment giveAsAGiftFragment, int i) {
        this.caseId = i;
        this.fragment = giveAsAGiftFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return GiveAsAGiftFragment.onTemplatesLoaded(this.fragment, (List) obj);
            case 1:
                // The Boolean stays boxed, so a null argument reaches the handler instead of
                // failing here.
                return GiveAsAGiftFragment.onProgressVisibilityChanged(this.fragment, (Boolean) obj);
            case 2:
                return GiveAsAGiftFragment.onGaagLoaded(this.fragment, (GAAG) obj);
            default:
                return GiveAsAGiftFragment.onTemplateChosen(this.fragment, (ImageTemplate.Data) obj);
        }
    }
}
