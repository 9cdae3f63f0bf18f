/*
 * Returns true when keysToMatch is the MIGRATE_ALL_KEYS set itself, or when any of its names is
 * missing from the stored preference keys.
 */
package unnamed

import androidx.datastore.preferences.MIGRATE_ALL_KEYS
import androidx.datastore.preferences.core.Preferences

class MissingKeysCheck(
    val keysToMatch: Set<String>
) : suspend (Preferences) -> Boolean {

    override suspend fun invoke(preferences: Preferences): Boolean {
        val allKeys = preferences.asMap().keys.map { it.name }

        // This is an identity check, so only that exact set instance matches and an equal copy
        // does not.
        if (keysToMatch === MIGRATE_ALL_KEYS) {
            return true
        }

        return keysToMatch.any { !allKeys.contains(it) }
    }
}
