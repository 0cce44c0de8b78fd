/*
 * Keeps the movie panel's two event containers, banner, list and title text as final fields,
 * assigned once in the constructor. As an abstract ViewDataBinding, it leaves the binding methods
 * to a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * A movie panel: banner, list and title.
 * Each field is the view whose id has its name.
 */
public abstract class FragmentMovieBinding extends ViewDataBinding {

    public final StkEvent1Container container;

    public final StkEvent5Container container5;

    /**
     * Banner is the view from the com.youth.banner library, not a platform widget.
     */
    public final Banner banner;

    public final StkRecycleView rvMovieHome;

    public final TextView tvMovieHome;

    public FragmentMovieBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container container, StkEvent5Container container5, Banner banner, StkRecycleView rvMovieHome, TextView tvMovieHome) {
        // The Object cast picks ViewDataBinding's Object-typed constructor; 0 means no observable
        // fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.container5 = container5;
        this.banner = banner;
        this.rvMovieHome = rvMovieHome;
        this.tvMovieHome = tvMovieHome;
    }
}
