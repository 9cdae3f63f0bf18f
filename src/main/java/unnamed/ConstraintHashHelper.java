package unnamed;

import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

/**
 * Opens the replace group a constraint layout's content runs in, and reads the scope's helpers
 * hash (a published member that Kotlin sources see as internal).
 */
public final class ConstraintHashHelper {
    private ConstraintHashHelper() {
    }

    public static int startHelpersGroup(ConstraintLayoutScope scope, Composer composer, int key) {
        composer.startReplaceGroup(key);
        return scope.getHelpersHashCode();
    }

    public static int helpersHashCode(ConstraintLayoutScope scope) {
        return scope.getHelpersHashCode();
    }
}
