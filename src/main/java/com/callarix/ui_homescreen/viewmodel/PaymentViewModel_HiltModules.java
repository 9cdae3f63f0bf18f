/*
 * Registers PaymentViewModel with Hilt through two Dagger modules that share one lazy class key.
 * KeyModule is installed in the activity-retained component and adds a true entry to the
 * HiltViewModelMap key set, which marks the class as one Hilt may create. BindsModule is installed
 * in the view-model component and maps the same key to the injected PaymentViewModel, typed as
 * ViewModel.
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
    topLevelClass = PaymentViewModel.class
)
public final class PaymentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PaymentViewModel.class)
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
    @LazyClassKey(PaymentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentViewModel vm);
  }
}
