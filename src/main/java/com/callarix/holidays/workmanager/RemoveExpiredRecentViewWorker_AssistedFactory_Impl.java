/*
 * Fulfils RemoveExpiredRecentViewWorker_AssistedFactory by relaying create's Context and
 * WorkerParameters to a RemoveExpiredRecentViewWorker_Factory. That factory contributes the
 * MainInteractor. The static methods place a single instance of this class behind a provider, for
 * use as the injected assisted factory.
 */
package com.callarix.holidays.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class RemoveExpiredRecentViewWorker_AssistedFactory_Impl implements RemoveExpiredRecentViewWorker_AssistedFactory {
  public final RemoveExpiredRecentViewWorker_Factory delegateFactory;

  public RemoveExpiredRecentViewWorker_AssistedFactory_Impl(
      RemoveExpiredRecentViewWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RemoveExpiredRecentViewWorker create(Context appContext, WorkerParameters params) {
    // No caching happens here; every call leads the delegate to construct a new worker.
    return delegateFactory.get(appContext, params);
  }

  /**
   * Each static method builds one impl and wraps it in an InstanceFactory that hands back that
   * same object on every get. Only the declared provider type differs.
   */
  public static Provider<RemoveExpiredRecentViewWorker_AssistedFactory> createFactoryProvider(
      RemoveExpiredRecentViewWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RemoveExpiredRecentViewWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<RemoveExpiredRecentViewWorker_AssistedFactory> create(
      RemoveExpiredRecentViewWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RemoveExpiredRecentViewWorker_AssistedFactory_Impl(delegateFactory));
  }
}
