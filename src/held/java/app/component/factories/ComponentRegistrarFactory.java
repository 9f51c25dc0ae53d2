/*
 * Routes one Firebase ComponentFactory to one of several registrar factory methods, chosen by an
 * integer fixed at construction, so a single class can stand in for many factory lambdas. create
 * hands the container straight to the chosen method and returns that method's result unchanged.
 */
package app.component.factories;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class ComponentRegistrarFactory implements ComponentFactory {
    /**
     * Chooses the registrar method. Values 0 through 9 each map to a specific call, and every
     * other value, including negatives, falls through to the performance registrar.
     */
    public final int kind;

    public ComponentRegistrarFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // For example, kind 7 calls TransportRegistrar.c, while kind 42 reaches the default
        // branch.
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return ExecutorsRegistrar.g(componentContainer);
            case 2:
                return ExecutorsRegistrar.e(componentContainer);
            case 3:
                return ExecutorsRegistrar.a(componentContainer);
            case 4:
                return ExecutorsRegistrar.d(componentContainer);
            case 5:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 6:
                return DefaultUserAgentPublisher.a(componentContainer);
            case 7:
                return TransportRegistrar.c(componentContainer);
            case 8:
                return TransportRegistrar.b(componentContainer);
            case 9:
                return TransportRegistrar.a(componentContainer);
            default:
                return FirebasePerfRegistrar.a(componentContainer);
        }
    }
}
