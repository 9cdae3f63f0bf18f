/*
 * Lets WorkManager obtain the config worker through the assisted-factory interface. It pairs the
 * caller's Context and WorkerParameters with the main interactor from the singleton component.
 */
package com.callarix.holidays;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.callarix.holidays.workmanager.MyJet2ConfigWorker;
import com.callarix.holidays.workmanager.MyJet2ConfigWorker_AssistedFactory;

public final class MyJet2ConfigWorkerFactory implements MyJet2ConfigWorker_AssistedFactory {
  public final DaggerJet2Application_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider componentImpl;

  public MyJet2ConfigWorkerFactory(
      DaggerJet2Application_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public ListenableWorker create(Context context, WorkerParameters parameters) {
    // A new worker is built per call, with the interactor fetched from its provider at that
    // moment.
    return new MyJet2ConfigWorker(context, parameters, componentImpl.singletonCImpl.mainInteractorProvider.get());
  }
}
