/*
 * Evaluates the button model's click behaviors by calling the one-argument overload with null.
 */
package unnamed

import android.view.View
import com.urbanairship.android.layout.info.Button
import com.urbanairship.android.layout.model.ButtonModel

public suspend fun ButtonModel<View, Button>.evaluateClickBehaviors(): Unit = evaluateClickBehaviors(null)
