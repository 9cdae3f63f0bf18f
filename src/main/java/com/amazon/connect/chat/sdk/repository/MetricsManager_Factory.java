/*
 * Builds MetricsManager instances around an APIClient taken from its provider.
 */
package com.amazon.connect.chat.sdk.repository;

import com.amazon.connect.chat.sdk.network.api.APIClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetricsManager_Factory implements Factory<MetricsManager> {
  public final Provider<APIClient> apiClientProvider;

  public MetricsManager_Factory(Provider<APIClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MetricsManager get() {
    // The APIClient is resolved on each call, and a new MetricsManager is built every time.
    return newInstance(apiClientProvider.get());
  }

  public static MetricsManager_Factory create(Provider<APIClient> apiClientProvider) {
    return new MetricsManager_Factory(apiClientProvider);
  }

  // Static path for building a MetricsManager when an APIClient is already at hand, bypassing the
  // provider.
  public static MetricsManager newInstance(APIClient apiClient) {
    return new MetricsManager(apiClient);
  }
}
