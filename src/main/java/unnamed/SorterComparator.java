/*
 * Orders a ParentRunner's children by turning each into its Description via describeChild and
 * letting the Sorter compare those descriptions.
 */
package unnamed;

import java.util.Comparator;

import org.junit.runner.Description;
import org.junit.runner.manipulation.Sorter;
import org.junit.runners.ParentRunner;

public final class SorterComparator implements Comparator<Object> {
    public final ParentRunner val$parentRunner;
    public final Sorter val$sorter;

    public SorterComparator(ParentRunner parentRunner, Sorter sorter) {
        this.val$parentRunner = parentRunner;
        this.val$sorter = sorter;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Descriptions are rebuilt on every comparison, so each compare makes two describeChild
        // calls.
        Description description1 = this.val$parentRunner.describeChild(o1);
        Description description2 = this.val$parentRunner.describeChild(o2);
        return this.val$sorter.compare(description1, description2);
    }
}
