/*
 * Produces a SearchPanelRepository by passing the SearchPanelApi from its provider into
 * SearchPanelModule. The repository it returns is the input that the navigation-items use-case
 * factory asks for.
 */
package com.callarix.holidays.di;

import com.callarix.holidays.api.SearchPanelApi;
import com.callarix.holidays.datasource.repo.repositoryInterface.SearchPanelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded here, so each get() asks the module again, using whatever API instance the
 * provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchPanelModule_ProvideSearchPanelRepositoryFactory implements Factory<SearchPanelRepository> {
  public final Provider<SearchPanelApi> apiProvider;

  public SearchPanelModule_ProvideSearchPanelRepositoryFactory(Provider<SearchPanelApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchPanelRepository get() {
    return provideSearchPanelRepository(apiProvider.get());
  }

  public static SearchPanelModule_ProvideSearchPanelRepositoryFactory create(
      Provider<SearchPanelApi> apiProvider) {
    return new SearchPanelModule_ProvideSearchPanelRepositoryFactory(apiProvider);
  }

  public static SearchPanelRepository provideSearchPanelRepository(SearchPanelApi api) {
    // A null from the module ends in NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(SearchPanelModule.INSTANCE.provideSearchPanelRepository(api));
  }
}
