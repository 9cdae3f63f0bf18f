/*
 * Supplies a HomeInteractor built from a HomeRepo. get() fetches the repo from its provider and
 * routes it through the static provider method to HomeModule.INSTANCE, whose result is
 * null-checked.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.datasource.HomeInteractor;
import com.callarix.ui_homescreen.datasource.repo.HomeRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideHomeInteractorFactory implements Factory<HomeInteractor> {
  /**
   * The only dependency, requested each time get() runs.
   */
  public final Provider<HomeRepo> repoProvider;

  public HomeModule_ProvideHomeInteractorFactory(Provider<HomeRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HomeInteractor get() {
    return provideHomeInteractor(repoProvider.get());
  }

  public static HomeModule_ProvideHomeInteractorFactory create(Provider<HomeRepo> repoProvider) {
    return new HomeModule_ProvideHomeInteractorFactory(repoProvider);
  }

  /**
   * If HomeModule returns null, checkNotNullFromProvides throws NullPointerException here rather
   * than handing null to consumers.
   */
  public static HomeInteractor provideHomeInteractor(HomeRepo repo) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideHomeInteractor(repo));
  }
}
