/*
 * Supplies an ITranslationsService that ServiceModule.INSTANCE constructs from the given
 * MobileAPI.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.ITranslationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ServiceModule_ProvideTranslationsServiceFactory implements Factory<ITranslationsService> {
  public static ITranslationsService provideTranslationsService(MobileAPI mobileAPI) {
    // checkNotNullFromProvides returns the result unchanged when it is non-null and throws a
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideTranslationsService(mobileAPI));
  }
}
