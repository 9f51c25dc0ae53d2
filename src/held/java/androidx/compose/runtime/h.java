/*
 * Pairs a stored target with the single call argument and forwards both to one of ten static
 * helpers chosen by kind. Kinds 5 to 8 unbox the argument to a double, float, int or long first. A
 * null or differently boxed number there throws before the helper runs. The other kinds pass p1 on
 * either as a plain Object or cast to a reference type.
 */
package androidx.compose.runtime;

import androidx.collection.MutableScatterSet;

import kotlin.jvm.functions.Function1;

public final class h implements Function1 {

	public final int kind;
	public final Object target;

	public h(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object p1) {
		Object result;
		switch (kind) {
		case 0:
			result = NestedContentMap.a((MovableContentStateReference)target, (NestedMovableContent)p1);
			break;
		case 1:
			result = SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.b((MutableScatterSet)target, p1);
			break;
		case 2:
			// Neither target nor p1 is cast in this branch, so any pair of objects reaches the
			// helper.
			result = ComposerImpl.c(target, p1);
			break;
		case 3:
			result = Recomposer.a((ControlledComposition)target, p1);
			break;
		case 4:
			result = Recomposer.f((Recomposer)target, (Throwable)p1);
			break;
		case 5:
			double value = ((Double)p1).doubleValue();
			result = SnapshotMutableDoubleStateImpl.c((SnapshotMutableDoubleStateImpl)target, value);
			break;
		case 6:
			float value1 = ((Float)p1).floatValue();
			result = SnapshotMutableFloatStateImpl.c((SnapshotMutableFloatStateImpl)target, value1);
			break;
		case 7:
			int value2 = ((Integer)p1).intValue();
			result = SnapshotMutableIntStateImpl.c((SnapshotMutableIntStateImpl)target, value2);
			break;
		case 8:
			long value3 = ((Long)p1).longValue();
			result = SnapshotMutableLongStateImpl.c((SnapshotMutableLongStateImpl)target, value3);
			break;
		// Any kind above 8 or below 0 arrives here, and p1 is passed through unchanged.
		default:
			result = SnapshotMutableStateImpl.c((SnapshotMutableStateImpl)target, p1);
			break;
		}
		return result;
	}
}
