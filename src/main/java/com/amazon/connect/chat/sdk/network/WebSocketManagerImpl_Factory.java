/*
 * Builds WebSocketManagerImpl instances from three injected dependencies: a coroutine dispatcher,
 * a NetworkConnectionManager and a ConnectionDetailsProvider. create() only wraps the providers
 * and resolves nothing. get() resolves each provider and hands the results to newInstance, which
 * calls the constructor directly.
 */
package com.amazon.connect.chat.sdk.network;

import com.amazon.connect.chat.sdk.provider.ConnectionDetailsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebSocketManagerImpl_Factory implements Factory<WebSocketManagerImpl> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  public final Provider<ConnectionDetailsProvider> connectionDetailsProvider;

  public WebSocketManagerImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<ConnectionDetailsProvider> connectionDetailsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.connectionDetailsProvider = connectionDetailsProvider;
  }

  @Override
  public WebSocketManagerImpl get() {
    // Providers are resolved left to right, matching the constructor's parameter order. Each call
    // yields a new manager, and whether dependencies are shared is decided by their own providers.
    return newInstance(dispatcherProvider.get(), networkConnectionManagerProvider.get(), connectionDetailsProvider.get());
  }

  public static WebSocketManagerImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<ConnectionDetailsProvider> connectionDetailsProvider) {
    return new WebSocketManagerImpl_Factory(dispatcherProvider, networkConnectionManagerProvider, connectionDetailsProvider);
  }

  // Values are passed positionally, so the argument order here must match the WebSocketManagerImpl
  // constructor. Nothing is null-checked before construction.
  public static WebSocketManagerImpl newInstance(CoroutineDispatcher dispatcher, NetworkConnectionManager networkConnectionManager,
      ConnectionDetailsProvider connectionDetailsProvider) {
    return new WebSocketManagerImpl(dispatcher, networkConnectionManager, connectionDetailsProvider);
  }
}
