/*
 * Defers one of two dependency lookups on a stored worker behind a Function0. kind 0 selects the
 * first static provider, and every other value selects the second.
 */
package brabetec.bridge;

import com.g2a.widget_feature.worker.G2ABrabeTec;

import kotlin.jvm.functions.Function0;

public final class BrabeTecCallback implements Function0 {
    public final int kind;
    /**
     * Passed unchanged to whichever provider kind selects.
     */
    public final G2ABrabeTec worker;

    public BrabeTecCallback(G2ABrabeTec worker, int kind) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return G2ABrabeTec.provideDependency(this.worker);
            default:
                return G2ABrabeTec.provideOtherDependency(this.worker);
        }
    }
}
