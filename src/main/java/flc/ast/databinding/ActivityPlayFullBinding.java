package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyFullScreen;

/**
 * The full screen player: two back buttons, the play toggle, progress and video.
 * Each field is the view whose id has its name.
 */
public abstract class ActivityPlayFullBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final ImageView ivWinFullBack;

    public final ImageView ivStatus;

    public final ProgressBar sbProgress;

    public final MyFullScreen videoView;

    public ActivityPlayFullBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivWinFullBack, ImageView ivStatus, ProgressBar sbProgress, MyFullScreen videoView) {
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivWinFullBack = ivWinFullBack;
        this.ivStatus = ivStatus;
        this.sbProgress = sbProgress;
        this.videoView = videoView;
    }
}
