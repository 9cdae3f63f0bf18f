/*
 * Makes the key-set flag for BookedExperienceViewModel available as a Boolean Factory by
 * forwarding to KeyModule.provide, which returns true.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookedExperienceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookedExperienceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared factory held in InstanceHolder; the factory keeps no state, so one
    // copy serves all callers.
    return BookedExperienceViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookedExperienceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created by the JVM when InstanceHolder is first initialized, which create triggers on its
     * first call.
     */
    public static final BookedExperienceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookedExperienceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
