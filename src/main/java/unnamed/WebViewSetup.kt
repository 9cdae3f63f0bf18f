/*
 * Offers two hooks over one target: as a Factory it builds an AirshipWebChromeClient from a
 * DefaultViewEnvironment, and as an insets listener it pads a ViewGroup. Each method casts target
 * to its own type.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.urbanairship.android.layout.environment.DefaultViewEnvironment
import com.urbanairship.android.layout.util.Factory
import com.urbanairship.messagecenter.ui.MessageCenterActivity
import com.urbanairship.webkit.AirshipWebChromeClient

class WebViewSetup(private val target: Any) : Factory, OnApplyWindowInsetsListener {
    override fun create(): Any {
        val defaultViewEnvironment = target as DefaultViewEnvironment
        return AirshipWebChromeClient(defaultViewEnvironment.a)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val this_ = target as ViewGroup
        val companion = MessageCenterActivity.Companion
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Padding goes on target rather than on the view passed in, sized to the system bar
        // insets, and the insets are returned as received.
        this_.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)

        return insets

    }
}
