/*
 * Function whose kind, fixed at construction, decides how target and input are cast and which
 * value apply returns.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

import org.junit.jupiter.engine.config.CachingJupiterConfiguration;

// Holds one of two functions; kind selects which one apply runs.
public final class SelectorFunction2 implements Function {
    public final int kind;
    public final Object target;

    public SelectorFunction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        switch(kind){
            case 0:
                // Kind 0: target must be a CachingJupiterConfiguration and input a String. The
                // result is the default classes execution mode read through b, whatever the key.
                CachingJupiterConfiguration cachingJupiterConfiguration = (CachingJupiterConfiguration)target;
                java.lang.String key = (java.lang.String)input;
                return cachingJupiterConfiguration.b.getDefaultClassesExecutionMode();
            default:
                // Any other kind: target must be a MaterialDynamicColors and input a
                // DynamicScheme. The result is colors.error(), the same for every scheme.
                MaterialDynamicColors colors = (MaterialDynamicColors)target;
                DynamicScheme scheme = (DynamicScheme)input;
                return colors.error();
        }
    }}
