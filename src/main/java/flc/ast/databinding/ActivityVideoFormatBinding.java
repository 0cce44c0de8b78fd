/*
 * Holds the format screen's views as final fields, each set once by the constructor from views the
 * caller has already found. Unlike the bindings built on PlainBinding, this class is abstract over
 * ViewDataBinding and does not implement executeBindings or the other abstract binding methods.
 * Only a subclass that supplies them can be instantiated.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyFullScreen;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * The format screen: buttons, choices, their texts, progress and the preview video.
 * Each field is the view whose id has its name.
 */
public abstract class ActivityVideoFormatBinding extends ViewDataBinding {

    public final StkEvent1Container container;

    public final StkEvent5Container container5;

    public final ImageView llPlayFull;

    public final ImageView ivFormatBack;

    public final ImageView llBeginCount;

    public final ImageView ivPlay;

    public final StkLinearLayout llRename;

    public final StkLinearLayout llSelFbl;

    public final StkLinearLayout llSelMl;

    public final StkLinearLayout llFormatBlock;

    public final StkLinearLayout llSelZl;

    /**
     * A ProgressBar, not a SeekBar, so it displays a value but takes no drag from the user.
     */
    public final ProgressBar sbFormat;

    public final TextView tvFbl;

    public final TextView tvName;

    /**
     * tvSel3gp through tvSelMp4 are five texts, one for each format name in their ids.
     */
    public final TextView tvSel3gp;

    public final TextView tvSelAvi;

    public final TextView tvSelMkv;

    public final TextView tvSelMov;

    public final TextView tvSelMp4;

    public final TextView tvMl;

    public final TextView tvFormat;

    public final TextView tvZl;

    /**
     * Typed as MyFullScreen, which adds only a constructor to VideoView, so every VideoView call
     * works on it.
     */
    public final MyFullScreen videoView;

    public ActivityVideoFormatBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container container, StkEvent5Container container5, ImageView llPlayFull, ImageView ivFormatBack, ImageView llBeginCount, ImageView ivPlay, StkLinearLayout llRename, StkLinearLayout llSelFbl, StkLinearLayout llSelMl, StkLinearLayout llFormatBlock, StkLinearLayout llSelZl, ProgressBar sbFormat, TextView tvFbl, TextView tvName, TextView tvSel3gp, TextView tvSelAvi, TextView tvSelMkv, TextView tvSelMov, TextView tvSelMp4, TextView tvMl, TextView tvFormat, TextView tvZl, MyFullScreen videoView) {
        // The cast selects ViewDataBinding's Object-typed constructor, and 0 is the count of
        // observable fields this binding tracks.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.container5 = container5;
        this.llPlayFull = llPlayFull;
        this.ivFormatBack = ivFormatBack;
        this.llBeginCount = llBeginCount;
        this.ivPlay = ivPlay;
        this.llRename = llRename;
        this.llSelFbl = llSelFbl;
        this.llSelMl = llSelMl;
        this.llFormatBlock = llFormatBlock;
        this.llSelZl = llSelZl;
        this.sbFormat = sbFormat;
        this.tvFbl = tvFbl;
        this.tvName = tvName;
        this.tvSel3gp = tvSel3gp;
        this.tvSelAvi = tvSelAvi;
        this.tvSelMkv = tvSelMkv;
        this.tvSelMov = tvSelMov;
        this.tvSelMp4 = tvSelMp4;
        this.tvMl = tvMl;
        this.tvFormat = tvFormat;
        this.tvZl = tvZl;
        this.videoView = videoView;
    }
}
