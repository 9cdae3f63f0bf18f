/*
 * Adds AEMNativeAppAllAirports_AssistedFactory to the application-wide map of worker assisted
 * factories, keyed by the worker's fully qualified class name. HiltWorkerFactory looks up a
 * factory by the class name that WorkManager passes to it, so this key must match the worker class
 * name exactly.
 */
package com.callarix.holidays.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(
    SingletonComponent.class
)
@OriginatingElement(
    topLevelClass = AEMNativeAppAllAirports.class
)
public interface AEMNativeAppAllAirports_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.callarix.holidays.workmanager.AEMNativeAppAllAirports")
  WorkerAssistedFactory<? extends ListenableWorker> bind(AEMNativeAppAllAirports_AssistedFactory factory);
}
