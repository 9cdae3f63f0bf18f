/*
 * Builds an ExitReasonProcessor from the collaborators supplied to this module, so callers need
 * only the module to get one. The constructor holds the values, and provideExitReasonProcessor
 * passes them on unchanged, adding a new ExitReasonConverter.
 */
package com.dynatrace.agent.exitreason.di

import android.content.Context
import com.dynatrace.agent.RumEventDispatcher
import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.di.SessionInformationProvider
import com.dynatrace.agent.exitreason.ExitReasonProcessor
import com.dynatrace.agent.exitreason.convertor.ExitReasonConverter
import com.dynatrace.agent.metrics.MetricsRepository
import com.dynatrace.agent.storage.preference.DataStoreExitReasonTimestampDataSource
import java.util.concurrent.TimeUnit

/**
 * retentionTime is in milliseconds and defaults to 9 minutes, that is 540000 ms. It sits between
 * required parameters, so callers that skip it must pass the later arguments by name.
 */
internal class ExitReasonModule(
    private val context: Context,
    private val timeProvider: TimeProvider,
    private val retentionTime: Long = TimeUnit.MINUTES.toMillis(9),
    private val rumEventDispatcher: RumEventDispatcher,
    private val sessionInformationProvider: SessionInformationProvider,
    private val metricsRepository: MetricsRepository,
    private val exitReasonTimestampDataSource: DataStoreExitReasonTimestampDataSource,
    private val nativeCrashReportingEnabled: Boolean,
    private val anrReportingEnabled: Boolean,
) {
    /**
     * Each call builds a new processor and converter, while the other collaborators are the same
     * instances for every processor returned.
     */
    internal fun provideExitReasonProcessor(): ExitReasonProcessor =
        ExitReasonProcessor(
            exitReasonConverter = ExitReasonConverter(),
            timestampDataSource = exitReasonTimestampDataSource,
            timeProvider = timeProvider,
            retentionTime = retentionTime,
            context = context,
            rumEventDispatcher = rumEventDispatcher,
            sessionInformationProvider = sessionInformationProvider,
            metricsRepository = metricsRepository,
            nativeCrashReportingEnabled = nativeCrashReportingEnabled,
            anrReportingEnabled = anrReportingEnabled,
        )
}
