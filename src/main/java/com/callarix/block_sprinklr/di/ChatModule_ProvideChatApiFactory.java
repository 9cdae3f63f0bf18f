/*
 * Wraps ChatModule.provideChatApi as a Dagger factory: get takes a Retrofit from the held
 * provider, asks the module for a ChatApi, and fails if the module returns null. The metadata
 * records a singleton scope and the ChatRetrofitClient qualifier on the Retrofit it consumes.
 */
package com.callarix.block_sprinklr.di;

import com.callarix.block_sprinklr.api.ChatApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.callarix.flow_network.NetworkModule.ChatRetrofitClient")
@DaggerGenerated
public final class ChatModule_ProvideChatApiFactory implements Factory<ChatApi> {
  public final ChatModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ChatModule_ProvideChatApiFactory(ChatModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    return provideChatApi(module, retrofitProvider.get());
  }

  public static ChatModule_ProvideChatApiFactory create(ChatModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ChatModule_ProvideChatApiFactory(module, retrofitProvider);
  }

  public static ChatApi provideChatApi(ChatModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if provideChatApi returns null, so callers never receive a
    // null ChatApi.
    return Preconditions.checkNotNullFromProvides(instance.provideChatApi(retrofit));
  }
}
