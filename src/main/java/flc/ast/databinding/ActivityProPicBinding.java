/*
 * Holds a left image, a right image and a recycler view as public final fields, assigned once in
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityProPicBinding extends ViewDataBinding {

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final StkRecycleView recycleView;

    public ActivityProPicBinding(DataBindingComponent bindingComponent, View root, ImageView leftImage, ImageView rightImage, StkRecycleView recycleView) {
        // Zero observable local fields are declared, so the binding watches no fields for changes.
        super((Object) bindingComponent, root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.recycleView = recycleView;
    }
}
