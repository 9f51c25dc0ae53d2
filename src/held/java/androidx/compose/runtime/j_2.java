/*
 * Holds one target and exposes a Function2 that forwards the two call arguments with it to one of
 * three static helpers chosen by kind. Kinds 0 and 1 expect a Set and a Snapshot. The default kind
 * expects an Integer and an untyped value.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.Channel;

public final class j_2 implements Function2 {

	public final int kind;
	public final Object target;

	public j_2(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Object result;
		switch (kind) {
		case 0:
			result = Recomposer$recompositionRunner$2.a((Recomposer)target, (Set)p1, (Snapshot)p2);
			break;
		case 1:
			result = SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.a(
				(Channel)target,
				(Set)p1,
				(Snapshot)p2
			);
			break;
		// Any kind other than 0 or 1 comes here, and p1 is unboxed, so it must be a non-null
		// Integer.
		default:
			result = ComposerKt.a(
				(RememberManager)target,
				((Integer)p1).intValue(),
				p2
			);
			break;
		}
		return result;
	}
}
