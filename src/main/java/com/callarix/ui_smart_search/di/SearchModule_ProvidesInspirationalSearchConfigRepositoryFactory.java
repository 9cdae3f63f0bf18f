/*
 * Builds an InspirationalSearchRepository from a HolidaysClientApi and a StorageIntf through
 * SearchModule.providesInspirationalSearchConfigRepository. The constructor and create() only
 * store the two providers. get() resolves the API first and the storage second, then passes both
 * to the static method, which calls the module and checks the result. Unlike the use-case
 * factories here, this one does not depend on SearchFlightData.
 */
package com.callarix.ui_smart_search.di;

import com.callarix.flow_storage.StorageIntf;
import com.callarix.ui_smart_search.api.HolidaysClientApi;
import com.callarix.ui_smart_search.repo.InspirationalSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No qualifier is listed, so both inputs come from their unqualified bindings.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvidesInspirationalSearchConfigRepositoryFactory implements Factory<InspirationalSearchRepository> {
  /**
   * Source of the holidays API passed to the repository. It is resolved afresh on each get().
   */
  public final Provider<HolidaysClientApi> holidaysClientApiProvider;

  /**
   * Source of the storage interface passed to the repository, resolved after the API on each
   * get().
   */
  public final Provider<StorageIntf> storageIntfProvider;

  public SearchModule_ProvidesInspirationalSearchConfigRepositoryFactory(
      Provider<HolidaysClientApi> holidaysClientApiProvider,
      Provider<StorageIntf> storageIntfProvider) {
    this.holidaysClientApiProvider = holidaysClientApiProvider;
    this.storageIntfProvider = storageIntfProvider;
  }

  @Override
  public InspirationalSearchRepository get() {
    // The arguments are resolved left to right, API before storage. Each call builds a new
    // repository from the current provider values.
    return providesInspirationalSearchConfigRepository(holidaysClientApiProvider.get(), storageIntfProvider.get());
  }

  public static SearchModule_ProvidesInspirationalSearchConfigRepositoryFactory create(
      Provider<HolidaysClientApi> holidaysClientApiProvider,
      Provider<StorageIntf> storageIntfProvider) {
    return new SearchModule_ProvidesInspirationalSearchConfigRepositoryFactory(holidaysClientApiProvider, storageIntfProvider);
  }

  public static InspirationalSearchRepository providesInspirationalSearchConfigRepository(
      HolidaysClientApi holidaysClientApi, StorageIntf storageIntf) {
    // Argument order must follow the module method's parameters. A null repository from the module
    // raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesInspirationalSearchConfigRepository(holidaysClientApi, storageIntf));
  }
}
