/*
 * Assembles AllHomePanelViewModelUseCases from three inputs: feature configuration, home page
 * configuration and a HomeInteractorIntfRepo. get() resolves each provider and forwards the values
 * to the static provides method, which delegates to HomeModule.INSTANCE and throws if the module
 * hands back null. The providers are stored at construction but not read until get() runs.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.data_module.FeatureConfigRepository;
import com.callarix.data_module.HomePageConfigRepository;
import com.callarix.ui_homescreen.datasource.repo.HomeInteractorIntfRepo;
import com.callarix.ui_homescreen.domain.AllHomePanelViewModelUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesAllHomePanelViewModelUseCasesFactory implements Factory<AllHomePanelViewModelUseCases> {
  public final Provider<FeatureConfigRepository> featureConfigRepositoryProvider;

  public final Provider<HomePageConfigRepository> homePageConfigRepositoryProvider;

  public final Provider<HomeInteractorIntfRepo> homeInteractorIntfRepoProvider;

  /**
   * Takes providers, not instances, so building the factory triggers no dependency lookup.
   */
  public HomeModule_ProvidesAllHomePanelViewModelUseCasesFactory(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider,
      Provider<HomePageConfigRepository> homePageConfigRepositoryProvider,
      Provider<HomeInteractorIntfRepo> homeInteractorIntfRepoProvider) {
    this.featureConfigRepositoryProvider = featureConfigRepositoryProvider;
    this.homePageConfigRepositoryProvider = homePageConfigRepositoryProvider;
    this.homeInteractorIntfRepoProvider = homeInteractorIntfRepoProvider;
  }

  @Override
  public AllHomePanelViewModelUseCases get() {
    // Java evaluates arguments left to right, so the providers are queried in a fixed order:
    // feature config, then home page config, then the interactor repo; if an earlier provider
    // throws, the later ones are never asked.
    return providesAllHomePanelViewModelUseCases(featureConfigRepositoryProvider.get(), homePageConfigRepositoryProvider.get(), homeInteractorIntfRepoProvider.get());
  }

  public static HomeModule_ProvidesAllHomePanelViewModelUseCasesFactory create(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider,
      Provider<HomePageConfigRepository> homePageConfigRepositoryProvider,
      Provider<HomeInteractorIntfRepo> homeInteractorIntfRepoProvider) {
    return new HomeModule_ProvidesAllHomePanelViewModelUseCasesFactory(featureConfigRepositoryProvider, homePageConfigRepositoryProvider, homeInteractorIntfRepoProvider);
  }

  /**
   * Callable directly with dependencies already in hand, skipping the providers; the three values
   * pass straight through in the same order to the module method.
   */
  public static AllHomePanelViewModelUseCases providesAllHomePanelViewModelUseCases(
      FeatureConfigRepository featureConfigRepository,
      HomePageConfigRepository homePageConfigRepository,
      HomeInteractorIntfRepo homeInteractorIntfRepo) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesAllHomePanelViewModelUseCases(featureConfigRepository, homePageConfigRepository, homeInteractorIntfRepo));
  }
}
