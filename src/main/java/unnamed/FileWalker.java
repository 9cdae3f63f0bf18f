/*
 * Static pass-through to Files.walkFileTree, visiting entries under path down to maxDepth levels
 * and reporting each to fileVisitor; IOExceptions reach the caller.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class FileWalker {

	public static void walkTree(Path path, final Set<FileVisitOption> opts, final int maxDepth, final FileVisitor<? super Path> fileVisitor) throws IOException {
		Files.walkFileTree(path, opts, maxDepth, fileVisitor);
	}
}
