/*
 * Creates InspirationalSearchViewModel instances by passing a single InspirationalSearchUseCase to
 * the constructor. The use case is fetched from its provider on every get call, and nothing is
 * injected after construction.
 */
package com.callarix.ui_smart_search.viewmodel;

import com.callarix.ui_smart_search.domain.InspirationalSearchUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InspirationalSearchViewModel_Factory implements Factory<InspirationalSearchViewModel> {
  public final Provider<InspirationalSearchUseCase> inspirationalSearchUseCaseProvider;

  public InspirationalSearchViewModel_Factory(
      Provider<InspirationalSearchUseCase> inspirationalSearchUseCaseProvider) {
    this.inspirationalSearchUseCaseProvider = inspirationalSearchUseCaseProvider;
  }

  @Override
  public InspirationalSearchViewModel get() {
    // Each call builds a new view model. Whether it gets a new use case depends on the provider's
    // scope.
    return newInstance(inspirationalSearchUseCaseProvider.get());
  }

  public static InspirationalSearchViewModel_Factory create(
      Provider<InspirationalSearchUseCase> inspirationalSearchUseCaseProvider) {
    return new InspirationalSearchViewModel_Factory(inspirationalSearchUseCaseProvider);
  }

  // Lets callers that already hold a use case build the view model without a provider.
  public static InspirationalSearchViewModel newInstance(
      InspirationalSearchUseCase inspirationalSearchUseCase) {
    return new InspirationalSearchViewModel(inspirationalSearchUseCase);
  }
}
