/*
 * Exposes the KeyModule's constant true as a Factory of Boolean for the EssentialViewModel key-set
 * entry.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EssentialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive marker to fit the Factory type.
    return provide();
  }

  public static EssentialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so every caller shares the one instance held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EssentialViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final EssentialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EssentialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
