/*
 * Creates RecentSearchViewModel instances by passing a DeleteRecentSearchAPIUseCase to the
 * constructor. The use case is fetched from its provider on every get call, and nothing is
 * injected after construction.
 */
package com.callarix.ui_smart_search.viewmodel;

import com.callarix.ui_smart_search.domain.DeleteRecentSearchAPIUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecentSearchViewModel_Factory implements Factory<RecentSearchViewModel> {
  public final Provider<DeleteRecentSearchAPIUseCase> deleteRecentSearchApiUseCaseProvider;

  public RecentSearchViewModel_Factory(
      Provider<DeleteRecentSearchAPIUseCase> deleteRecentSearchApiUseCaseProvider) {
    this.deleteRecentSearchApiUseCaseProvider = deleteRecentSearchApiUseCaseProvider;
  }

  @Override
  public RecentSearchViewModel get() {
    // Every call returns a new view model. Whether the use case is shared between view models
    // depends on the provider's scope.
    return newInstance(deleteRecentSearchApiUseCaseProvider.get());
  }

  public static RecentSearchViewModel_Factory create(
      Provider<DeleteRecentSearchAPIUseCase> deleteRecentSearchApiUseCaseProvider) {
    return new RecentSearchViewModel_Factory(deleteRecentSearchApiUseCaseProvider);
  }

  // Builds the view model straight from a use case the caller already holds, without any provider.
  public static RecentSearchViewModel newInstance(
      DeleteRecentSearchAPIUseCase deleteRecentSearchAPIUseCase) {
    return new RecentSearchViewModel(deleteRecentSearchAPIUseCase);
  }
}
