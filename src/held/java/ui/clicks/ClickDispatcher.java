package ui.clicks;

import android.view.View;

import com.g2a.commons.customView.AuthenticationComponent;
import com.g2a.commons.customView.CartNavigationStepperView;
import com.raltetia.roktsdk.internal.views.OfferButtonLayoutView;
import com.talsano.surveys.presentation.matrix.micro.MicroSurveyPointMatrixViewHolder;
import com.talsano.surveys.presentation.multiple.micro.MicroSurveyPointMultipleViewHolder;
import com.talsano.surveys.presentation.single.micro.MicroSurveyPointSingleViewHolder;

import kotlin.jvm.functions.Function0;

/**
 * Routes a view click to one of nine static handlers from several custom views and survey view
 * holders. The kind fixed at construction picks the handler, and each handler receives both the
 * clicked view and the stored Function0. One listener type can therefore be attached to many
 * buttons, with the button's own action kept in the Function0.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    /**
     * This action is passed on rather than invoked here; whether it runs is up to the chosen
     * handler.
     */
    public final Function0 action;

    public ClickDispatcher(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 7 each map to one handler. Any other value, such as 8 or -1, falls to
        // MicroSurveyPointSingleViewHolder.a. The three AuthenticationComponent kinds are 0, 1 and
        // 2, and the two CartNavigationStepperView kinds are 3 and 4.
        switch (this.kind) {
            case 0:
                AuthenticationComponent.invokeMoreButtonAction(view, this.action);
                return;
            case 1:
                AuthenticationComponent.invokeFacebookButtonAction(view, this.action);
                return;
            case 2:
                AuthenticationComponent.invokeGoogleButtonAction(view, this.action);
                return;
            case 3:
                CartNavigationStepperView.invokeBackArrowIconAction(view, this.action);
                return;
            case 4:
                CartNavigationStepperView.invokeExitIconAction(view, this.action);
                return;
            case 5:
                OfferButtonLayoutView.a(view, this.action);
                return;
            case 6:
                MicroSurveyPointMatrixViewHolder.b(view, this.action);
                return;
            case 7:
                MicroSurveyPointMultipleViewHolder.a(view, this.action);
                return;
            default:
                MicroSurveyPointSingleViewHolder.a(view, this.action);
                return;
        }
    }
}
