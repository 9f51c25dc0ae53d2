/*
 * Builds an ICategoryService from a MobileAPI by delegating to the singleton ServiceModule
 * instance, passing the result through a null check before returning it.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.ICategoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ServiceModule_ProvideCategoryServiceFactory implements Factory<ICategoryService> {
  public static ICategoryService provideCategoryService(MobileAPI mobileAPI) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideCategoryService(mobileAPI));
  }
}
