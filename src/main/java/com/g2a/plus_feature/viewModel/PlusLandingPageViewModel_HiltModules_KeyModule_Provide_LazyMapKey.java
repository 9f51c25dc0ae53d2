/*
 * Stores the PlusLandingPageViewModel class name as a static, reassignable string key.
 */
package com.g2a.plus_feature.viewModel;

public abstract class PlusLandingPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.g2a.plus_feature.viewModel.PlusLandingPageViewModel";
}
