/*
 * Supplies a MyJet2APIImpl that the module builds from a client API taken from clientApiProvider.
 * get() resolves the client and hands it, with the module, to the static helper, which calls
 * providesMyJet2ImplInstance and throws if the result is null; the constructor and create() only
 * store their arguments.
 */
package com.callarix.holidays.ui_myjet2_account.di;

import com.callarix.holidays.ui_myjet2_account.api.MyJet2ClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MyJet2APIModule_ProvidesMyJet2ImplInstanceFactory implements Factory<MyJet2APIImpl> {
  public final MyJet2APIModule module;

  public final Provider<MyJet2ClientAPI> clientApiProvider;

  public MyJet2APIModule_ProvidesMyJet2ImplInstanceFactory(MyJet2APIModule module,
      Provider<MyJet2ClientAPI> clientApiProvider) {
    this.module = module;
    this.clientApiProvider = clientApiProvider;
  }

  @Override
  public MyJet2APIImpl get() {
    return providesMyJet2ImplInstance(module, clientApiProvider.get());
  }

  public static MyJet2APIModule_ProvidesMyJet2ImplInstanceFactory create(
      MyJet2APIModule module, Provider<MyJet2ClientAPI> clientApiProvider) {
    return new MyJet2APIModule_ProvidesMyJet2ImplInstanceFactory(module, clientApiProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds a module and a client; the
   * null check still applies.
   */
  public static MyJet2APIImpl providesMyJet2ImplInstance(MyJet2APIModule instance,
      MyJet2ClientAPI clientApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesMyJet2ImplInstance(clientApi));
  }
}
