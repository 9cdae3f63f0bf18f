/*
 * Provides the flexible single-to-single search use case by feeding a
 * SingleToSingleFlexibleSearchRepo into
 * SearchModule.INSTANCE.providesSingleToSingleFlexibleSearchUseCase. Its input is the same
 * repository type that the repository factory in this package returns, so the two form a chain:
 * the repository is built from the API client, then the use case from the repository.
 */
package com.callarix.ui_smart_search.di;

import com.callarix.ui_smart_search.repo.SingleToSingleFlexibleSearchRepo;
import com.callarix.ui_smart_search.usecase.SingleToSingleFlexibleSearchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvidesSingleToSingleFlexibleSearchUseCaseFactory implements Factory<SingleToSingleFlexibleSearchUseCase> {
  public final Provider<SingleToSingleFlexibleSearchRepo> repoProvider;

  public SearchModule_ProvidesSingleToSingleFlexibleSearchUseCaseFactory(
      Provider<SingleToSingleFlexibleSearchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SingleToSingleFlexibleSearchUseCase get() {
    // The repository is requested on each call, before the module method runs, so any failure
    // while building it surfaces here.
    return providesSingleToSingleFlexibleSearchUseCase(repoProvider.get());
  }

  public static SearchModule_ProvidesSingleToSingleFlexibleSearchUseCaseFactory create(
      Provider<SingleToSingleFlexibleSearchRepo> repoProvider) {
    return new SearchModule_ProvidesSingleToSingleFlexibleSearchUseCaseFactory(repoProvider);
  }

  public static SingleToSingleFlexibleSearchUseCase providesSingleToSingleFlexibleSearchUseCase(
      SingleToSingleFlexibleSearchRepo repo) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSingleToSingleFlexibleSearchUseCase(repo));
  }
}
