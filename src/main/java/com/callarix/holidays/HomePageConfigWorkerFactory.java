/*
 * Creates the home-page config worker when asked. Context and WorkerParameters come from the
 * caller, while the main interactor and the personalisation dependency both come from providers on
 * the singleton component reached through the stored reference.
 */
package com.callarix.holidays;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.callarix.holidays.workmanager.HomePageConfigWorker;
import com.callarix.holidays.workmanager.HomePageConfigWorker_AssistedFactory;

public final class HomePageConfigWorkerFactory implements HomePageConfigWorker_AssistedFactory {
  public final DaggerJet2Application_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider componentImpl;

  public HomePageConfigWorkerFactory(
      DaggerJet2Application_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public ListenableWorker create(Context context, WorkerParameters parameters) {
    // Both providers are queried on every call, so each worker gets whatever they return at
    // creation time.
    return new HomePageConfigWorker(context, parameters, componentImpl.singletonCImpl.mainInteractorProvider.get(), componentImpl.singletonCImpl.personalisationProvider.get());
  }
}
