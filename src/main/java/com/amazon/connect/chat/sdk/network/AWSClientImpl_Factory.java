/*
 * Builds AWSClientImpl instances by passing an AmazonConnectParticipantClient, taken from its
 * provider, into the AWSClientImpl constructor.
 */
package com.amazon.connect.chat.sdk.network;

import com.amazonaws.services.connectparticipant.AmazonConnectParticipantClient;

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
public final class AWSClientImpl_Factory implements Factory<AWSClientImpl> {
  public final Provider<AmazonConnectParticipantClient> participantClientProvider;

  public AWSClientImpl_Factory(Provider<AmazonConnectParticipantClient> participantClientProvider) {
    this.participantClientProvider = participantClientProvider;
  }

  @Override
  public AWSClientImpl get() {
    // Nothing is cached here. Each get() fetches a participant client and constructs a new
    // AWSClientImpl.
    return newInstance(participantClientProvider.get());
  }

  public static AWSClientImpl_Factory create(
      Provider<AmazonConnectParticipantClient> participantClientProvider) {
    return new AWSClientImpl_Factory(participantClientProvider);
  }

  // Lets callers that already hold a participant client build an AWSClientImpl without a Provider.
  // No null check is applied to the argument.
  public static AWSClientImpl newInstance(AmazonConnectParticipantClient participantClient) {
    return new AWSClientImpl(participantClient);
  }
}
