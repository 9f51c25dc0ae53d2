/*
 * Keeps the same RatingsListViewModel class name string as the BindsModule key class, in its own
 * public static non-final field.
 */
package com.g2a.feature.seller.ratingsList;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class RatingsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.seller.ratingsList.RatingsListViewModel";
}
