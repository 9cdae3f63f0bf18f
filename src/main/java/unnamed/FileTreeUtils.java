/*
 * Walks a directory tree with a PathTreeVisitor through Files.walkFileTree, without making callers
 * declare IOException. noOp does nothing.
 */
package unnamed;

import java.nio.file.Files;
import java.nio.file.Path;

public final class FileTreeUtils {
    public static void noOp() {
    }

    public static void walkFileTree(Path path, PathTreeVisitor visitor) {
        try {
            Files.walkFileTree(path, visitor);
        } catch (Throwable th) {
            // A checked IOException leaves unchanged and undeclared. The throw here only satisfies
            // the compiler, since sneakyRethrow never returns.
            throw sneakyRethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
        throw (T) th;
    }
}
