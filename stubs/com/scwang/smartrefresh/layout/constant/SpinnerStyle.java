// Stand-in for the pull-to-refresh library's spinner style: how a header or footer moves with the
// content. ordinal is the style's index in values.
package com.scwang.smartrefresh.layout.constant;

public final class SpinnerStyle {

    public static final SpinnerStyle TRANSLATE = new SpinnerStyle(0);
    public static final SpinnerStyle FIXED_BEHIND = new SpinnerStyle(1);
    public static final SpinnerStyle SCALE = new SpinnerStyle(2);
    public static final SpinnerStyle FIXED_FRONT = new SpinnerStyle(3);
    public static final SpinnerStyle MATCH_LAYOUT = new SpinnerStyle(4);

    /** Every style, indexed by ordinal. */
    public static final SpinnerStyle[] values = {TRANSLATE, FIXED_BEHIND, SCALE, FIXED_FRONT, MATCH_LAYOUT};

    public final int ordinal;

    private SpinnerStyle(int ordinal) {
        this.ordinal = ordinal;
    }
}
