/*
 * Registers HolidayPassengersViewModel with Hilt under its class key twice. KeyModule, in the
 * activity-retained component, adds an entry to the view-model key set. BindsModule, in the
 * view-model component, exposes the instance as a ViewModel in the view-model map.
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
    topLevelClass = HolidayPassengersViewModel.class
)
public final class HolidayPassengersViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(HolidayPassengersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the class key carries the information.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Dagger supplies the body; the map value is the HolidayPassengersViewModel that Dagger builds
     * for the parameter.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HolidayPassengersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HolidayPassengersViewModel vm);
  }
}
