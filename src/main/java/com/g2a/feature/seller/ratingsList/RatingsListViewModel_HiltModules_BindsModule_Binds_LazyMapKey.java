/*
 * Keeps RatingsListViewModel's fully qualified class name as a string in a public static field
 * that is not final.
 */
package com.g2a.feature.seller.ratingsList;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class RatingsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.g2a.feature.seller.ratingsList.RatingsListViewModel";
}
