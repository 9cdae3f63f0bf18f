/*
 * Supplies GetBrandPanelNavigationItemsUseCase objects by having SearchPanelModule build one from
 * a SearchPanelRepository. get() takes a repository from the held provider and passes it to the
 * static provide method, which rejects a null result.
 */
package com.callarix.holidays.di;

import com.callarix.holidays.datasource.repo.repositoryInterface.SearchPanelRepository;
import com.callarix.holidays.usecase.GetBrandPanelNavigationItemsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchPanelModule_ProvideGetBrandNavigationItemsUseCaseFactory implements Factory<GetBrandPanelNavigationItemsUseCase> {
  /**
   * Called once for every get(), so the provider's own scoping decides whether use cases share one
   * repository.
   */
  public final Provider<SearchPanelRepository> repositoryProvider;

  public SearchPanelModule_ProvideGetBrandNavigationItemsUseCaseFactory(
      Provider<SearchPanelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBrandPanelNavigationItemsUseCase get() {
    return provideGetBrandNavigationItemsUseCase(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is resolved until get() runs.
   */
  public static SearchPanelModule_ProvideGetBrandNavigationItemsUseCaseFactory create(
      Provider<SearchPanelRepository> repositoryProvider) {
    return new SearchPanelModule_ProvideGetBrandNavigationItemsUseCaseFactory(repositoryProvider);
  }

  public static GetBrandPanelNavigationItemsUseCase provideGetBrandNavigationItemsUseCase(
      SearchPanelRepository repository) {
    // If the module returns null, this throws NullPointerException here, so the null never reaches
    // a consumer.
    return Preconditions.checkNotNullFromProvides(SearchPanelModule.INSTANCE.provideGetBrandNavigationItemsUseCase(repository));
  }
}
