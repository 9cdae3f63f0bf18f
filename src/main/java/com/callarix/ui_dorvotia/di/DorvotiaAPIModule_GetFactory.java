/*
 * Provides the DorvotiaClientAPI binding by calling the module's get method with a Retrofit
 * instance taken from the stored provider. The module object is held directly rather than behind a
 * provider, so every call goes through the same module instance. proxyGet rejects a null result
 * from the module, so dependants never receive a null client.
 */
package com.callarix.ui_dorvotia.di;

import com.callarix.ui_dorvotia.api.DorvotiaClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Singleton scope makes the component cache the result. The binding also carries the
 * DorvotiaRetrofitClient qualifier, which keeps it apart from other Retrofit setups.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.callarix.flow_network.NetworkModule.DorvotiaRetrofitClient")
@DaggerGenerated
public final class DorvotiaAPIModule_GetFactory implements Factory<DorvotiaClientAPI> {
  public final DorvotiaAPIModule module;

  /**
   * The factory itself caches nothing; each get() asks this provider for Retrofit again and calls
   * the module again.
   */
  public final Provider<Retrofit> retrofitProvider;

  public DorvotiaAPIModule_GetFactory(DorvotiaAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DorvotiaClientAPI get() {
    return proxyGet(module, retrofitProvider.get());
  }

  public static DorvotiaAPIModule_GetFactory create(DorvotiaAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DorvotiaAPIModule_GetFactory(module, retrofitProvider);
  }

  public static DorvotiaClientAPI proxyGet(DorvotiaAPIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.get(retrofit));
  }
}
