/*
 * Supplies OneTrustReconsentViewModel's entry in Hilt's view-model key set as a Dagger Factory of
 * Boolean. Both get and the static provide forward to
 * OneTrustReconsentViewModel_HiltModules.KeyModule.provide and return its value unchanged; get
 * autoboxes it.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OneTrustReconsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one shared instance from InstanceHolder, since the factory keeps no state.
   */
  public static OneTrustReconsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OneTrustReconsentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final OneTrustReconsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OneTrustReconsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
