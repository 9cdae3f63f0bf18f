/*
 * Registers HPBSViewModel with Hilt in two maps keyed by its class. KeyModule, installed in the
 * activity-retained component, adds a Boolean entry to the key set. BindsModule, installed in the
 * view-model component, binds the HPBSViewModel instance as a ViewModel map value.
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
    topLevelClass = HPBSViewModel.class
)
public final class HPBSViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(HPBSViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the constant true is contributed; the entry exists to record the class key.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(HPBSViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HPBSViewModel vm);
  }
}
