/*
 * Adds nothing but the RandomAccess marker, so callers that test for it may use indexed access;
 * every constructor argument goes to the base class.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * Sub-list view for {@link RandomAccess} lists.
 */
public final class RandomAccessSubList extends AbstractSubList implements RandomAccess {
  public RandomAccessSubList(
      ListRoot root, Object parent, List list, AbstractSubList parentSubList) {
    super(root, parent, list, parentSubList);
  }
}
