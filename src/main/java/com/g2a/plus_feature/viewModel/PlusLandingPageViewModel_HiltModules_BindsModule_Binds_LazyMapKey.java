/*
 * Keeps the fully qualified PlusLandingPageViewModel class name in a static, non-final string.
 */
package com.g2a.plus_feature.viewModel;

public abstract class PlusLandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.g2a.plus_feature.viewModel.PlusLandingPageViewModel";
}
