/*
 * Builds OneTrustViewModel by passing a remote config repository to the constructor through
 * newInstance. It then sets the home interactor field through OneTrustViewModel_MembersInjector.
 * Both values come from their providers at the moment get runs, and the field is assigned only
 * after the constructor returns.
 */
package com.callarix.holidays.ui.viewmodel;

import com.callarix.holidays.datasource.repo.repositoryInterface.FirebaseRemoteConfigRepo;
import com.callarix.ui_homescreen.datasource.HomeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneTrustViewModel_Factory implements Factory<OneTrustViewModel> {
  /**
   * This provider feeds the constructor, while the home interactor provider feeds a field that is
   * set afterwards.
   */
  public final Provider<FirebaseRemoteConfigRepo> firebaseRemoteConfigRepoProvider;

  public final Provider<HomeInteractor> homeInteractorProvider;

  public OneTrustViewModel_Factory(
      Provider<FirebaseRemoteConfigRepo> firebaseRemoteConfigRepoProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    this.firebaseRemoteConfigRepoProvider = firebaseRemoteConfigRepoProvider;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  @Override
  public OneTrustViewModel get() {
    // Construction comes first, because the injector can only write a field on an object that
    // already exists; the constructor therefore cannot use homeInteractor.
    OneTrustViewModel newInstance = newInstance(firebaseRemoteConfigRepoProvider.get());
    OneTrustViewModel_MembersInjector.injectHomeInteractor(newInstance, homeInteractorProvider.get());
    return newInstance;
  }

  public static OneTrustViewModel_Factory create(
      Provider<FirebaseRemoteConfigRepo> firebaseRemoteConfigRepoProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    return new OneTrustViewModel_Factory(firebaseRemoteConfigRepoProvider, homeInteractorProvider);
  }

  /**
   * Covers only the constructor argument; a caller using it alone must set homeInteractor
   * separately.
   */
  public static OneTrustViewModel newInstance(
      FirebaseRemoteConfigRepo firebaseRemoteConfigRepo) {
    return new OneTrustViewModel(firebaseRemoteConfigRepo);
  }
}
