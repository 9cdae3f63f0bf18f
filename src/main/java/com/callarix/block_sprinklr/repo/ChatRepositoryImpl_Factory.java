/*
 * Constructs ChatRepositoryImpl for Dagger from a ChatApi: get fetches the API from the held
 * provider and builds a new repository on each call, while newInstance is the direct path when the
 * API is already available. No scope is recorded here.
 */
package com.callarix.block_sprinklr.repo;

import com.callarix.block_sprinklr.api.ChatApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  public final Provider<ChatApi> apiProvider;

  public ChatRepositoryImpl_Factory(Provider<ChatApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(Provider<ChatApi> apiProvider) {
    return new ChatRepositoryImpl_Factory(apiProvider);
  }

  public static ChatRepositoryImpl newInstance(ChatApi api) {
    return new ChatRepositoryImpl(api);
  }
}
