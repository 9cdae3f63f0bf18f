/*
 * Builds AttachmentsManager instances from an Android Context, an AWSClient and an APIClient. The
 * three providers are stored at construction and resolved only inside get(), which then calls
 * newInstance. This lets the object graph be wired before any of these dependencies exists.
 */
package com.amazon.connect.chat.sdk.repository;

import android.content.Context;

import com.amazon.connect.chat.sdk.network.AWSClient;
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
public final class AttachmentsManager_Factory implements Factory<AttachmentsManager> {
  public final Provider<Context> contextProvider;

  public final Provider<AWSClient> awsClientProvider;

  public final Provider<APIClient> apiClientProvider;

  public AttachmentsManager_Factory(Provider<Context> contextProvider,
      Provider<AWSClient> awsClientProvider, Provider<APIClient> apiClientProvider) {
    this.contextProvider = contextProvider;
    this.awsClientProvider = awsClientProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AttachmentsManager get() {
    // Dependencies are resolved in the order Context, AWSClient, APIClient. Each get() yields a
    // new AttachmentsManager.
    return newInstance(contextProvider.get(), awsClientProvider.get(), apiClientProvider.get());
  }

  public static AttachmentsManager_Factory create(Provider<Context> contextProvider,
      Provider<AWSClient> awsClientProvider, Provider<APIClient> apiClientProvider) {
    return new AttachmentsManager_Factory(contextProvider, awsClientProvider, apiClientProvider);
  }

  // Arguments are forwarded to the constructor unchecked and in the same order.
  public static AttachmentsManager newInstance(Context context, AWSClient awsClient,
      APIClient apiClient) {
    return new AttachmentsManager(context, awsClient, apiClient);
  }
}
