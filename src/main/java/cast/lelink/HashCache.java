/*
 * Holds one static HashMap, created empty with zero initial capacity.
 */
package cast.lelink;

import java.util.HashMap;

public abstract class HashCache {
    public static final HashMap cacheMap = new HashMap(0);
}
