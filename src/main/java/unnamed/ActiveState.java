/*
 * Singleton kotlinx coroutines NotCompleted marker whose printed form is "Active"; the one shared
 * INSTANCE is created when the class loads.
 */
package unnamed;

import kotlinx.coroutines.NotCompleted;

import org.jetbrains.annotations.NotNull;

public final class ActiveState implements NotCompleted {
    @NotNull
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    @NotNull
    public final String toString() {
        return "Active";
    }
}
