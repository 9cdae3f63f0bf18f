/*
 * Supplies MyJet2PersonalDetailsAPIImpl by passing a client API, resolved from clientApiProvider
 * on each get(), straight to its constructor through newInstance. The constructor and create()
 * only store the provider, and every get() yields a new object because nothing is cached.
 */
package com.callarix.holidays.ui_myjet2_account.di;

import com.callarix.holidays.ui_myjet2_account.api.MyJet2PersonalDetailsClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyJet2PersonalDetailsAPIImpl_Factory implements Factory<MyJet2PersonalDetailsAPIImpl> {
  public final Provider<MyJet2PersonalDetailsClientAPI> clientApiProvider;

  public MyJet2PersonalDetailsAPIImpl_Factory(
      Provider<MyJet2PersonalDetailsClientAPI> clientApiProvider) {
    this.clientApiProvider = clientApiProvider;
  }

  @Override
  public MyJet2PersonalDetailsAPIImpl get() {
    return newInstance(clientApiProvider.get());
  }

  public static MyJet2PersonalDetailsAPIImpl_Factory create(
      Provider<MyJet2PersonalDetailsClientAPI> clientApiProvider) {
    return new MyJet2PersonalDetailsAPIImpl_Factory(clientApiProvider);
  }

  /**
   * This is a direct constructor call, so there is no null check like the one in the module-backed
   * factories.
   */
  public static MyJet2PersonalDetailsAPIImpl newInstance(MyJet2PersonalDetailsClientAPI clientApi) {
    return new MyJet2PersonalDetailsAPIImpl(clientApi);
  }
}
