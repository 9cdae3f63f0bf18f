/*
 * Interface combining MultimapAdapter with Guava's SetMultimap, adding asSetMultimap for a
 * SetMultimap of the same types.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.SetMultimap;

@GwtCompatible
public interface SetMultimapAdapter<K, V> extends MultimapAdapter<K, V>, SetMultimap<K, V>
{
    SetMultimap<K, V> asSetMultimap();
}
