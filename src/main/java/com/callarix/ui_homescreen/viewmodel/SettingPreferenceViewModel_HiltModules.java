/*
 * Registers SettingPreferenceViewModel with Hilt using two Dagger modules keyed by the same lazy
 * class key. KeyModule, in the activity-retained component, adds an entry to the HiltViewModelMap
 * key set. BindsModule, in the view-model component, maps that key to the constructor-injected
 * SettingPreferenceViewModel as a ViewModel.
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
    topLevelClass = SettingPreferenceViewModel.class
)
public final class SettingPreferenceViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SettingPreferenceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in the key set; the constant true just records membership.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SettingPreferenceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingPreferenceViewModel vm);
  }
}
