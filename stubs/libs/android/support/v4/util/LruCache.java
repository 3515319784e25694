/*
 * Stand-in for the old support library's android.support.v4.util.LruCache (not served by Maven
 * Central), which android-priority-jobqueue's query cache extends: a cache of at most maxSize
 * entries that drops the least recently used one and tells entryRemoved about each entry it drops
 * or replaces. Only the members the library calls.
 */
package android.support.v4.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V> {

    private final int maxSize;
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>(0, 0.75f, true);

    public LruCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
    }

    public final synchronized V get(K key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        return map.get(key);
    }

    public final V put(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException("key == null || value == null");
        }
        V previous;
        synchronized (this) {
            previous = map.put(key, value);
        }
        if (previous != null) {
            entryRemoved(false, key, previous, value);
        }
        trimToSize();
        return previous;
    }

    private void trimToSize() {
        while (true) {
            Map.Entry<K, V> eldest;
            synchronized (this) {
                if (map.size() <= maxSize) {
                    return;
                }
                eldest = map.entrySet().iterator().next();
                map.remove(eldest.getKey());
            }
            entryRemoved(true, eldest.getKey(), eldest.getValue(), null);
        }
    }

    protected void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
    }
}
