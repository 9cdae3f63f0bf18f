/*
 * Presents RFCIViewModel_HiltModules.KeyModule.provide, which returns true, to Dagger as a Factory
 * of Boolean. Both get and the static provide call it, so RFCIViewModel's key-set entry is true.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RFCIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Shares one stateless instance through the holder class instead of allocating a new one per
   * call.
   */
  public static RFCIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RFCIViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RFCIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RFCIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
