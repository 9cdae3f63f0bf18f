package com.callarix.ui_dorvotia.di;

import com.callarix.ui_dorvotia.api.DorvotiaClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton-scoped DorvotiaAPIImpl built by the module method. This is a separate binding from the
 * constructor path in DorvotiaAPIImpl_Factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DorvotiaAPIModule_ProvidesMyJet2ImplInstanceFactory implements Factory<DorvotiaAPIImpl> {
  public final DorvotiaAPIModule module;

  public final Provider<DorvotiaClientAPI> clientApiProvider;

  public DorvotiaAPIModule_ProvidesMyJet2ImplInstanceFactory(DorvotiaAPIModule module,
      Provider<DorvotiaClientAPI> clientApiProvider) {
    this.module = module;
    this.clientApiProvider = clientApiProvider;
  }

  @Override
  public DorvotiaAPIImpl get() {
    return providesMyJet2ImplInstance(module, clientApiProvider.get());
  }

  public static DorvotiaAPIModule_ProvidesMyJet2ImplInstanceFactory create(DorvotiaAPIModule module,
      Provider<DorvotiaClientAPI> clientApiProvider) {
    return new DorvotiaAPIModule_ProvidesMyJet2ImplInstanceFactory(module, clientApiProvider);
  }

  public static DorvotiaAPIImpl providesMyJet2ImplInstance(DorvotiaAPIModule instance,
      DorvotiaClientAPI clientApi) {
    // Throws if the module method returns null, so dependants never receive a null DorvotiaAPIImpl.
    return Preconditions.checkNotNullFromProvides(instance.providesMyJet2ImplInstance(clientApi));
  }
}
