/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean: get() boxes the static provide()
 * result, and create() hands out one shared, stateless instance.
 */
package com.callarix.ui_boardingpass.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BoardingPassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BoardingPassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance each time; it is created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BoardingPassViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final BoardingPassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BoardingPassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
