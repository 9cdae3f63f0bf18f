/*
 * Exposes KeyModule.provide as a Factory of Boolean, so the DestinationViewModel key-set entry can
 * be requested like any other binding. Callers share one instance from create, and each get boxes
 * the constant true that the module returns.
 */
package com.callarix.ui_flight_smart_search.ui.destination.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DestinationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DestinationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DestinationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DestinationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DestinationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
