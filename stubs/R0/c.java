// Stand-in for the pull-to-refresh library's spinner style (obfuscated name kept): how a header or
// footer moves with the content. a is the style's index in h.
package R0;

public final class c {

    public static final c TRANSLATE = new c(0);
    public static final c FIXED_BEHIND = new c(1);
    public static final c SCALE = new c(2);
    public static final c FIXED_FRONT = new c(3);
    public static final c MATCH_LAYOUT = new c(4);

    /** Every style, indexed by a. */
    public static final c[] h = {TRANSLATE, FIXED_BEHIND, SCALE, FIXED_FRONT, MATCH_LAYOUT};

    public final int a;

    private c(int a) {
        this.a = a;
    }
}
