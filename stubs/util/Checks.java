// Stand-in for a library null-check helper.
package util;

public final class Checks {

    private Checks() {
    }

    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
