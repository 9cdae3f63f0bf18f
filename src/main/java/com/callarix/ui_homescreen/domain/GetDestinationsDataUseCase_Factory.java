/*
 * Produces GetDestinationsDataUseCase objects for injection, each built around a
 * ResourceDestinationDataRepository pulled from repositoryProvider. With no scope recorded, get()
 * returns a new use case per call. create() builds the factory itself, and newInstance() is the
 * construction step that both paths share.
 */
package com.callarix.ui_homescreen.domain;

import com.callarix.data_module.ResourceDestinationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDestinationsDataUseCase_Factory implements Factory<GetDestinationsDataUseCase> {
  public final Provider<ResourceDestinationDataRepository> repositoryProvider;

  public GetDestinationsDataUseCase_Factory(
      Provider<ResourceDestinationDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDestinationsDataUseCase get() {
    // Whether the repository is shared between use cases depends on how repositoryProvider is
    // bound, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetDestinationsDataUseCase_Factory create(
      Provider<ResourceDestinationDataRepository> repositoryProvider) {
    return new GetDestinationsDataUseCase_Factory(repositoryProvider);
  }

  public static GetDestinationsDataUseCase newInstance(
      ResourceDestinationDataRepository repository) {
    return new GetDestinationsDataUseCase(repository);
  }
}
