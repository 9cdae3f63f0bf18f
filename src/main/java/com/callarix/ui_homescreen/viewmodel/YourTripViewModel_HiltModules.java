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

/**
 * Hilt modules that register YourTripViewModel. Both must use the same class key, or the key set and
 * the map disagree.
 */
@OriginatingElement(
    topLevelClass = YourTripViewModel.class
)
public final class YourTripViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Maps YourTripViewModel's class to an instance, resolved inside a ViewModelComponent.
     */
    @Binds
    @IntoMap
    @LazyClassKey(YourTripViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(YourTripViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * Adds the key to the retained key set. Only the key's presence matters; the value is always
     * true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(YourTripViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
