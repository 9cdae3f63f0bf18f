/*
 * Registers TripFlightsViewModel with Hilt's view model lookup in two steps. KeyModule adds the
 * class's fully qualified name to the key set in the activity-retained component. BindsModule maps
 * the same string key to the view model inside the view model component. Both strings must equal
 * the class name exactly, or the view model is never found under its key.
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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = TripFlightsViewModel.class
)
public final class TripFlightsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.callarix.ui_homescreen.viewmodel.TripFlightsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.callarix.ui_homescreen.viewmodel.TripFlightsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TripFlightsViewModel vm);
  }
}
