/*
 * Exposes KeyModule.provide as a Factory so the component can supply the key-set entry for
 * HolidaySearchViewModel. The factory holds no state, so create always returns one shared instance
 * from InstanceHolder, and get boxes the constant true result into a Boolean.
 */
package com.callarix.ui_smart_search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HolidaySearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HolidaySearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HolidaySearchViewModel_HiltModules.KeyModule.provide();
  }

  // Because the instance sits in a nested class, it is created on first access, which is the first
  // create call.
  public static final class InstanceHolder {
    public static final HolidaySearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HolidaySearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
