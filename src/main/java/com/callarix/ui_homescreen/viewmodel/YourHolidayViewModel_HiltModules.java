/*
 * Registers YourHolidayViewModel with Hilt's view-model lookup. KeyModule, in the
 * activity-retained component, places the class key in the key set. BindsModule, in the view-model
 * component, maps that same key to the view model instance. The order of the two modules in the
 * file has no effect.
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
    topLevelClass = YourHolidayViewModel.class
)
public final class YourHolidayViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(YourHolidayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the key identifies the class.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(YourHolidayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(YourHolidayViewModel vm);
  }
}
