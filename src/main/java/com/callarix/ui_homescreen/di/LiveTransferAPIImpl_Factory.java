/*
 * Supplies LiveTransferAPIImpl objects for injection, each wrapped around a TransfersClientAPI
 * taken from apiProvider. No scope is recorded, so get() constructs a new instance on each call
 * instead of reusing one.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.api.TransfersClientAPI;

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
    "KotlinInternalInJava"
})
public final class LiveTransferAPIImpl_Factory implements Factory<LiveTransferAPIImpl> {
  public final Provider<TransfersClientAPI> apiProvider;

  public LiveTransferAPIImpl_Factory(Provider<TransfersClientAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LiveTransferAPIImpl get() {
    // The provider is resolved here rather than in the constructor, so the TransfersClientAPI is
    // obtained only when an instance is actually requested.
    return newInstance(apiProvider.get());
  }

  public static LiveTransferAPIImpl_Factory create(Provider<TransfersClientAPI> apiProvider) {
    return new LiveTransferAPIImpl_Factory(apiProvider);
  }

  public static LiveTransferAPIImpl newInstance(TransfersClientAPI api) {
    return new LiveTransferAPIImpl(api);
  }
}
