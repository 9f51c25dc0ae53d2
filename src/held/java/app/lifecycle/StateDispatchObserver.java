/*
 * Lifecycle observer that relays each state change, with its owner and event, to one of three
 * static callbacks. The target is stored untyped and is cast only in the branch that uses it.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.savedstate.internal.SavedStateRegistryImpl;

public final class StateDispatchObserver implements LifecycleEventObserver {
    /**
     * 0 expects a NavController target, 1 expects a FragmentNavigator, and any other value expects
     * a SavedStateRegistryImpl.
     */
    public final int caseIndex;

    public StateDispatchObserver(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    /**
     * The target is typed as Object, so a target that doesn't match its index goes unnoticed until
     * onStateChanged runs. The cast then throws ClassCastException.
     */
    public final Object target;

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.caseIndex) {
            case 0:
                NavController.a((NavController) this.target, lifecycleOwner, event);
                return;
            case 1:
                FragmentNavigator.b((FragmentNavigator) this.target, lifecycleOwner, event);
                return;
            default:
                SavedStateRegistryImpl.a((SavedStateRegistryImpl) this.target, lifecycleOwner, event);
                return;
        }
    }
}
