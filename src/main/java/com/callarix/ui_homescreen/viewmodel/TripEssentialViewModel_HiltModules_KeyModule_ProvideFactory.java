/*
 * Exposes the constant from TripEssentialViewModel's key module, which marks that class in the
 * view-model key set. It can be reached as a shared Factory or by a direct static call.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TripEssentialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands out the single instance from InstanceHolder. The factory holds no fields, so one
   * instance serves every caller.
   */
  public static TripEssentialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get wraps this boolean result as a Boolean.
   */
  public static boolean provide() {
    return TripEssentialViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TripEssentialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripEssentialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
