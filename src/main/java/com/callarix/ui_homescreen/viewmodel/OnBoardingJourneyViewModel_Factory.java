/*
 * Builds OnBoardingJourneyViewModel objects, each from a single AllOnBoardingJourneyUseCases
 * value. The view model needs no field injection, so construction completes it.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.ui_homescreen.domain.AllOnBoardingJourneyUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingJourneyViewModel_Factory implements Factory<OnBoardingJourneyViewModel> {
  public final Provider<AllOnBoardingJourneyUseCases> allOnBoardingJourneyUseCasesProvider;

  public OnBoardingJourneyViewModel_Factory(
      Provider<AllOnBoardingJourneyUseCases> allOnBoardingJourneyUseCasesProvider) {
    this.allOnBoardingJourneyUseCasesProvider = allOnBoardingJourneyUseCasesProvider;
  }

  @Override
  public OnBoardingJourneyViewModel get() {
    // Asks the provider for a value on every call, so each get() builds a separate view model.
    return newInstance(allOnBoardingJourneyUseCasesProvider.get());
  }

  public static OnBoardingJourneyViewModel_Factory create(
      Provider<AllOnBoardingJourneyUseCases> allOnBoardingJourneyUseCasesProvider) {
    return new OnBoardingJourneyViewModel_Factory(allOnBoardingJourneyUseCasesProvider);
  }

  /**
   * Performs all construction, since this view model has no injected fields.
   */
  public static OnBoardingJourneyViewModel newInstance(
      AllOnBoardingJourneyUseCases allOnBoardingJourneyUseCases) {
    return new OnBoardingJourneyViewModel(allOnBoardingJourneyUseCases);
  }
}
