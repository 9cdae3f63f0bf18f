/*
 * Adapts a view factory function to the Airship custom view handler; the context argument is not
 * passed on, so the view is built from the arguments alone.
 */
package unnamed

import android.content.Context
import android.view.View

import com.urbanairship.android.layout.AirshipCustomViewArguments
import com.urbanairship.android.layout.AirshipCustomViewHandler

class CustomViewHandler(val viewFactory: Function1<AirshipCustomViewArguments, View>) : AirshipCustomViewHandler {

    override fun onCreateView(context: Context, args: AirshipCustomViewArguments): View {
        return viewFactory.invoke(args)
    }
}
