/*
 * Exposes the KeyModule's constant true through a stateless Factory, so the key-set entry for
 * CustomerHelperViewModel can be produced without creating any module object.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CustomerHelperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomerHelperViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so every call returns the single instance made when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomerHelperViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CustomerHelperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerHelperViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
