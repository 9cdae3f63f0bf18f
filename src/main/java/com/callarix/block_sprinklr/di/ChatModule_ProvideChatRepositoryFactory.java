/*
 * Wraps ChatModule.provideChatRepository as a Dagger factory: get pulls a ChatApi from the held
 * provider and passes it, with the module, to the static provideChatRepository. The binding is
 * recorded as singleton-scoped and carries no qualifier.
 */
package com.callarix.block_sprinklr.di;

import com.callarix.block_sprinklr.api.ChatApi;
import com.callarix.block_sprinklr.repo.ChatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  public final ChatModule module;

  public final Provider<ChatApi> apiProvider;

  public ChatModule_ProvideChatRepositoryFactory(ChatModule module,
      Provider<ChatApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ChatRepository get() {
    return provideChatRepository(module, apiProvider.get());
  }

  public static ChatModule_ProvideChatRepositoryFactory create(ChatModule module,
      Provider<ChatApi> apiProvider) {
    return new ChatModule_ProvideChatRepositoryFactory(module, apiProvider);
  }

  /**
   * A null from the module method is turned into an exception here instead of reaching the
   * repository's users.
   */
  public static ChatRepository provideChatRepository(ChatModule instance, ChatApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatRepository(api));
  }
}
