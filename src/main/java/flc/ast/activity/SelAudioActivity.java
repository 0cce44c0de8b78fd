/*
 * Lets the user pick several audio files from a three-column grid and hands the picks to
 * ProAudioActivity. initData asks for the audio permission through StkPermissionHelper, with
 * SelAudioPermissionCallback receiving the result. getData starts loading through RxUtil with an
 * AudioLoadCallback. loadAudioList and getSelAudioAdapter expose that loading and the adapter
 * outside the instance. Each tap toggles an item's selected flag and keeps listSel in tap order.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelAudioAdapter;
import flc.ast.databinding.ActivitySelAudioBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelAudioActivity extends BaseAc<ActivitySelAudioBinding> {

    private SelAudioAdapter selAudioAdapter;

    /**
     * Picks in tap order. The list itself is assigned to ProAudioActivity.listPlay, so that screen
     * starts with the earliest pick still selected.
     */
    private List<AudioBean> listSel = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_sel_audio;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivAudioBack.setOnClickListener(new ViewBackClickListener(this, 10));
        // Passing null still makes the view clickable, so it takes taps without doing anything
        // with them.
        mDataBinding.viewBlock.setOnClickListener(null);
        mDataBinding.ivAudioPro.setOnClickListener(this);
        mDataBinding.rvAudio.setLayoutManager(new GridLayoutManager(mContext, 3));
        selAudioAdapter = new SelAudioAdapter();
        mDataBinding.rvAudio.setAdapter(selAudioAdapter);
        selAudioAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAudioPro:
                // An empty selection shows a toast instead of opening the player screen, which
                // needs at least one item.
                if (listSel.size() == 0) {
                    ToastUtils.showShort(getString(R.string.toast_sel_audio));
                } else {
                    ProAudioActivity.listPlay = listSel;
                    startActivity(ProAudioActivity.class);
                }
                break;
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO").reqPermissionDesc(getString(R.string.permission_msg))
                .callback(new SelAudioPermissionCallback(this))
                .request();
    }

    private void getData() {
        RxUtil.create(new AudioLoadCallback(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Toggles the tapped bean: a selected bean is cleared and removed from listSel, and an
        // unselected one is marked and appended.
        if (selAudioAdapter.getItem(position).isSelected()) {
            selAudioAdapter.getItem(position).setSelected(false);
            listSel.remove(selAudioAdapter.getItem(position));
        } else {
            selAudioAdapter.getItem(position).setSelected(true);
            listSel.add(selAudioAdapter.getItem(position));
        }
        // Redraws only the tapped cell.
        selAudioAdapter.notifyItemChanged(position);
    }

    public static SelAudioAdapter getSelAudioAdapter(SelAudioActivity activity) {
        return activity.selAudioAdapter;
    }

    public static void loadAudioList(SelAudioActivity activity) {
        activity.getData();
    }
}
