/*
 * Finds classes under a class-path root and logs failures as warnings instead of throwing, except
 * for precondition violations. The URI overload opens a CloseablePath and hands its path to the
 * Path overload. That overload walks the tree, and ClassFileCollector appends matches to a shared
 * list. ClassFileCollector receives this scanner, so it can call buildPackageName to turn each
 * visited file into a dotted name. findResourceUris turns a dotted package into class-loader
 * resource URIs, which callers can feed back into the URI overload.
 */
package unnamed;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.platform.commons.PreconditionViolationException;
import org.junit.platform.commons.logging.Logger;
import org.junit.platform.commons.logging.LoggerFactory;
import org.junit.platform.commons.util.ClassFilter;
import org.junit.platform.commons.util.ClassLoaderUtils;
import org.junit.platform.commons.util.Preconditions;

public final class ClassPathScanner {
    public static final Logger logger = LoggerFactory.getLogger(ClassPathScanner.class);
    public static final String SLASH_STRING = String.valueOf('/');
    public static final String DOT_STRING = String.valueOf('.');

    public static String buildPackageName(Path path, Path path2, String str) {
        String separator;
        // Takes the class file's directory relative to the root and swaps each file-system
        // separator for a dot, so root/a/b becomes "a.b".
        String strReplace = path.relativize(path2.getParent()).toString().replace(path.getFileSystem().getSeparator(), DOT_STRING);
        separator = path.getFileSystem().getSeparator();
        // Drops a single trailing separator if one is left after the replacement.
        if (strReplace.endsWith(separator)) {
            strReplace = strReplace.substring(0, strReplace.length() - separator.length());
        }
        // Joins the base package, the directory part and the trimmed file name with dots, after
        // PackageNamePartFilter has screened each part.
        return (String) Stream.of(str, strReplace, StringUtils2.trimEnd(6, 0, path2.getFileName().toString())).filter(new PackageNamePartFilter(0)).collect(Collectors.joining(DOT_STRING));
    }

    public final List<Class<?>> findClasses(URI uri, String str, ClassFilter classFilter) {
        try {
            // The path is closed on success and on failure, and an error from closing is attached
            // as suppressed to the original error.
            CloseablePath closeablePath = CloseablePath.create(uri);
            try {
                ArrayList classes = findClasses(closeablePath.path, str, classFilter);
                closeablePath.close();
                return classes;
            } catch (Throwable th) {
                try {
                    closeablePath.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        } catch (PreconditionViolationException e) {
            throw e;
        } catch (Exception e) {
            logger.warn(e, new JarScanErrorMessage(uri));
            return Collections.emptyList();
        }
    }

    public final List<URI> findResourceUris(String str) {
        try {
            ClassLoader defaultClassLoader = ClassLoaderUtils.getDefaultClassLoader();
            String resourceName;
            // An empty package maps to an empty resource name, which asks the loader for its
            // roots; "org.example" becomes "org/example".
            if (str.isEmpty()) {
                resourceName = "";
            } else {
                resourceName = str.replace('.', '/');
            }
            ArrayList<URI> arrayList = new ArrayList<>();
            // A single URL that cannot become a URI drops to the catch block, which discards every
            // URI gathered so far.
            for (Enumeration<URL> resources = defaultClassLoader.getResources(resourceName); resources.hasMoreElements(); ) {
                arrayList.add(resources.nextElement().toURI());
            }
            return arrayList;
        } catch (Exception e) {
            logger.warn(e, new ResourceUriErrorMessage(str));
            return Collections.emptyList();
        }
    }

    public final ArrayList findClasses(Path path, String str, ClassFilter classFilter) {
        // Throws PreconditionViolationException when the path does not exist.
        Preconditions.condition(Files.exists(path), new PathExistsMessage(path));
        ArrayList arrayList = new ArrayList();
        try {
            FileTreeWalker.walk(path, new DelegatingFileVisitor(new ClassFileCollector(this, path, str, classFilter, arrayList)));
        } catch (IOException e) {
            logger.warn(e, new IoErrorMessage(path));
        }
        return arrayList;
    }
}
