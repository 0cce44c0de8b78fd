package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyFullScreen;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The video cast screen: back and play buttons, progress, list and the video.
 * Each field is the view whose id has its name.
 */
public abstract class ActivityProVideoBinding extends ViewDataBinding {

    public final ImageView ivVideoBack;

    public final ImageView ivVideoPlay;

    public final ProgressBar sbProgress;

    public final StkRecycleView rvVideo;

    public final MyFullScreen videoView;

    public ActivityProVideoBinding(DataBindingComponent bindingComponent, View root, ImageView ivVideoBack, ImageView ivVideoPlay, ProgressBar sbProgress, StkRecycleView rvVideo, MyFullScreen videoView) {
        super((Object) bindingComponent, root, 0);
        this.ivVideoBack = ivVideoBack;
        this.ivVideoPlay = ivVideoPlay;
        this.sbProgress = sbProgress;
        this.rvVideo = rvVideo;
        this.videoView = videoView;
    }
}
