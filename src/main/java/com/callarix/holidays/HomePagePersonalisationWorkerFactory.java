/*
 * Creates the personalisation worker on request. It combines the runtime Context and
 * WorkerParameters with the personalisation dependency drawn from the singleton component through
 * the stored provider reference.
 */
package com.callarix.holidays;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.callarix.holidays.workmanager.HomePagePersonalisationWorker;
import com.callarix.holidays.workmanager.HomePagePersonalisationWorker_AssistedFactory;

public final class HomePagePersonalisationWorkerFactory implements HomePagePersonalisationWorker_AssistedFactory {
  public final DaggerJet2Application_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider componentImpl;

  public HomePagePersonalisationWorkerFactory(
      DaggerJet2Application_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public ListenableWorker create(Context context, WorkerParameters parameters) {
    // Only the personalisation provider is used here; unlike the config workers, this worker is
    // not given the main interactor.
    return new HomePagePersonalisationWorker(context, parameters, componentImpl.singletonCImpl.personalisationProvider.get());
  }
}
