/*
 * Holds the home panel's views as final fields, all assigned once by the single constructor and
 * read by ProFragment. ProFragment gives the four recycler views a horizontal LinearLayoutManager
 * and an adapter. It also sets itself as the click listener on ivSearch, ivSetting and the seven
 * StkRelativeLayout entries. As an abstract ViewDataBinding, this class leaves executeBindings and
 * the other binding methods to a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The home panel: search and device list, the cast and tool entries, and the cast history.
 * Each field is the view whose id has its name.
 */
public abstract class FragmentProBinding extends ViewDataBinding {

    public final StkEvent1Container container;

    public final StkEvent5Container container5;

    public final ImageView ivCastAudio;

    public final ImageView ivCastPic;

    public final ImageView ivCastVideo;

    public final ImageView ivDevice;

    /**
     * ivSearch either starts a device search or binds the cast SDK again; ivSetting opens the
     * settings screen.
     */
    public final ImageView ivSearch;

    public final ImageView ivSetting;

    /**
     * rlAudio through rlVideo are the seven entries that ProFragment's onClick switches on, and
     * each one opens a different activity.
     */
    public final StkRelativeLayout rlAudio;

    public final StkRelativeLayout rlCollect;

    public final StkRelativeLayout rlLocalVideo;

    public final StkRelativeLayout rlMovie;

    public final StkRelativeLayout rlPic;

    public final StkRelativeLayout rlPlayLink;

    public final StkRelativeLayout rlVideo;

    /**
     * Filled by DeviceAdapter; tapping a row makes ProFragment connect to that row's device.
     */
    public final StkRecycleView deviceList;

    /**
     * rvAudioRecord, rvPicRecord and rvVideoRecord show the history that ProFragment reads from
     * RecordStore on each onResume. Of the three, only the video list reacts to taps.
     */
    public final StkRecycleView rvAudioRecord;

    public final StkRecycleView rvPicRecord;

    public final StkRecycleView rvVideoRecord;

    public final TextView emptyHint;

    public final TextView searchHint;

    public final TextView tvAudioRecord;

    public final TextView tvDeviceName;

    public final TextView tvPicRecord;

    public final TextView tvTitleHome;

    public final TextView tvTools;

    public final TextView tvVideoRecord;

    public FragmentProBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container container, StkEvent5Container container5, ImageView ivCastAudio, ImageView ivCastPic, ImageView ivCastVideo, ImageView ivDevice, ImageView ivSearch, ImageView ivSetting, StkRelativeLayout rlAudio, StkRelativeLayout rlCollect, StkRelativeLayout rlLocalVideo, StkRelativeLayout rlMovie, StkRelativeLayout rlPic, StkRelativeLayout rlPlayLink, StkRelativeLayout rlVideo, StkRecycleView deviceList, StkRecycleView rvAudioRecord, StkRecycleView rvPicRecord, StkRecycleView rvVideoRecord, TextView emptyHint, TextView searchHint, TextView tvAudioRecord, TextView tvDeviceName, TextView tvPicRecord, TextView tvTitleHome, TextView tvTools, TextView tvVideoRecord) {
        // The Object cast selects ViewDataBinding's Object-typed constructor; 0 is the number of
        // observable fields tracked.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.container5 = container5;
        this.ivCastAudio = ivCastAudio;
        this.ivCastPic = ivCastPic;
        this.ivCastVideo = ivCastVideo;
        this.ivDevice = ivDevice;
        this.ivSearch = ivSearch;
        this.ivSetting = ivSetting;
        this.rlAudio = rlAudio;
        this.rlCollect = rlCollect;
        this.rlLocalVideo = rlLocalVideo;
        this.rlMovie = rlMovie;
        this.rlPic = rlPic;
        this.rlPlayLink = rlPlayLink;
        this.rlVideo = rlVideo;
        this.deviceList = deviceList;
        this.rvAudioRecord = rvAudioRecord;
        this.rvPicRecord = rvPicRecord;
        this.rvVideoRecord = rvVideoRecord;
        this.emptyHint = emptyHint;
        this.searchHint = searchHint;
        this.tvAudioRecord = tvAudioRecord;
        this.tvDeviceName = tvDeviceName;
        this.tvPicRecord = tvPicRecord;
        this.tvTitleHome = tvTitleHome;
        this.tvTools = tvTools;
        this.tvVideoRecord = tvVideoRecord;
    }
}
