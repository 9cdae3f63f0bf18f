/*
 * Holds two shared static helpers and builds cache paths. wrapFlow reuses an existing DistinctFlow
 * when its key selector and comparator are the same objects, and otherwise wraps the flow.
 * getHashedCacheDir puts a SHA-2 hash of the given string under the aepsdktmp folder of the app
 * cache dir. getRulesZipFile adds rules.zip inside that hashed folder.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.adobe.marketing.mobile.services.ServiceProvider;
import com.adobe.marketing.mobile.util.StringEncoder;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public final class AepsCacheFiles {
    @NotNull
    public static final NonMousePointerFilter dispatcher = new NonMousePointerFilter(1);
    @NotNull
    public static final EqualityFunction lock = new EqualityFunction();

    public static DistinctFlow wrapFlow(Flow flow, Function1 function1, Function2 function2) {
        if (flow instanceof DistinctFlow) {
            DistinctFlow distinctFlow = (DistinctFlow) flow;
            // The check uses identity, not equals, so the existing flow comes back without another
            // wrapper only when it holds the exact same function instances.
            if (distinctFlow.keySelector == function1 && distinctFlow.comparator == function2) {
                return distinctFlow;
            }
        }
        return new DistinctFlow(flow, function1, function2);
    }

    @VisibleForTesting
    public static File getHashedCacheDir(@NonNull String str) {
        // The folder name is the hash of str rather than str itself, so the same str always maps
        // to the same folder.
        String sha2hash = StringEncoder.sha2hash(str);
        StringBuilder append = new StringBuilder().append(ServiceProvider.getInstance().getDeviceInfoService().getApplicationCacheDir().getPath());
        return new File(ChangeTracker.appendAll(append, File.separator, "aepsdktmp", File.separator, sha2hash));
    }

    public static File getRulesZipFile(@NonNull String fileName) {
        // The result is cacheDir/aepsdktmp/hash/rules.zip as a File object; nothing is created on
        // disk here.
        return new File(StringBuilderFinisher.finish(new StringBuilder().append(getHashedCacheDir(fileName).getPath()), File.separator, "rules.zip"));
    }
}
