/*
 * Builds ChatServiceImpl from seven dependencies: a Context, an AWSClient, a
 * ConnectionDetailsProvider, a WebSocketManager, a MetricsManager, an AttachmentsManager and a
 * MessageReceiptsManager. create() only stores the providers. get() resolves all seven and passes
 * them to newInstance, which invokes the constructor. Because providers are held rather than
 * values, dependencies with their own factories, such as MetricsManager and AttachmentsManager,
 * are built only when a ChatServiceImpl is requested.
 */
package com.amazon.connect.chat.sdk.repository;

import android.content.Context;

import com.amazon.connect.chat.sdk.network.AWSClient;
import com.amazon.connect.chat.sdk.network.WebSocketManager;
import com.amazon.connect.chat.sdk.provider.ConnectionDetailsProvider;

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
public final class ChatServiceImpl_Factory implements Factory<ChatServiceImpl> {
  // Each field holds a provider rather than a resolved value. Successive get() calls may therefore
  // receive different dependency instances unless a provider is scoped.
  public final Provider<Context> contextProvider;

  public final Provider<AWSClient> awsClientProvider;

  public final Provider<ConnectionDetailsProvider> connectionDetailsProvider;

  public final Provider<WebSocketManager> webSocketManagerProvider;

  public final Provider<MetricsManager> metricsManagerProvider;

  public final Provider<AttachmentsManager> attachmentsManagerProvider;

  public final Provider<MessageReceiptsManager> messageReceiptsManagerProvider;

  public ChatServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<AWSClient> awsClientProvider,
      Provider<ConnectionDetailsProvider> connectionDetailsProvider,
      Provider<WebSocketManager> webSocketManagerProvider,
      Provider<MetricsManager> metricsManagerProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider,
      Provider<MessageReceiptsManager> messageReceiptsManagerProvider) {
    this.contextProvider = contextProvider;
    this.awsClientProvider = awsClientProvider;
    this.connectionDetailsProvider = connectionDetailsProvider;
    this.webSocketManagerProvider = webSocketManagerProvider;
    this.metricsManagerProvider = metricsManagerProvider;
    this.attachmentsManagerProvider = attachmentsManagerProvider;
    this.messageReceiptsManagerProvider = messageReceiptsManagerProvider;
  }

  @Override
  public ChatServiceImpl get() {
    // All seven providers are queried in constructor order on every call. If any one of them
    // throws, the exception propagates before ChatServiceImpl is constructed.
    return newInstance(contextProvider.get(), awsClientProvider.get(), connectionDetailsProvider.get(), webSocketManagerProvider.get(), metricsManagerProvider.get(), attachmentsManagerProvider.get(), messageReceiptsManagerProvider.get());
  }

  public static ChatServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<AWSClient> awsClientProvider,
      Provider<ConnectionDetailsProvider> connectionDetailsProvider,
      Provider<WebSocketManager> webSocketManagerProvider,
      Provider<MetricsManager> metricsManagerProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider,
      Provider<MessageReceiptsManager> messageReceiptsManagerProvider) {
    return new ChatServiceImpl_Factory(contextProvider, awsClientProvider, connectionDetailsProvider, webSocketManagerProvider, metricsManagerProvider, attachmentsManagerProvider, messageReceiptsManagerProvider);
  }

  // Values are forwarded positionally, so this parameter order must follow both the
  // ChatServiceImpl constructor and the order used in get(). No argument is checked for null.
  public static ChatServiceImpl newInstance(Context context, AWSClient awsClient,
      ConnectionDetailsProvider connectionDetailsProvider, WebSocketManager webSocketManager,
      MetricsManager metricsManager, AttachmentsManager attachmentsManager,
      MessageReceiptsManager messageReceiptsManager) {
    return new ChatServiceImpl(context, awsClient, connectionDetailsProvider, webSocketManager, metricsManager, attachmentsManager, messageReceiptsManager);
  }
}
