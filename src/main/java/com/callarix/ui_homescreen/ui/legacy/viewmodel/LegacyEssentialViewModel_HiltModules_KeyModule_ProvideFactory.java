/*
 * Exposes the key-set flag for LegacyEssentialViewModel as a Factory, delegating to
 * KeyModule.provide, which returns true.
 */
package com.callarix.ui_homescreen.ui.legacy.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LegacyEssentialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LegacyEssentialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the single shared instance from InstanceHolder instead of allocating a new
    // factory on each call.
    return LegacyEssentialViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LegacyEssentialViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, the first time InstanceHolder is touched, which happens
     * when create is first called.
     */
    public static final LegacyEssentialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegacyEssentialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
