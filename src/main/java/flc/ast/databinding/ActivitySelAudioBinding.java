package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The audio picker: back and cast buttons, empty hint, list and a block over the bottom.
 * Each field is the view whose id has its name.
 */
public abstract class ActivitySelAudioBinding extends ViewDataBinding {

    public final StkEvent1Container container;

    public final ImageView ivAudioBack;

    public final ImageView ivAudioPro;

    public final StkLinearLayout viewBlock;

    public final StkLinearLayout tvNoAudio;

    public final StkRecycleView rvAudio;

    public ActivitySelAudioBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView ivAudioBack, ImageView ivAudioPro, StkLinearLayout viewBlock, StkLinearLayout tvNoAudio, StkRecycleView rvAudio) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.ivAudioBack = ivAudioBack;
        this.ivAudioPro = ivAudioPro;
        this.viewBlock = viewBlock;
        this.tvNoAudio = tvNoAudio;
        this.rvAudio = rvAudio;
    }
}
