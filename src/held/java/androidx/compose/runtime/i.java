/*
 * Bundles a target, an int index and one extra object into a Function1, then forwards the single
 * call argument to one of two static methods together with those three values. Each constructor
 * sets kind itself: 0 for a recompose scope with an object-to-int map, and 1 for an activity with
 * an update manager. Because the fields are final and set only there, kind always matches the
 * types that were stored.
 */
package androidx.compose.runtime;

import androidx.collection.MutableObjectIntMap;

import com.g2a.marketplace.main.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import kotlin.jvm.functions.Function1;

public final class i implements Function1 {

	public final int kind;
	public final int index;
	public final Object target;
	public final Object extra;

	public i(RecomposeScopeImpl that, int index, MutableObjectIntMap mutableObjectIntMap) {
		this.kind = 0;
		this.target = that;
		this.index = index;
		this.extra = mutableObjectIntMap;
	}

	public i(int index, MainActivity target, AppUpdateManager updateManager) {
		this.kind = 1;
		this.index = index;
		this.target = target;
		this.extra = updateManager;
	}

	@Override
	public final Object invoke(Object invalidation) {
		switch (kind) {
		case 0:
			return RecomposeScopeImpl.a(
				(RecomposeScopeImpl)target,
				index,
				(MutableObjectIntMap)extra,
				(Composition)invalidation
			);
		// Reached only by objects built with the second constructor, and here the call argument
		// must be an AppUpdateInfo.
		default:
			return MainActivity.forwardUpdateInfo(
				index,
				(MainActivity)target,
				(AppUpdateManager)extra,
				(AppUpdateInfo)invalidation
			);
		}
	}
}
