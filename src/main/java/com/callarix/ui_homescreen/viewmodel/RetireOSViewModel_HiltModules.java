/*
 * Makes RetireOSViewModel available through Hilt's view-model lookup. KeyModule puts true into the
 * HiltViewModelMap key set of the activity-retained component, under RetireOSViewModel's lazy
 * class key. BindsModule, in the view-model component, binds the RetireOSViewModel instance as a
 * ViewModel under that same key, so the two entries must stay keyed identically.
 */
package com.callarix.ui_homescreen.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RetireOSViewModel.class
)
public final class RetireOSViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RetireOSViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RetireOSViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RetireOSViewModel vm);
  }
}
