/*
 * Builds SelectDestinationViewModel instances for Dagger from a provider of
 * GetHotelDetailsUseCase. create wraps the provider in a new factory. get asks the provider for a
 * use case on each call and hands it to newInstance, which calls the constructor, so each get
 * returns a fresh view model.
 */
package com.callarix.ui_smart_search.viewmodel;

import com.callarix.ui_smart_search.domain.GetHotelDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectDestinationViewModel_Factory implements Factory<SelectDestinationViewModel> {
  public final Provider<GetHotelDetailsUseCase> getHotelDetailsUseCaseProvider;

  public SelectDestinationViewModel_Factory(
      Provider<GetHotelDetailsUseCase> getHotelDetailsUseCaseProvider) {
    this.getHotelDetailsUseCaseProvider = getHotelDetailsUseCaseProvider;
  }

  @Override
  public SelectDestinationViewModel get() {
    // Nothing is cached here: two get calls yield two distinct view models, each with whatever use
    // case the provider returns at that moment.
    return newInstance(getHotelDetailsUseCaseProvider.get());
  }

  public static SelectDestinationViewModel_Factory create(
      Provider<GetHotelDetailsUseCase> getHotelDetailsUseCaseProvider) {
    return new SelectDestinationViewModel_Factory(getHotelDetailsUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the use case and want to skip the provider.
   */
  public static SelectDestinationViewModel newInstance(GetHotelDetailsUseCase getHotelDetailsUseCase) {
    return new SelectDestinationViewModel(getHotelDetailsUseCase);
  }
}
