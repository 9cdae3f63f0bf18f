/*
 * Supplies MainInteractor by taking an AppRepo from the provider and passing it to the module's
 * providesInteractor, failing with NullPointerException on a null result.
 */
package com.callarix.holidays.di;

import com.callarix.holidays.datasource.MainInteractor;
import com.callarix.holidays.datasource.repo.AppRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesInteractorFactory implements Factory<MainInteractor> {
  /**
   * Queried once per get(); no AppRepo is kept here.
   */
  public final Provider<AppRepo> appRepoProvider;

  public AppModule_ProvidesInteractorFactory(Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public MainInteractor get() {
    return providesInteractor(appRepoProvider.get());
  }

  public static AppModule_ProvidesInteractorFactory create(Provider<AppRepo> appRepoProvider) {
    return new AppModule_ProvidesInteractorFactory(appRepoProvider);
  }

  /**
   * Static entry point for a caller that already holds an AppRepo; the same null check applies.
   */
  public static MainInteractor providesInteractor(AppRepo appRepo) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesInteractor(appRepo));
  }
}
