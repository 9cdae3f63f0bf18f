/*
 * Builds AllGuideViewRepoUseCases from a GuideViewRepo: get() pulls the repo from its provider and
 * passes it through the static provides method, which calls HomeModule.INSTANCE and rejects a null
 * result.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.datasource.repo.GuideViewRepo;
import com.callarix.ui_homescreen.usecase.AllGuideViewRepoUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here as metadata; nothing in this class keeps the result,
 * so each get() calls the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesAllGuideViewRepoUseCasesFactory implements Factory<AllGuideViewRepoUseCases> {
  public final Provider<GuideViewRepo> guideViewRepoProvider;

  public HomeModule_ProvidesAllGuideViewRepoUseCasesFactory(
      Provider<GuideViewRepo> guideViewRepoProvider) {
    this.guideViewRepoProvider = guideViewRepoProvider;
  }

  @Override
  public AllGuideViewRepoUseCases get() {
    return providesAllGuideViewRepoUseCases(guideViewRepoProvider.get());
  }

  /**
   * Same effect as the constructor; offered as a static entry point that takes the provider
   * unchanged.
   */
  public static HomeModule_ProvidesAllGuideViewRepoUseCasesFactory create(
      Provider<GuideViewRepo> guideViewRepoProvider) {
    return new HomeModule_ProvidesAllGuideViewRepoUseCasesFactory(guideViewRepoProvider);
  }

  public static AllGuideViewRepoUseCases providesAllGuideViewRepoUseCases(
      GuideViewRepo guideViewRepo) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesAllGuideViewRepoUseCases(guideViewRepo));
  }
}
