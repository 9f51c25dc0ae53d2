/*
 * Adapts two view-model tick mappers to a Kotlin Function1 that carries a BehaviorSubject and
 * forwards each Long input together with that subject.
 */
package app.viewmodel.actions;

import com.g2a.feature.horizon.view_model.HappyHoursViewModel;
import com.g2a.feature.promo_feature.view_model.PromoViewModel;

import kotlin.jvm.functions.Function1;

import rx.subjects.BehaviorSubject;

public final class ObservableMapper implements Function1 {
    public final int kind;
    public final BehaviorSubject subject;

    public ObservableMapper(BehaviorSubject subject, int kind) {
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 selects the promo mapper and any other value selects the happy-hours one. An
        // input that is not a Long fails the cast.
        switch (this.kind) {
            case 0:
                return PromoViewModel.initTickMapper(this.subject, (Long) obj);
            default:
                return HappyHoursViewModel.initTickMapper(this.subject, (Long) obj);
        }
    }
}
