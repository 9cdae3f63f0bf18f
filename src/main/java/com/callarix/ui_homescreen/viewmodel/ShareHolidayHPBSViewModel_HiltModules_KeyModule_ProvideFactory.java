/*
 * Supplies the boolean key-set entry for ShareHolidayHPBSViewModel as a Dagger Factory. Both get
 * and the static provide delegate to KeyModule.provide, which returns true.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareHolidayHPBSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareHolidayHPBSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance held in the nested holder class, which is created the first time
    // the holder is accessed; the factory keeps no state, so every caller shares it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareHolidayHPBSViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ShareHolidayHPBSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareHolidayHPBSViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
