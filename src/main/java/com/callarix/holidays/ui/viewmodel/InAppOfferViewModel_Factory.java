/*
 * Builds InAppOfferViewModel instances for Dagger. Each get call pulls a MainInteractor from the
 * stored provider and hands it to the constructor through newInstance. Callers can use create to
 * wrap a provider, or newInstance when they already hold an interactor.
 */
package com.callarix.holidays.ui.viewmodel;

import com.callarix.holidays.datasource.MainInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppOfferViewModel_Factory implements Factory<InAppOfferViewModel> {
  public final Provider<MainInteractor> interactorProvider;

  public InAppOfferViewModel_Factory(Provider<MainInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InAppOfferViewModel get() {
    // The interactor is fetched when get runs, not when the factory is built, so the factory
    // itself can exist before any interactor does.
    return newInstance(interactorProvider.get());
  }

  public static InAppOfferViewModel_Factory create(Provider<MainInteractor> interactorProvider) {
    return new InAppOfferViewModel_Factory(interactorProvider);
  }

  public static InAppOfferViewModel newInstance(MainInteractor interactor) {
    return new InAppOfferViewModel(interactor);
  }
}
