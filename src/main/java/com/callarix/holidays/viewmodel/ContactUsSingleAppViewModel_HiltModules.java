/*
 * Registers ContactUsSingleAppViewModel with Hilt's view model map through two nested modules.
 * BindsModule is installed in the ViewModelComponent and maps the class key to the injected view
 * model, typed as ViewModel. KeyModule is installed in the ActivityRetainedComponent and adds the
 * same class key, with the value true, to the key set.
 */
package com.callarix.holidays.viewmodel;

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
    topLevelClass = ContactUsSingleAppViewModel.class
)
public final class ContactUsSingleAppViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ContactUsSingleAppViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactUsSingleAppViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ContactUsSingleAppViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key carries meaning in the key set; the value is a constant.
      return true;
    }
  }
}
