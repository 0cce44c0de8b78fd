/*
 * Lets the user pick videos from a three-column grid and hands them on for casting. initData only
 * requests the video permission, and SelVideoPermissionCallback takes the result. loadVideos runs
 * VideoLoadCallback through RxUtil for this activity. Each tap flips the checked flag on the
 * adapter's own entity and keeps listSel in step with it. The cast button passes listSel to
 * ProVideoActivity once it holds at least one video.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivitySelVideoBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Grid of videos for multi-selection; the selected ones are handed to ProVideoActivity.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {

    private SelVideoAdapter videoAdapter;
    private List<SelectMediaEntity> videoList = new ArrayList<>();
    private List<SelectMediaEntity> listSel = new ArrayList<>();

    /**
     * Static accessors for helpers that hold an instance.
     */
    public static List<SelectMediaEntity> getVideoList(SelVideoActivity activity) {
        return activity.videoList;
    }

    public static SelVideoAdapter getVideoAdapter(SelVideoActivity activity) {
        return activity.videoAdapter;
    }

    public static void loadVideos(SelVideoActivity activity) {
        RxUtil.create(new VideoLoadCallback(activity));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivVideoBack.setOnClickListener(new ViewBackClickListener(this, 12));
        // Setting a null listener still marks the block clickable, so taps landing on it are
        // consumed and do nothing.
        mDataBinding.viewBlock.setOnClickListener(null);
        mDataBinding.ivVideoPro.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.recyclerView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission("stark.permission.ACCESS_VIDEO").reqPermissionDesc(getString(R.string.permission_msg))
                .callback(new SelVideoPermissionCallback(this))
                .request();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivVideoPro) {
            // With nothing selected the user only gets a toast and stays on this screen.
            if (listSel.size() == 0) {
                ToastUtils.showShort(getString(R.string.toast_sel_video));
            } else {
                // ProVideoActivity receives the same list object, so selections changed after
                // coming back here are seen there too.
                ProVideoActivity.listPlay = listSel;
                startActivity(ProVideoActivity.class);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Toggles the item; listSel keeps tap order.
        SelectMediaEntity entity = videoAdapter.getItem(position);
        entity.setChecked(!entity.isChecked());
        if (entity.isChecked()) {
            listSel.add(entity);
        } else {
            // The flag was already flipped, so a repeat tap lands here and undoes the earlier add.
            // Taps on items 0, 3, 0 leave listSel holding item 3 only.
            listSel.remove(entity);
        }
        videoAdapter.notifyItemChanged(position);
    }
}
