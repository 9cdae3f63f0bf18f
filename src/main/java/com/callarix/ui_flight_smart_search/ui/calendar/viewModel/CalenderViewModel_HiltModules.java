/*
 * Registers CalenderViewModel with Hilt's view model lookup in two halves under the same class
 * key. KeyModule, in the activity-retained component, marks the class as a known view model.
 * BindsModule, in the view model component, maps that key to the CalenderViewModel binding as a
 * ViewModel.
 */
package com.callarix.ui_flight_smart_search.ui.calendar.viewModel;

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
    topLevelClass = CalenderViewModel.class
)
public final class CalenderViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CalenderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters here, and the value true carries no further data.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CalenderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CalenderViewModel vm);
  }
}
