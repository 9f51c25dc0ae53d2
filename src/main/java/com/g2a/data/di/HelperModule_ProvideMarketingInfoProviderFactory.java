/*
 * Builds the marketing info provider from shared preferences and a Gson instance through the
 * HelperModule singleton. Arguments keep their order, and a null result throws
 * NullPointerException.
 */
package com.g2a.data.di;

import android.content.SharedPreferences;

import com.g2a.data.helper.MarketingInfoProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HelperModule_ProvideMarketingInfoProviderFactory implements Factory<MarketingInfoProvider> {
  public static MarketingInfoProvider provideMarketingInfoProvider(SharedPreferences sharedPreferences,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.provideMarketingInfoProvider(sharedPreferences, gson));
  }
}
