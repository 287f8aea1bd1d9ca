/*
 * Map whose keys are held weakly by WeakHashMap and whose values are held through WeakReference,
 * so the cache keeps neither alive. Once a value is collected, its reference returns null.
 */
package app.nearby.connection.internal;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public final class WeakCache<K, V> {
    public final Map<K, WeakReference<V>> entries;

    public WeakCache() {
        this.entries = new WeakHashMap<K, WeakReference<V>>();
    }
}
