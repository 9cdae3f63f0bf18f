/*
 * Builds HomeViewModel objects for Hilt from a single provider of the home-cards use case. get
 * resolves that provider on each call and passes the result to newInstance, which only invokes the
 * constructor. Each get therefore returns a new view model, with no field injection.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.ui_homescreen.domain.GetHomeCardsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  public final Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider;

  public HomeViewModel_Factory(Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider) {
    this.getHomeCardsUseCaseProvider = getHomeCardsUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(getHomeCardsUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider) {
    // Wraps the provider without calling it, so nothing is resolved until get.
    return new HomeViewModel_Factory(getHomeCardsUseCaseProvider);
  }

  public static HomeViewModel newInstance(GetHomeCardsUseCase getHomeCardsUseCase) {
    return new HomeViewModel(getHomeCardsUseCase);
  }
}
