/*
 * Stores the RateAppViewModel class name as a static, reassignable string key.
 */
package com.g2a.rate_app_feature;

public abstract class RateAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.g2a.rate_app_feature.RateAppViewModel";
}
