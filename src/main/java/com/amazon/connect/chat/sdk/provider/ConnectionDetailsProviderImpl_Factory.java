/*
 * Supplies ConnectionDetailsProviderImpl instances through a no-argument constructor. Since there
 * is nothing to inject, one shared factory instance is enough.
 */
package com.amazon.connect.chat.sdk.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionDetailsProviderImpl_Factory implements Factory<ConnectionDetailsProviderImpl> {
  @Override
  public ConnectionDetailsProviderImpl get() {
    // Every call constructs a fresh instance, and the factory itself stores nothing.
    return newInstance();
  }

  public static ConnectionDetailsProviderImpl_Factory create() {
    // Hands out the holder's instance instead of allocating a new factory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionDetailsProviderImpl newInstance() {
    return new ConnectionDetailsProviderImpl();
  }

  public static final class InstanceHolder {
    public static final ConnectionDetailsProviderImpl_Factory INSTANCE = new ConnectionDetailsProviderImpl_Factory();
  }
}
