/*
 * When called, applies mapper to source.a and returns the result cast to Try; a non-Try result
 * throws ClassCastException, while null passes the cast.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.function.Function;

import org.junit.platform.commons.function.Try;

public final class MappedTryCallable implements Callable {

    public final Try.b source;
    public final Function mapper;

    public MappedTryCallable(Try.b source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object call() {
        Function f = mapper;
        return (Try) f.apply(source.a);
    }
}
