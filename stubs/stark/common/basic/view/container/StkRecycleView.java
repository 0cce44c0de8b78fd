// Stand-in for the maker's framework class StkRecycleView: a plain RecyclerView under the
// maker's name, so layouts and bindings that use it inflate.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class StkRecycleView extends RecyclerView {

    public StkRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
