/*
 * Makes AmendmentsViewModel known to Hilt under one class key in two places. KeyModule, in the
 * activity-retained component, contributes true to the key set that says the class may be created
 * through Hilt. BindsModule, in the view model component, maps that key to the injected view model
 * so it can be looked up by class.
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
    topLevelClass = AmendmentsViewModel.class
)
public final class AmendmentsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AmendmentsViewModel.class)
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
    @LazyClassKey(AmendmentsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AmendmentsViewModel vm);
  }
}
