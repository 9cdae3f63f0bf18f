/*
 * Despite its class name, it acts as the assisted factory for the AEMNativeAppAllAirports worker.
 * It joins the caller's Context and WorkerParameters with the main interactor from the singleton
 * component.
 */
package com.callarix.holidays;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.callarix.holidays.workmanager.AEMNativeAppAllAirports;
import com.callarix.holidays.workmanager.AEMNativeAppAllAirports_AssistedFactory;

public final class SingletonSwitchingProvider implements AEMNativeAppAllAirports_AssistedFactory {
  public final DaggerJet2Application_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider componentImpl;

  public SingletonSwitchingProvider(
      DaggerJet2Application_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public ListenableWorker create(Context context, WorkerParameters parameters) {
    // Each call builds a new worker and fetches the interactor from its provider.
    return new AEMNativeAppAllAirports(context, parameters, componentImpl.singletonCImpl.mainInteractorProvider.get());
  }
}
