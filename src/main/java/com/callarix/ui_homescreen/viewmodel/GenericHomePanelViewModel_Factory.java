/*
 * Builds GenericHomePanelViewModel through its no-argument constructor, then sets its
 * HomeInteractor field via GenericHomePanelViewModel_MembersInjector. The single provider is
 * therefore resolved only after the object exists, and each get call yields a new instance.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.ui_homescreen.datasource.HomeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenericHomePanelViewModel_Factory implements Factory<GenericHomePanelViewModel> {
  public final Provider<HomeInteractor> homeInteractorProvider;

  public GenericHomePanelViewModel_Factory(Provider<HomeInteractor> homeInteractorProvider) {
    this.homeInteractorProvider = homeInteractorProvider;
  }

  @Override
  public GenericHomePanelViewModel get() {
    // newInstance alone leaves homeInteractor unset by this code; get completes the injection
    // before returning, so the constructor cannot use that value.
    GenericHomePanelViewModel instance = newInstance();
    GenericHomePanelViewModel_MembersInjector.injectHomeInteractor(instance, homeInteractorProvider.get());
    return instance;
  }

  public static GenericHomePanelViewModel_Factory create(
      Provider<HomeInteractor> homeInteractorProvider) {
    return new GenericHomePanelViewModel_Factory(homeInteractorProvider);
  }

  public static GenericHomePanelViewModel newInstance() {
    return new GenericHomePanelViewModel();
  }
}
