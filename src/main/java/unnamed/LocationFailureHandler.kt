/*
 * Holds three values whose meaning depends on the interface in use. As a failure listener for a
 * location task, first is a handler, second its pending runnable and third a result callback. As a
 * delegate provider, first is a saved state handle, second a saver and third a factory for the
 * initial state.
 */
package unnamed

import android.os.Handler
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.`SavedStateHandleSaverKt$saveable$3$1`
import androidx.lifecycle.viewmodel.compose.saveable
import com.google.android.gms.tasks.OnFailureListener
import com.callarix.ui_smart_search.geolocation.LocationProvider
import kotlin.properties.PropertyDelegateProvider
import kotlin.reflect.KProperty

/**
 * As a failure listener it cancels the pending location runnable and reports no result;
 * as a delegate provider it backs a property with saved state keyed by its qualified name.
 */
class LocationFailureHandler(
    val first: Any?,
    val second: Any?,
    val third: Function<*>
) : OnFailureListener, PropertyDelegateProvider<Any?, Any> {

    override fun onFailure(exception: Exception) {
        val handler = first as Handler
        val pendingRunnable = second as PendingRunnable
        val errorCallback = third as (Any?) -> Any?
        val provider = LocationProvider

        // Removing the runnable first stops it from firing after the failure has already been
        // reported.
        handler.removeCallbacks(pendingRunnable)
        errorCallback.invoke(null)
    }

    @OptIn(SavedStateHandleSaveableApi::class)
    override fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): Any {
        val handle = first as SavedStateHandle
        val saver = second as Saver<Any?, Any>
        val init = third as () -> MutableState<Any?>

        // For example, thisRef of class ui.Screen and property query give the key
        // "ui.Screen.query", while a null thisRef gives just "query".
        val state = handle.saveable(
            TextBuilders.newBuilder(if (thisRef != null) thisRef::class.qualifiedName + "." else "")
                .append(property.name).toString(),
            stateSaver = saver,
            init = init
        )
        // The saved state is wrapped so the property's reads and writes go through it.
        return `SavedStateHandleSaverKt$saveable$3$1`(state)
    }
}
