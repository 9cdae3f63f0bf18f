/*
 * Satisfies MyJet2LoadBookingsWorker_AssistedFactory by sending the two runtime arguments of
 * create to a wrapped MyJet2LoadBookingsWorker_Factory. That factory injects the MainInteractor.
 * The static helpers expose one instance of this class through a provider that always returns it.
 */
package com.callarix.holidays.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class MyJet2LoadBookingsWorker_AssistedFactory_Impl implements MyJet2LoadBookingsWorker_AssistedFactory {
  public final MyJet2LoadBookingsWorker_Factory delegateFactory;

  public MyJet2LoadBookingsWorker_AssistedFactory_Impl(MyJet2LoadBookingsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyJet2LoadBookingsWorker create(Context appContext, WorkerParameters params) {
    // There is no reuse: each invocation yields a separate worker from the delegate.
    return delegateFactory.get(appContext, params);
  }

  /**
   * Both helpers build the impl once and wrap it in an InstanceFactory. The only difference is the
   * declared provider interface.
   */
  public static Provider<MyJet2LoadBookingsWorker_AssistedFactory> createFactoryProvider(
      MyJet2LoadBookingsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MyJet2LoadBookingsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<MyJet2LoadBookingsWorker_AssistedFactory> create(
      MyJet2LoadBookingsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MyJet2LoadBookingsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
