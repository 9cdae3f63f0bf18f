/*
 * Supplies the key-set flag for SprinklrViewModel as a Dagger factory: get and the static provide
 * both delegate to KeyModule.provide, and create hands back one shared instance held in
 * InstanceHolder.
 */
package com.callarix.block_sprinklr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SprinklrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SprinklrViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SprinklrViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder so the single instance is built only when create first touches InstanceHolder,
   * through class initialization.
   */
  public static final class InstanceHolder {
    public static final SprinklrViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SprinklrViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
