/*
 * Path.endsWith matches whole name elements, so a/xmodule-info.class does not match.
 */
package unnamed;

import java.nio.file.Path;

public final class ModuleInfoMatcher {
    public static boolean isModuleInfo(Path path) {
        return path.endsWith("module-info.class");
    }
}
