/*
 * Holds the fully qualified HomeViewModel class name as a mutable static string key.
 */
package com.g2a.feature.home.view_model;

public abstract class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.g2a.feature.home.view_model.HomeViewModel";
}
