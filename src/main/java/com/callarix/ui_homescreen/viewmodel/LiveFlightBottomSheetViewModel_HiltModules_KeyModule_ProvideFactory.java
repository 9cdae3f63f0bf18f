/*
 * Supplies the key-set entry for LiveFlightBottomSheetViewModel; get() and provide() both delegate
 * to KeyModule.provide(), which returns true.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LiveFlightBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveFlightBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance instead of a new factory; the factory has no fields, so a
    // single object can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveFlightBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates INSTANCE only when create() first touches it, and Java's class
   * initialisation makes that creation happen once.
   */
  public static final class InstanceHolder {
    public static final LiveFlightBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveFlightBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
