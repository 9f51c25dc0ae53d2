/*
 * App-wide root component, marked @Singleton so its scoped bindings get one instance per
 * component. It injects the application object and the widget provider, and serves entry points
 * such as the header helper and the screen filter dialog to code outside injection. It also builds
 * the activity-retained and service components below it.
 */
package com.g2a.marketplace;

import com.g2a.commons.fragment.ScreenFilterDialogFragment;
import com.g2a.data.di.HeaderHelperEntryPoint;
import com.g2a.widget_feature.provider.G2AWidget_GeneratedInjector;
import com.g2a.widget_feature.worker.G2ABrabeTec;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

@Singleton
public abstract class AppController_HiltComponents$SingletonC implements HeaderHelperEntryPoint,
    AppController_GeneratedInjector,
    G2AWidget_GeneratedInjector,
    G2ABrabeTec.G2ABrabeTecEntryPoint,
    ScreenFilterDialogFragment.ScreenFilterEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    GeneratedComponent {
}
