package unnamed

import android.content.Context
import com.urbanairship.android.layout.info.MediaInfo
import com.urbanairship.android.layout.util.resolveContentDescription
import com.urbanairship.android.layout.view.IconView

// Shared lambda body: kind 0 resolves the content description of a media view,
// any other kind sets the given text as the content description of an icon view.
class ContentDescriptionLambda(private val target: Any, private val kind: Int) : (Any?) -> Any? {

    /**
     * The casts must match kind: kind 0 needs a MediaInfo target and a Context value, other kinds
     * an IconView and a non-null String, or a ClassCastException is thrown.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val info = target as MediaInfo
            val context = value as Context
            context.resolveContentDescription(info.contentDescription, info.localizedContentDescription)
        }
        else -> {
            val view = target as IconView
            view.contentDescription = value as String
            Unit
        }
    }
}
