/*
 * Constructs GetDestinationsDataUseCase directly through its constructor, taking a
 * ResourceDestinationDataRepository from the stored provider, with no module method and no null
 * check in between. The empty ScopeMetadata marks the binding as unscoped, so every get() call
 * returns a new use case.
 */
package com.callarix.ui_webviewkit.domain;

import com.callarix.data_module.ResourceDestinationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope value here, unlike the Singleton metadata on the module factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDestinationsDataUseCase_Factory implements Factory<GetDestinationsDataUseCase> {
  public final Provider<ResourceDestinationDataRepository> resourceDestinationDataRepositoryProvider;

  public GetDestinationsDataUseCase_Factory(
      Provider<ResourceDestinationDataRepository> resourceDestinationDataRepositoryProvider) {
    this.resourceDestinationDataRepositoryProvider = resourceDestinationDataRepositoryProvider;
  }

  @Override
  public GetDestinationsDataUseCase get() {
    // Resolves the repository on each call and hands it to newInstance, which calls the
    // constructor.
    return newInstance(resourceDestinationDataRepositoryProvider.get());
  }

  public static GetDestinationsDataUseCase_Factory create(
      Provider<ResourceDestinationDataRepository> resourceDestinationDataRepositoryProvider) {
    return new GetDestinationsDataUseCase_Factory(resourceDestinationDataRepositoryProvider);
  }

  public static GetDestinationsDataUseCase newInstance(
      ResourceDestinationDataRepository resourceDestinationDataRepository) {
    return new GetDestinationsDataUseCase(resourceDestinationDataRepository);
  }
}
