/*
 * Maps each string to a File with that pathname. The file is neither created nor checked.
 */
package unnamed;

import java.io.File;
import java.util.function.Function;

public final class StringToFileFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return new File((String) obj);
    }
}
