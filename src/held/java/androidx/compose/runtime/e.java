/*
 * Turns a stored target, an argument and an int index into a Function2 that takes a Composer and
 * an int, then forwards all five values to one of three static helpers chosen by kind.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class e implements Function2 {

	public final int kind;
	public final Object target;
	public final Object argument;
	public final int index;

	public e(Object target, Object argument, int index, int kind) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
		this.index = index;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Object result;
		Composer composer = (Composer)p1;
		// p2 is unboxed before the switch, so a null or non-Integer p2 throws on every kind before
		// any helper is reached.
		int i = ((Integer)p2).intValue();
		switch (kind) {
		case 0:
			// Kinds 0 and 1 differ only in whether target is a single ProvidedValue or an array of
			// them.
			result = CompositionLocalKt.a(
				(ProvidedValue)target,
				(Function2)argument,
				index,
				composer,
				i
			);
			break;
		case 1:
			result = CompositionLocalKt.b(
				(ProvidedValue[])target,
				(Function2)argument,
				index,
				composer,
				i
			);
			break;
		default:
			// Here argument is passed on uncast, while the other two branches require a Function2.
			result = ComposableLambdaImpl.b(
				(ComposableLambdaImpl)target,
				argument,
				index,
				composer,
				i
			);
			break;
		}
		return result;
	}
}
