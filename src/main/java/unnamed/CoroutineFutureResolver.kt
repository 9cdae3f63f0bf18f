/*
 * Plays two roles on the same three values. As a CallbackToFutureAdapter resolver, it runs a
 * suspending block in a coroutine linked to the completer. As a ListenerSet event, it calls
 * onLoadCanceled on each listener with the stored event time, load info and media data.
 */
package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.work.DirectExecutor
import androidx.work.`ListenableFutureKt$a`
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * As a future resolver it launches a coroutine tied to the completer;
 * as a listener event it reports a cancelled load.
 */
class CoroutineFutureResolver(val first: Any?, val second: Any?, val third: Any?) :
    ListenerSet.Event<Any?>, CallbackToFutureAdapter.Resolver<Any?> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val context = first as CoroutineContext
        val start = second as CoroutineStart
        val block = third as Function2<*, *, *>
        val job = context[Job]
        // The listener is registered before launching and runs on the cancelling thread through
        // the direct executor; the job taken from the context is null when the context holds none.
        completer.addCancellationListener(JobActionRunnable(job, 2), DirectExecutor.INSTANCE)
        // The launched Job is returned, and the adapter uses the returned object only to describe
        // the future.
        return CoroutineScope(context).launch(
            start = start,
            block = `ListenableFutureKt$a`(block, completer, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun invoke(o: Any?) {
        val eventTime = first as AnalyticsListener.EventTime
        val loadEventInfo = second as LoadEventInfo
        val mediaLoadData = third as MediaLoadData

        (o as AnalyticsListener).onLoadCanceled(eventTime, loadEventInfo, mediaLoadData)
    }
}
