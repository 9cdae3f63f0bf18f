/*
 * Carries floating-button settings and an event listener as a Presentation, handing the listener
 * to the base constructor.
 */
package com.adobe.marketing.mobile.services.ui

import com.adobe.marketing.mobile.services.ui.floatingbutton.FloatingButtonEventHandler
import com.adobe.marketing.mobile.services.ui.floatingbutton.FloatingButtonEventListener
import com.adobe.marketing.mobile.services.ui.floatingbutton.FloatingButtonSettings

class FloatingButton(override val settings: FloatingButtonSettings,
                     override val eventListener: FloatingButtonEventListener): Presentation<FloatingButton>(eventListener) {
    /**
     * Only this module can assign it, and reading it before assignment throws.
     */
    lateinit var eventHandler: FloatingButtonEventHandler
        internal set
}
