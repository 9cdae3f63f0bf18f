/*
 * Builds GetBrandPanelNavigationItemsUseCase objects for the dependency graph. create wraps a
 * SearchPanelRepository provider. get asks that provider for a repository and passes it to
 * newInstance, which runs the constructor. newInstance can also be called directly with a
 * repository already in hand.
 */
package com.callarix.holidays.usecase;

import com.callarix.holidays.datasource.repo.repositoryInterface.SearchPanelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBrandPanelNavigationItemsUseCase_Factory implements Factory<GetBrandPanelNavigationItemsUseCase> {
  public final Provider<SearchPanelRepository> searchPanelRepositoryProvider;

  public GetBrandPanelNavigationItemsUseCase_Factory(
      Provider<SearchPanelRepository> searchPanelRepositoryProvider) {
    this.searchPanelRepositoryProvider = searchPanelRepositoryProvider;
  }

  @Override
  public GetBrandPanelNavigationItemsUseCase get() {
    // Nothing is cached here, so every get() builds a new use case around whatever repository the
    // provider returns.
    return newInstance(searchPanelRepositoryProvider.get());
  }

  public static GetBrandPanelNavigationItemsUseCase_Factory create(
      Provider<SearchPanelRepository> searchPanelRepositoryProvider) {
    return new GetBrandPanelNavigationItemsUseCase_Factory(searchPanelRepositoryProvider);
  }

  public static GetBrandPanelNavigationItemsUseCase newInstance(
      SearchPanelRepository searchPanelRepository) {
    return new GetBrandPanelNavigationItemsUseCase(searchPanelRepository);
  }
}
