/*
 * Exposes HPBSViewModel_HiltModules.KeyModule.provide as a Dagger factory. Both get and provide
 * end in that method, which returns true, so get always yields Boolean.TRUE through autoboxing.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HPBSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HPBSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HPBSViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Single shared factory, created on first access to InstanceHolder and returned by every
     * create call.
     */
    public static final HPBSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HPBSViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
