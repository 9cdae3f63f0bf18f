/*
 * Supplies AppRepo, the binding with the most inputs in this package: get() pulls a
 * ConfigClientAPI, a FlightsApi and a StorageIntf from three providers and passes them to the
 * module's providesRepository. A null result is rejected with NullPointerException.
 */
package com.callarix.holidays.di;

import com.callarix.flow_storage.StorageIntf;
import com.callarix.holidays.api.ConfigClientAPI;
import com.callarix.holidays.api.FlightsApi;
import com.callarix.holidays.datasource.repo.AppRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesRepositoryFactory implements Factory<AppRepo> {
  /**
   * The three providers are stored in argument order, and get() queries them in that same order:
   * config API, flights API, storage.
   */
  public final Provider<ConfigClientAPI> configClientApiProvider;

  public final Provider<FlightsApi> flightsApiProvider;

  public final Provider<StorageIntf> storageIntfProvider;

  public AppModule_ProvidesRepositoryFactory(Provider<ConfigClientAPI> configClientApiProvider,
      Provider<FlightsApi> flightsApiProvider, Provider<StorageIntf> storageIntfProvider) {
    this.configClientApiProvider = configClientApiProvider;
    this.flightsApiProvider = flightsApiProvider;
    this.storageIntfProvider = storageIntfProvider;
  }

  @Override
  public AppRepo get() {
    // Each provider is queried on every call, left to right; if one throws, the later ones are not
    // queried and no repository is built.
    return providesRepository(configClientApiProvider.get(), flightsApiProvider.get(), storageIntfProvider.get());
  }

  public static AppModule_ProvidesRepositoryFactory create(
      Provider<ConfigClientAPI> configClientApiProvider, Provider<FlightsApi> flightsApiProvider,
      Provider<StorageIntf> storageIntfProvider) {
    return new AppModule_ProvidesRepositoryFactory(configClientApiProvider, flightsApiProvider, storageIntfProvider);
  }

  /**
   * Argument order must match the module method; the first two are distinct API types, so swapping
   * them would not compile.
   */
  public static AppRepo providesRepository(ConfigClientAPI configClientApi,
      FlightsApi flightsApi, StorageIntf storageIntf) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesRepository(configClientApi, flightsApi, storageIntf));
  }
}
