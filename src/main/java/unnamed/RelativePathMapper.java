/*
 * Function that rewrites a Path relative to the base path held in a
 * JunitExtensionConfig.BasePathHolder.
 */
package unnamed;

import java.nio.file.Path;
import java.util.function.Function;

public final class RelativePathMapper implements Function {

    public final JunitExtensionConfig.BasePathHolder basePathHolder;

    public RelativePathMapper(JunitExtensionConfig.BasePathHolder basePathHolder) {
        this.basePathHolder = basePathHolder;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Path path = (Path) obj;
        try {
            // relativize throws when the two paths cannot be related, for example when one is
            // absolute and the other relative; the assignment then never happens, so the catch
            // returns the input path.
            path = this.basePathHolder.basePath.relativize(path);
            return path;
        } catch (IllegalArgumentException unused) {
            // Paths that cannot be made relative are returned unchanged.
            return path;
        }
    }
}
