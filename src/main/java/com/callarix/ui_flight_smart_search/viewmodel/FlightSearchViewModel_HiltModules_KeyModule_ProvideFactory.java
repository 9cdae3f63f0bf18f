/*
 * Factory for KeyModule's Boolean map value. get() boxes the result of provide(), which delegates
 * to KeyModule.provide. create() always returns one shared instance.
 */
package com.callarix.ui_flight_smart_search.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class FlightSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class SingletonHolder {
        /**
         * Holder-class idiom: the instance is built on first access to SingletonHolder, and JVM
         * class initialization makes that thread-safe.
         */
        public static final FlightSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlightSearchViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the cached Boolean.TRUE here, so no new object is created per
        // call.
        return Boolean.valueOf(provide());
    }

    public static FlightSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean provide() {
        return FlightSearchViewModel_HiltModules.KeyModule.provide();
    }
}
