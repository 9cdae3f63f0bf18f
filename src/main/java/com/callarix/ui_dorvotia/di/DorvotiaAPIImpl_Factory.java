/*
 * Builds DorvotiaAPIImpl objects by asking the stored provider for a DorvotiaClientAPI and passing
 * it to the constructor. The client is resolved on each get(), so whether instances share one
 * client is decided by the client's own binding, not here.
 */
package com.callarix.ui_dorvotia.di;

import com.callarix.ui_dorvotia.api.DorvotiaClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory, so each get() constructs a new DorvotiaAPIImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorvotiaAPIImpl_Factory implements Factory<DorvotiaAPIImpl> {
  public final Provider<DorvotiaClientAPI> clientApiProvider;

  public DorvotiaAPIImpl_Factory(Provider<DorvotiaClientAPI> clientApiProvider) {
    this.clientApiProvider = clientApiProvider;
  }

  @Override
  public DorvotiaAPIImpl get() {
    return newInstance(clientApiProvider.get());
  }

  public static DorvotiaAPIImpl_Factory create(Provider<DorvotiaClientAPI> clientApiProvider) {
    return new DorvotiaAPIImpl_Factory(clientApiProvider);
  }

  /**
   * Direct construction path used by get(); callers that already hold a client can call it without
   * going through a provider.
   */
  public static DorvotiaAPIImpl newInstance(DorvotiaClientAPI clientApi) {
    return new DorvotiaAPIImpl(clientApi);
  }
}
