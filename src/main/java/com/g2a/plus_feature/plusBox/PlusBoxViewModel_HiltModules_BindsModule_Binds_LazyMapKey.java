/*
 * Keeps the fully qualified PlusBoxViewModel class name in a static, non-final string.
 */
package com.g2a.plus_feature.plusBox;

public abstract class PlusBoxViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.g2a.plus_feature.plusBox.PlusBoxViewModel";
}
