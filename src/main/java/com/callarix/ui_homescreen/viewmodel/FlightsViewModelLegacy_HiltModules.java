/*
 * Registers FlightsViewModelLegacy with Hilt's view model lookup in two places. BindsModule, in
 * the view model component, maps the class key to the instance as a ViewModel. KeyModule, in the
 * activity retained component, adds the same key to the key set of view models Hilt can create.
 */
package com.callarix.ui_homescreen.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = FlightsViewModelLegacy.class
)
public final class FlightsViewModelLegacy_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FlightsViewModelLegacy.class)
    public abstract ViewModel binds(FlightsViewModelLegacy vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FlightsViewModelLegacy.class)
    public static boolean provide() {
      // The value is fixed; only the key's presence in the set counts.
      return true;
    }
  }
}
