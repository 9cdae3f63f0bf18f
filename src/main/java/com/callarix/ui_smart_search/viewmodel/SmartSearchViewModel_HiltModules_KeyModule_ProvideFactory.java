/*
 * Supplies Dagger with the Boolean for SmartSearchViewModel's KeySet entry by delegating to
 * KeyModule.provide. The factory holds no state, so create returns one shared instance from the
 * nested InstanceHolder. The JVM initializes that holder once, on first access.
 */
package com.callarix.ui_smart_search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class SmartSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to fit Factory<Boolean>.
    return provide();
  }

  public static SmartSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmartSearchViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Set once during class initialization, so concurrent first calls to create still see a single
     * instance.
     */
    public static final SmartSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
