/*
 * Builds APIClient instances from a MetricsInterface and an AttachmentsInterface. Each one is
 * obtained from its own provider only when get() is called, not when the factory is created.
 */
package com.amazon.connect.chat.sdk.network.api;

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
public final class APIClient_Factory implements Factory<APIClient> {
  public final Provider<MetricsInterface> metricsInterfaceProvider;

  public final Provider<AttachmentsInterface> attachmentsInterfaceProvider;

  public APIClient_Factory(Provider<MetricsInterface> metricsInterfaceProvider,
      Provider<AttachmentsInterface> attachmentsInterfaceProvider) {
    this.metricsInterfaceProvider = metricsInterfaceProvider;
    this.attachmentsInterfaceProvider = attachmentsInterfaceProvider;
  }

  @Override
  public APIClient get() {
    // The metrics interface is fetched before the attachments interface. A new APIClient is built
    // on every call, so any sharing of the two interfaces comes from their providers.
    return newInstance(metricsInterfaceProvider.get(), attachmentsInterfaceProvider.get());
  }

  public static APIClient_Factory create(Provider<MetricsInterface> metricsInterfaceProvider,
      Provider<AttachmentsInterface> attachmentsInterfaceProvider) {
    return new APIClient_Factory(metricsInterfaceProvider, attachmentsInterfaceProvider);
  }

  // Static entry point for building an APIClient from interfaces that are already resolved,
  // skipping the providers entirely.
  public static APIClient newInstance(MetricsInterface metricsInterface,
      AttachmentsInterface attachmentsInterface) {
    return new APIClient(metricsInterface, attachmentsInterface);
  }
}
