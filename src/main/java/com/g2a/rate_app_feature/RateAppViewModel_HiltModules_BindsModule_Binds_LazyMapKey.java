/*
 * Keeps the fully qualified RateAppViewModel class name in a static, non-final string.
 */
package com.g2a.rate_app_feature;

public abstract class RateAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.g2a.rate_app_feature.RateAppViewModel";
}
