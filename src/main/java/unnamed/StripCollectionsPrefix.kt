/*
 * Returns the collections package name plus a trailing dot when fqName starts with it, and an
 * empty string otherwise.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames

class StripCollectionsPrefix(private val fqName: String) : () -> String {
    override fun invoke(): String {
        val prefix = StandardNames.COLLECTIONS_PACKAGE_FQ_NAME.asString() + "."
        return if (fqName.startsWith(prefix)) prefix else ""
    }
}
