/*
 * Creates a DataBinding from a data-binding object, an int and the reference queue handed to it.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public interface BindingFactory {
    DataBinding create(ViewDataBinding viewDataBinding, int i, ReferenceQueue<ViewDataBinding> referenceQueue);
}
