// Stand-in for the maker's framework class StkRelativeLayout: a plain RelativeLayout under the
// maker's name, so layouts and bindings that use it inflate.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class StkRelativeLayout extends RelativeLayout {

    public StkRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
