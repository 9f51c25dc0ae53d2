/*
 * Returns the IGAAGService that ServiceModule.INSTANCE builds from the supplied MobileAPI, after a
 * null check.
 */
package com.g2a.data.di;

import com.g2a.data.api.MobileAPI;
import com.g2a.data.datasource.service.IGAAGService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ServiceModule_ProvideGAAGServiceFactory implements Factory<IGAAGService> {
  public static IGAAGService provideGAAGService(MobileAPI mobileAPI) {
    // A null from provideGAAGService makes checkNotNullFromProvides throw here, at creation,
    // rather than later at first use.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideGAAGService(mobileAPI));
  }
}
