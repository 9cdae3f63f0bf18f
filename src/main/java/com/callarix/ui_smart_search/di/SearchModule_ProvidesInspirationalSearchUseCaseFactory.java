/*
 * Supplies an InspirationalSearchUseCase by taking a repository from its provider and handing it
 * to the providesInspirationalSearchUseCase method on SearchModule.INSTANCE. create() stores the
 * provider, and get() does the lookup on each call. The static method lets a caller that already
 * holds a repository skip the provider.
 */
package com.callarix.ui_smart_search.di;

import com.callarix.ui_smart_search.domain.InspirationalSearchUseCase;
import com.callarix.ui_smart_search.repo.InspirationalSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The annotation only records the Singleton scope. get() keeps no cached value, so each call asks
 * the repository provider and the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvidesInspirationalSearchUseCaseFactory implements Factory<InspirationalSearchUseCase> {
  public final Provider<InspirationalSearchRepository> repositoryProvider;

  public SearchModule_ProvidesInspirationalSearchUseCaseFactory(
      Provider<InspirationalSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InspirationalSearchUseCase get() {
    return providesInspirationalSearchUseCase(repositoryProvider.get());
  }

  public static SearchModule_ProvidesInspirationalSearchUseCaseFactory create(
      Provider<InspirationalSearchRepository> repositoryProvider) {
    return new SearchModule_ProvidesInspirationalSearchUseCaseFactory(repositoryProvider);
  }

  public static InspirationalSearchUseCase providesInspirationalSearchUseCase(
      InspirationalSearchRepository repository) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesInspirationalSearchUseCase(repository));
  }
}
