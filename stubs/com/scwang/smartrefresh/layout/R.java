// Stand-in for the pull-to-refresh library's R: the styleable attribute arrays used to style the
// classic header (indexes 0 to 21) and footer (indexes 0 to 17). The library's attributes are not
// defined here, so every entry is 0: obtainStyledAttributes(null, ...) then finds no value at any
// index and every getter returns its default.
package com.scwang.smartrefresh.layout;

public final class R {

    private R() {
    }

    public static final class styleable {

        /** Classic footer attributes. */
        public static final int[] ClassicsFooter = new int[18];

        /** Classic header attributes. */
        public static final int[] ClassicsHeader = new int[22];

        private styleable() {
        }
    }
}
