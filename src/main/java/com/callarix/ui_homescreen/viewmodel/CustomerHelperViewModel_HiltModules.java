/*
 * Registers CustomerHelperViewModel with Hilt in two maps under one class key. KeyModule adds the
 * class to the key set in the activity-retained component, which marks which view models Hilt may
 * create. BindsModule maps the same class key to the instance built in the view model component.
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
    topLevelClass = CustomerHelperViewModel.class
)
public final class CustomerHelperViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CustomerHelperViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters; the value is a fixed marker.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CustomerHelperViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CustomerHelperViewModel customerHelperViewModel);
  }
}
