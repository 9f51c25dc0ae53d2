/*
 * Supplies the widget repository by forwarding the widget service to RepositoryModule, rejecting
 * null.
 */
package com.g2a.data.di;

import com.g2a.data.datasource.service.IWidgetService;
import com.g2a.domain.repository.IWidgetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule_ProvideWidgetRepositoryFactory implements Factory<IWidgetRepository> {
  public static IWidgetRepository provideWidgetRepository(IWidgetService widgetService) {
    // The service passes through unchanged. A null module result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWidgetRepository(widgetService));
  }
}
