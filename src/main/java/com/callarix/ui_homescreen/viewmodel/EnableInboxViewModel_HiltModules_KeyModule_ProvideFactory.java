/*
 * Exposes the KeyModule's constant true as a Factory of Boolean for the EnableInboxViewModel
 * key-set entry.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EnableInboxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive marker to fit the Factory type.
    return provide();
  }

  public static EnableInboxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no fields, so every caller receives the one instance held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnableInboxViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final EnableInboxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnableInboxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
