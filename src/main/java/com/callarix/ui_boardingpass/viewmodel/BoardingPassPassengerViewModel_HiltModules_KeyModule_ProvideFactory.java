/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean so the key-set entry can be requested
 * like any other binding; get() boxes the result of the static provide(), and create() returns one
 * shared instance.
 */
package com.callarix.ui_boardingpass.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BoardingPassPassengerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BoardingPassPassengerViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same lazily created instance on every call, since this factory keeps no state of
    // its own.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BoardingPassPassengerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final BoardingPassPassengerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BoardingPassPassengerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
