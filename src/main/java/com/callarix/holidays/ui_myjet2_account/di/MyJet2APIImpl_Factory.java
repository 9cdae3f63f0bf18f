/*
 * Builds the API implementation from its client dependency, resolving the client provider each
 * time get is called.
 */
package com.callarix.holidays.ui_myjet2_account.di;

import com.callarix.holidays.ui_myjet2_account.api.MyJet2ClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so every get produces a fresh implementation object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyJet2APIImpl_Factory implements Factory<MyJet2APIImpl> {
  public final Provider<MyJet2ClientAPI> apiProvider;

  public MyJet2APIImpl_Factory(Provider<MyJet2ClientAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MyJet2APIImpl get() {
    // Asks the provider for the client at call time, so that provider's own scoping decides
    // whether the client is shared.
    return newInstance(apiProvider.get());
  }

  public static MyJet2APIImpl_Factory create(Provider<MyJet2ClientAPI> apiProvider) {
    return new MyJet2APIImpl_Factory(apiProvider);
  }

  // Constructs directly and needs no null check, since a constructor cannot yield null.
  public static MyJet2APIImpl newInstance(MyJet2ClientAPI api) {
    return new MyJet2APIImpl(api);
  }
}
