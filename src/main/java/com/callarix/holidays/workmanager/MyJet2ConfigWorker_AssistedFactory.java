/*
 * Declares the assisted factory that creates MyJet2ConfigWorker instances from a Context and
 * WorkerParameters.
 */
package com.callarix.holidays.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface MyJet2ConfigWorker_AssistedFactory extends WorkerAssistedFactory<MyJet2ConfigWorker> {
}
