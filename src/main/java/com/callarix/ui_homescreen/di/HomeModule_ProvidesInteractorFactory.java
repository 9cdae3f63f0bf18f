/*
 * Provides an EssentialInteractor built from a HomeRepo by HomeModule.INSTANCE.providesInteractor.
 * get() resolves the repo and hands it to the static provides method, which null-checks the
 * module's result.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.datasource.EssentialInteractor;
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
public final class HomeModule_ProvidesInteractorFactory implements Factory<EssentialInteractor> {
  public final Provider<HomeRepo> repoProvider;

  public HomeModule_ProvidesInteractorFactory(Provider<HomeRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public EssentialInteractor get() {
    // The repo is fetched per call and the interactor is not kept, so repeated get() calls reach
    // the module each time.
    return providesInteractor(repoProvider.get());
  }

  public static HomeModule_ProvidesInteractorFactory create(Provider<HomeRepo> repoProvider) {
    return new HomeModule_ProvidesInteractorFactory(repoProvider);
  }

  public static EssentialInteractor providesInteractor(HomeRepo repo) {
    // A null interactor from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesInteractor(repo));
  }
}
