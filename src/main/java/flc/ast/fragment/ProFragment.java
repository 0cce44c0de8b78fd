/*
 * Builds the home panel and drives device casting from it. onCreateView inflates fragment_pro and
 * wraps it in a FragmentProBinding. onViewCreated then takes the shared CastManager, registers a
 * CastScreenListener for this fragment, fills four horizontal lists and binds the SDK. Binding
 * shows a loading dialog that stays until dismissDialog is called; the cast tasks reach this
 * fragment through the static accessors. A search tap browses only when AppState.bound is true and
 * no search is in flight, and otherwise binds again. onResume reloads the three histories from
 * RecordStore, and onDestroyView unregisters the listener.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.picselect.entity.SelectMediaEntity;

import callback.CastScreenListener;
import cast.lelink.CastListener;
import cast.lelink.CastManager;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.activity.CollectActivity;
import flc.ast.activity.LocalVideoActivity;
import flc.ast.activity.MovieActivity;
import flc.ast.activity.PlayLinkActivity;
import flc.ast.activity.SelAudioActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.adapter.AudioRecordAdapter;
import flc.ast.adapter.DeviceAdapter;
import flc.ast.adapter.PicRecordAdapter;
import flc.ast.adapter.VideoRecordAdapter;
import flc.ast.databinding.FragmentProBinding;
import flc.ast.utils.RecordStore;
import state.AppState;

import java.util.ArrayList;

/**
 * The home panel: binds the cast SDK and searches for devices (results arrive through
 * CastManager), connects to a tapped device, opens the other screens and shows the cast history.
 */
public class ProFragment extends Fragment implements View.OnClickListener, OnItemClickListener {

    /**
     * Set in onCreateView and read by every later callback, so none of them may run before the
     * view exists.
     */
    public FragmentProBinding mDataBinding;
    private CastManager castManager;
    private DeviceAdapter deviceAdapter;
    private PicRecordAdapter picRecordAdapter;
    private VideoRecordAdapter videoRecordAdapter;
    private AudioRecordAdapter audioRecordAdapter;
    private Dialog loadingDialog;
    /**
     * True while a search runs, so a second tap on search waits for its result.
     */
    private boolean search;

    /**
     * Static accessors for the cast tasks that hold an instance.
     */
    public static void setSearch(ProFragment fragment, boolean search) {
        // The only way the search flag returns to false; nothing in this class clears it once a
        // search starts.
        fragment.search = search;
    }

    public static DeviceAdapter getDeviceAdapter(ProFragment fragment) {
        return fragment.deviceAdapter;
    }

    public static CastManager getCastScreenManager(ProFragment fragment) {
        return fragment.castManager;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pro, container, false);
        // The binding wraps the root just inflated, and that same root is returned as the
        // fragment's view.
        mDataBinding = BaseAc.createBinding(FragmentProBinding.class, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        castManager = CastManager.getInstance();
        // Registered before bind() runs below, so the bind result can already reach this fragment.
        // The listener holds this fragment until onDestroyView drops it.
        castManager.fragmentRef = new CastScreenListener(this);
        deviceAdapter = new DeviceAdapter();
        // Of the four adapters, only deviceAdapter and videoRecordAdapter get this fragment as
        // item listener, so onItemClick never sees the picture or audio history.
        setList(mDataBinding.deviceList, deviceAdapter);
        deviceAdapter.setOnItemClickListener(this);
        picRecordAdapter = new PicRecordAdapter();
        setList(mDataBinding.rvPicRecord, picRecordAdapter);
        videoRecordAdapter = new VideoRecordAdapter();
        setList(mDataBinding.rvVideoRecord, videoRecordAdapter);
        videoRecordAdapter.setOnItemClickListener(this);
        audioRecordAdapter = new AudioRecordAdapter();
        setList(mDataBinding.rvAudioRecord, audioRecordAdapter);
        View[] buttons = {mDataBinding.ivSearch, mDataBinding.ivSetting, mDataBinding.rlPic, mDataBinding.rlVideo,
                mDataBinding.rlAudio, mDataBinding.rlMovie, mDataBinding.rlCollect, mDataBinding.rlLocalVideo,
                mDataBinding.rlPlayLink};
        // One listener serves all nine views, and onClick tells them apart by id.
        for (View button : buttons) {
            button.setOnClickListener(this);
        }
        bind();
    }

    private void setList(RecyclerView list, BaseQuickAdapter<?, ?> adapter) {
        // Horizontal and not reversed, so item 0 sits at the start of each row.
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    /**
     * Binds the SDK; BindStateTask reports the result and starts the search when it succeeds.
     */
    private void bind() {
        // The loading dialog is shown before the SDK call and stays up until dismissDialog closes
        // it.
        showDialog(getString(R.string.note));
        castManager.sdk.bindSdk(requireContext(), CastManager.appId, CastManager.appSecret, new CastListener(castManager));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast screens add to the history, so it is read again whenever home shows.
        picRecordAdapter.setList(RecordStore.getPictureRecords());
        videoRecordAdapter.setList(RecordStore.getVideoRecords());
        audioRecordAdapter.setList(RecordStore.getAudioRecords());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the listener so CastManager no longer holds one that points at this fragment once
        // its view is gone.
        castManager.fragmentRef = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivSearch:
                if (search) {
                    return;
                }
                // When the SDK is not bound, the tap binds again without setting search, so
                // another tap is still accepted meanwhile.
                if (AppState.bound) {
                    // Set before startBrowse so that a tap arriving during the browse is rejected.
                    search = true;
                    showDialog(getString(R.string.searching_device));
                    castManager.sdk.startBrowse();
                } else {
                    bind();
                }
                break;
            case R.id.ivSetting:
                startActivity(SettingActivity.class);
                break;
            case R.id.rlPic:
                startActivity(SelPicActivity.class);
                break;
            case R.id.rlVideo:
                startActivity(SelVideoActivity.class);
                break;
            case R.id.rlAudio:
                startActivity(SelAudioActivity.class);
                break;
            case R.id.rlMovie:
                startActivity(MovieActivity.class);
                break;
            case R.id.rlCollect:
                startActivity(CollectActivity.class);
                break;
            case R.id.rlLocalVideo:
                startActivity(LocalVideoActivity.class);
                break;
            case R.id.rlPlayLink:
                startActivity(PlayLinkActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapters are told apart by identity, because one listener serves both lists.
        if (adapter == deviceAdapter) {
            castManager.sdk.connect(deviceAdapter.getItem(position));
        } else if (adapter == videoRecordAdapter) {
            // A recently cast video is the one to convert.
            VideoFormatActivity.videoPath = ((SelectMediaEntity) adapter.getItem(position)).getPath();
            startActivity(VideoFormatActivity.class);
        }
    }

    private void startActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    public void showDialog(String message) {
        // The dialog currently held is passed in and the returned one is kept, so dismissDialog
        // closes the latest.
        loadingDialog = BaseAc.showLoading(requireContext(), loadingDialog, message);
    }

    public void dismissDialog() {
        // Null until showDialog has run once; dismissing does not clear the field.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
