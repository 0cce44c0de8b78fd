// Stand-in for the maker's framework class StkLinearLayout: a plain LinearLayout under the
// maker's name, so layouts and bindings that use it inflate.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StkLinearLayout extends LinearLayout {

    public StkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
