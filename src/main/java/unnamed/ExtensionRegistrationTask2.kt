/*
 * Runnable that registers an extension class with the event hub. It keys the hub's map by the
 * class's extension type name. On a duplicate name it reports back through the optional callback
 * and leaves the existing entry alone.
 */
package unnamed

import com.adobe.marketing.mobile.Extension
import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.adobe.marketing.mobile.internal.eventhub.ExtensionContainer
import com.adobe.marketing.mobile.internal.eventhub.getExtensionTypeName
import java.util.concurrent.ScheduledExecutorService

class ExtensionRegistrationTask2(
    private val eventHub: EventHub,
    private val extensionClass: Class<out Extension>,
    private val callback: Function1<*, *>?
) : Runnable {

    override fun run() {
        val extensionTypeName = extensionClass.getExtensionTypeName()
        val registeredExtensions = eventHub.c
        // The check runs before any container is built, so an existing entry is never overwritten.
        // With a null callback, a duplicate is dropped without any notice.
        if (registeredExtensions.containsKey(extensionTypeName)) {
            // already registered: notify the optional callback on the scheduled executor
            callback?.let { completion ->
                val errorRunnable = ExtensionNameErrorRunnable(completion)
                (eventHub.a.value as ScheduledExecutorService).submit(SafeRunnable(errorRunnable))
            }
            return
        }

        // otherwise register a new extension container
        val extensionContainer = ExtensionContainer(extensionClass, EventHub.c(eventHub, extensionClass, callback))
        // The map key is the type name, not the class, so two classes that resolve to the same
        // name count as duplicates.
        registeredExtensions[extensionTypeName] = extensionContainer
    }
}
