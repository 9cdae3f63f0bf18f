/*
 * Holds a HomeInteractor provider and, on each injectMembers call, takes one value from it and
 * writes it into the target's homeInteractor field. The static injectHomeInteractor does that
 * write alone for callers that already have an interactor.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.ui_homescreen.datasource.HomeInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Sets YourHolidayViewModel's injected field on an instance that already exists (no source in the
 * tree: written in the generated style from its factory's call).
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YourHolidayViewModel_MembersInjector implements MembersInjector<YourHolidayViewModel> {
  public final Provider<HomeInteractor> homeInteractorProvider;

  public YourHolidayViewModel_MembersInjector(Provider<HomeInteractor> homeInteractorProvider) {
    this.homeInteractorProvider = homeInteractorProvider;
  }

  public static MembersInjector<YourHolidayViewModel> create(
      Provider<HomeInteractor> homeInteractorProvider) {
    return new YourHolidayViewModel_MembersInjector(homeInteractorProvider);
  }

  @Override
  public void injectMembers(YourHolidayViewModel instance) {
    // get() is called on every injection, so whether instances share one interactor depends on the
    // provider's scope.
    injectHomeInteractor(instance, homeInteractorProvider.get());
  }

  // The signature names the field this method writes; it must match that field's full name.
  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.YourHolidayViewModel.homeInteractor")
  public static void injectHomeInteractor(YourHolidayViewModel instance,
      HomeInteractor homeInteractor) {
    instance.homeInteractor = homeInteractor;
  }
}
