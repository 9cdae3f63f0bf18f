/*
 * Adds FlightSmartSearchViewModel to Hilt's ViewModel map. KeyModule, installed in the
 * activity-retained component, records the class as a valid key. BindsModule, installed in the
 * ViewModel component, binds the concrete view model under that same class key as a ViewModel.
 */
package com.callarix.ui_flight_smart_search.viewmodel;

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

@OriginatingElement(topLevelClass = FlightSmartSearchViewModel.class)
public final class FlightSmartSearchViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @LazyClassKey(FlightSmartSearchViewModel.class)
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The entry exists only for its key; the value is always true.
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @LazyClassKey(FlightSmartSearchViewModel.class)
        @Binds
        @IntoMap
        @HiltViewModelMap
        public abstract ViewModel binds(FlightSmartSearchViewModel flightSmartSearchViewModel);
    }
}
