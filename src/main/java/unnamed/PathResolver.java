package unnamed;

import java.nio.file.FileSystem;
import java.util.function.Function;

/** A resolver that resolves a path in a FileSystem. */
public final class PathResolver implements Function {

  public final String pathString;

  public PathResolver(String pathString) {
    this.pathString = pathString;
  }

  @Override
  public final Object apply(Object o) {
    FileSystem fileSystem = (FileSystem) o;
    // The same path string is resolved against each file system given. The resulting path belongs
    // to that file system.
    return fileSystem.getPath(this.pathString);
  }

}
