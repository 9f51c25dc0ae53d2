/*
 * Exposes a static no-argument call as a Function0 that holds no fields.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class f implements Function0 {

	@Override
	public final Object invoke() {
		return ComputedProvidableCompositionLocal.a();
	}
}
