/*
 * Supplies the view model key string from TripFlightsViewModel_HiltModules.KeyModule as a
 * Factory<String>. create hands out one shared instance kept in InstanceHolder, which the JVM
 * creates the first time that nested class is used. get and the static provide both return the
 * module's string after a not-null check.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TripFlightsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripFlightsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module ever returns null, so a missing key fails here
    // and not later during lookup.
    return Preconditions.checkNotNullFromProvides(TripFlightsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TripFlightsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripFlightsViewModel_HiltModules_KeyModule_ProvideFactory();
  }

}
