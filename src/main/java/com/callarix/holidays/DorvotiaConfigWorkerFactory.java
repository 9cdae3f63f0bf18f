/*
 * Lets WorkManager obtain a config worker through the assisted-factory interface. The caller
 * supplies the Context and WorkerParameters, and the main interactor is taken from the singleton
 * component that the stored provider reaches.
 */
package com.callarix.holidays;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.callarix.holidays.workmanager.DorvotiaConfigWorker;
import com.callarix.holidays.workmanager.DorvotiaConfigWorker_AssistedFactory;

public final class DorvotiaConfigWorkerFactory implements DorvotiaConfigWorker_AssistedFactory {
  /**
   * Kept only to reach singletonCImpl, whose providers supply the worker's dependencies.
   */
  public final DaggerJet2Application_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider componentImpl;

  public DorvotiaConfigWorkerFactory(
      DaggerJet2Application_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public ListenableWorker create(Context context, WorkerParameters parameters) {
    // Each call builds a new worker, and the interactor is fetched from its provider at that
    // moment.
    return new DorvotiaConfigWorker(context, parameters, componentImpl.singletonCImpl.mainInteractorProvider.get());
  }
}
