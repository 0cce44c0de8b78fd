package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import flc.ast.view.MyFullScreen;

/**
 * The player: back, play and full screen buttons, progress and the video.
 * Each field is the view whose id has its name.
 */
public class ActivityPlayBinding extends PlainBinding {

    public final ImageView ivBack;

    public final ImageView ivPlay;

    public final ImageView llPlayFull;

    public final ProgressBar sbProgress;

    public final MyFullScreen videoView;

    public ActivityPlayBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivPlay, ImageView llPlayFull, ProgressBar sbProgress, MyFullScreen videoView) {
        super(bindingComponent, root);
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.llPlayFull = llPlayFull;
        this.sbProgress = sbProgress;
        this.videoView = videoView;
    }
}
