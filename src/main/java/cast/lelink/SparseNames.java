/*
 * Holds a static SparseArray filled once at class load, mapping key 0 to "_all".
 */
package cast.lelink;

import android.util.SparseArray;

public abstract class SparseNames {
    public static final SparseArray sparseNames;

    static {
        SparseArray sparseArray = new SparseArray(1);
        sparseNames = sparseArray;
        sparseArray.put(0, "_all");
    }
}
