/*
 * Creates the worker that removes expired recent views when WorkManager asks. It joins the
 * supplied Context and WorkerParameters with the main interactor taken from the singleton
 * component.
 */
package com.callarix.holidays;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.callarix.holidays.workmanager.RemoveExpiredRecentViewWorker;
import com.callarix.holidays.workmanager.RemoveExpiredRecentViewWorker_AssistedFactory;

public final class RemoveExpiredRecentViewWorkerFactory implements RemoveExpiredRecentViewWorker_AssistedFactory {
  public final DaggerJet2Application_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider componentImpl;

  public RemoveExpiredRecentViewWorkerFactory(
      DaggerJet2Application_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public ListenableWorker create(Context context, WorkerParameters parameters) {
    // A new worker per call; the interactor is fetched from the provider each time.
    return new RemoveExpiredRecentViewWorker(context, parameters, componentImpl.singletonCImpl.mainInteractorProvider.get());
  }
}
