/*
 * Builds a SingleToSingleFlexibleSearchRepoImpl from a HolidaysClientApi by calling its
 * constructor through newInstance. get() resolves the client on every call.
 */
package com.callarix.ui_smart_search.repo;

import com.callarix.ui_smart_search.api.HolidaysClientApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so every get() yields a separate repository object. Any sharing has to come from
 * outside this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleToSingleFlexibleSearchRepoImpl_Factory implements Factory<SingleToSingleFlexibleSearchRepoImpl> {
  public final Provider<HolidaysClientApi> apiProvider;

  public SingleToSingleFlexibleSearchRepoImpl_Factory(Provider<HolidaysClientApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SingleToSingleFlexibleSearchRepoImpl get() {
    return newInstance(apiProvider.get());
  }

  public static SingleToSingleFlexibleSearchRepoImpl_Factory create(
      Provider<HolidaysClientApi> apiProvider) {
    return new SingleToSingleFlexibleSearchRepoImpl_Factory(apiProvider);
  }

  /**
   * Static path for callers that already hold a client. It needs no null check, since a
   * constructor call cannot yield null.
   */
  public static SingleToSingleFlexibleSearchRepoImpl newInstance(HolidaysClientApi api) {
    return new SingleToSingleFlexibleSearchRepoImpl(api);
  }
}
