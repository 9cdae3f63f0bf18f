/*
 * Exposes RetireOSViewModel_HiltModules.KeyModule.provide, which returns true, as a Dagger Factory
 * of Boolean. get boxes the result, and the static provide passes it through, for
 * RetireOSViewModel's key-set entry.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RetireOSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one instance held in InstanceHolder; it has no fields, so sharing it is harmless.
   */
  public static RetireOSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RetireOSViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RetireOSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RetireOSViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
