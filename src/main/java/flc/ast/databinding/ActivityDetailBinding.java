/*
 * Holds the views of the movie detail screen for BaseAc.createBinding. That method passes the view
 * fields to the constructor in declaration order, so the constructor's parameter order must stay
 * the same as the field order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * The movie detail screen: buttons, poster, actor list and texts.
 * Each field is the view whose id has its name.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {

    public final ImageView detailBack;

    public final ImageView collect;

    public final ImageView image;

    public final ImageView share;

    public final StkRecycleView rvActor;

    public final TextView actor;

    public final TextView date;

    public final TextView desc;

    public final TextView name;

    /**
     * createBinding calls the Impl constructor whose parameter count is 2 plus the number of view
     * fields, which is 11 here.
     */
    public ActivityDetailBinding(DataBindingComponent bindingComponent, View root, ImageView detailBack, ImageView collect, ImageView image, ImageView share, StkRecycleView rvActor, TextView actor, TextView date, TextView desc, TextView name) {
        // The 0 is the local field count, so ViewDataBinding tracks no observable fields.
        super((Object) bindingComponent, root, 0);
        this.detailBack = detailBack;
        this.collect = collect;
        this.image = image;
        this.share = share;
        this.rvActor = rvActor;
        this.actor = actor;
        this.date = date;
        this.desc = desc;
        this.name = name;
    }
}
