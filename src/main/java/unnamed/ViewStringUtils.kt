package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.Intrinsics

/**
 * Shared helpers for getting a layout inflater and building strings.
 */
object ViewStringUtils {

    /** Fails with [paramName] in the message when [group] is null, else returns the inflater of its context. */
    @JvmStatic
    fun inflaterFrom(group: ViewGroup?, paramName: String): LayoutInflater {
        // This throws before the !! below, so a null group never reaches it.
        Intrinsics.checkNotNullParameter(group, paramName)
        return LayoutInflater.from(group!!.context)
    }

    /** Appends [list] and then [suffix] to [builder] and returns the built string. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, list: List<*>?, suffix: String?): String {
        // The list is appended through its toString, so on an empty builder [a, b] plus suffix ")"
        // gives "[a, b])". A null list or suffix appends "null".
        builder.append(list)
        builder.append(suffix)
        return builder.toString()
    }
}
