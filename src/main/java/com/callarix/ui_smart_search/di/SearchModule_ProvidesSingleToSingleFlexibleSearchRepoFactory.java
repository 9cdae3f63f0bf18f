/*
 * Creates the flexible single-to-single search repository from a HolidaysClientApi. get() takes
 * the client from its provider and passes it to
 * SearchModule.INSTANCE.providesSingleToSingleFlexibleSearchRepo. A null result from the module
 * fails with a NullPointerException.
 */
package com.callarix.ui_smart_search.di;

import com.callarix.ui_smart_search.api.HolidaysClientApi;
import com.callarix.ui_smart_search.repo.SingleToSingleFlexibleSearchRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is only recorded as metadata here, and this class makes a fresh module call on each
 * get(). Sharing a single repository therefore depends on whatever holds this factory caching the
 * result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvidesSingleToSingleFlexibleSearchRepoFactory implements Factory<SingleToSingleFlexibleSearchRepo> {
  public final Provider<HolidaysClientApi> apiProvider;

  public SearchModule_ProvidesSingleToSingleFlexibleSearchRepoFactory(
      Provider<HolidaysClientApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SingleToSingleFlexibleSearchRepo get() {
    return providesSingleToSingleFlexibleSearchRepo(apiProvider.get());
  }

  public static SearchModule_ProvidesSingleToSingleFlexibleSearchRepoFactory create(
      Provider<HolidaysClientApi> apiProvider) {
    return new SearchModule_ProvidesSingleToSingleFlexibleSearchRepoFactory(apiProvider);
  }

  public static SingleToSingleFlexibleSearchRepo providesSingleToSingleFlexibleSearchRepo(
      HolidaysClientApi api) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSingleToSingleFlexibleSearchRepo(api));
  }
}
