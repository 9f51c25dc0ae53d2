/*
 * Defers a one-argument call behind a Function0: kinds 0 and 1 pass target as a ComposerImpl to
 * two different static methods, and every other kind passes it as a Recomposer.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class b implements Function0 {

	public final int kind;
	public final Object target;

	public b(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
		case 0:
			return ComposerImpl.b((ComposerImpl)target);
		case 1:
			return ComposerImpl.d((ComposerImpl)target);
		// Any kind other than 0 or 1 ends up here, so target must then be a Recomposer.
		default:
			return Recomposer.d((Recomposer)target);
		}
	}
}
