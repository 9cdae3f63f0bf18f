package unnamed;

import java.util.function.Function;

import org.junit.platform.engine.Filter;
import org.junit.platform.engine.FilterResult;

// Maps the input first, then applies the delegate filter to the result.
public final class MappingFilter implements Filter {

    public final Filter delegate;

    public final Function mapper;

    public MappingFilter(Filter filter, Function mapper) {
        this.delegate = filter;
        this.mapper = mapper;
    }

    @Override // org.junit.platform.engine.Filter
    public final FilterResult apply(Object obj) {
        // The delegate sees only the mapped value; whatever the mapper returns, null included, is
        // passed on unchanged.
        return this.delegate.apply(this.mapper.apply(obj));
    }
}
