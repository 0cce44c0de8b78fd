// Stand-in for the maker's framework class StkEvent1Container: a plain FrameLayout under the
// maker's name, so layouts and bindings that use it inflate.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent1Container extends FrameLayout {

    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
