// Stand-in for the pull-to-refresh library's styleable attribute arrays used to style the classic
// header (d, indexes 0 to 21) and footer (c, indexes 0 to 17). The library's attributes are not
// defined here, so every entry is 0: obtainStyledAttributes(null, ...) then finds no value at any
// index and every getter returns its default.
package com.scwang.smartrefresh.layout;

public final class R$styleable {

    /** Classic footer attributes. */
    public static final int[] c = new int[18];

    /** Classic header attributes. */
    public static final int[] d = new int[22];

    private R$styleable() {
    }
}
