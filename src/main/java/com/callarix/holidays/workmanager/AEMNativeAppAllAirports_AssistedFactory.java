/*
 * Declares the assisted factory Hilt uses to build AEMNativeAppAllAirports workers, implemented by
 * AEMNativeAppAllAirports_AssistedFactory_Impl.
 */
package com.callarix.holidays.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AEMNativeAppAllAirports_AssistedFactory extends WorkerAssistedFactory<AEMNativeAppAllAirports> {
}
