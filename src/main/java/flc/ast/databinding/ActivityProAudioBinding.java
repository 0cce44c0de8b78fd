/*
 * Holds the views of the audio cast screen for BaseAc.createBinding. The class is abstract, so
 * createBinding needs a class with the same name plus Impl. Without one, createBinding tries to
 * build this class itself; the reflective call fails and it rethrows the error as
 * IllegalStateException.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * The audio cast screen: buttons, spinning cover, progress, list and texts.
 * Each field is the view whose id has its name.
 */
public abstract class ActivityProAudioBinding extends ViewDataBinding {

    public final ImageView ivAudioPlay;

    public final ImageView ivBack;

    public final ImageView ivCover;

    public final ProgressBar sbProgress;

    public final StkRecycleView rvProAudio;

    public final TextView tvAudioName;

    public final TextView tvAudioSize;

    public final TextView tvCurrentTime;

    public final TextView tvTotalTime;

    /**
     * Takes eleven parameters: the component, which createBinding passes as null, then the root,
     * then the nine views in field order.
     */
    public ActivityProAudioBinding(DataBindingComponent bindingComponent, View root, ImageView ivAudioPlay, ImageView ivBack, ImageView ivCover, ProgressBar sbProgress, StkRecycleView rvProAudio, TextView tvAudioName, TextView tvAudioSize, TextView tvCurrentTime, TextView tvTotalTime) {
        // The 0 is the local field count, so this binding tracks no observable variables.
        super((Object) bindingComponent, root, 0);
        this.ivAudioPlay = ivAudioPlay;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.sbProgress = sbProgress;
        this.rvProAudio = rvProAudio;
        this.tvAudioName = tvAudioName;
        this.tvAudioSize = tvAudioSize;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
    }
}
