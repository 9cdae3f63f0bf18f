/*
 * Reports whether the window layout component can be used through the given class loader, using
 * the provider's reflective helpers. getMethod throws NoSuchMethodException when the method is
 * absent, so a missing method shows up as an exception rather than as false.
 */
package unnamed

import androidx.window.layout.SafeWindowLayoutComponentProvider
import kotlin.jvm.functions.Function0

// Checks that getWindowLayoutComponent is public and returns the window layout component class.
class WindowLayoutAvailabilityCheck(val loader: ClassLoader) : Function0<Boolean> {
    override fun invoke(): Boolean = SafeWindowLayoutComponentProvider.run {
        val windowExtensionsClass = windowExtensionsClass(loader)
        val getWindowLayoutComponentMethod =
            windowExtensionsClass.getMethod("getWindowLayoutComponent")
        val extensionWindowLayoutComponentClass =
            windowLayoutComponentClass(loader)
        getWindowLayoutComponentMethod.isPublic &&
                getWindowLayoutComponentMethod
                    .doesReturn(extensionWindowLayoutComponentClass)
    }
}
