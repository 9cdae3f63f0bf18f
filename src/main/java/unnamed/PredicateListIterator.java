/*
 * A ListIterator wrapper whose transform hands each element to validator.converter.zba and returns
 * the result. The converter is read from the validator on every call.
 */
package unnamed;

import java.util.ListIterator;

public final class PredicateListIterator extends TransformingListIterator {
    public final ValueValidator validator;

    public PredicateListIterator(ValueValidator valueValidator, ListIterator listIterator) {
        super(listIterator);
        this.validator = valueValidator;
    }

    @Override
    public final Object transform(Object obj) {
        return this.validator.converter.zba(obj);
    }
}
