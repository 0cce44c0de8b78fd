/*
 * Lets the user pick pictures from a three-column grid and hands them on for casting. initData
 * only asks for the picture permission, and SelPicPermissionCallback takes the result. loadPics
 * runs PicLoadCallback through RxUtil for this activity. A tap flips the checked flag on the
 * adapter's own entity and adds it to or removes it from listSel. The cast button passes listSel
 * to ProPicActivity once it holds anything.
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
import flc.ast.adapter.SelPicAdapter;
import flc.ast.databinding.ActivitySelPicBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Grid of pictures for multi-selection; the selected ones are handed to ProPicActivity.
 */
public class SelPicActivity extends BaseAc<ActivitySelPicBinding> {

    private SelPicAdapter picAdapter;
    private List<SelectMediaEntity> picList = new ArrayList<>();
    private List<SelectMediaEntity> listSel = new ArrayList<>();

    /**
     * Static accessors for helpers that hold an instance.
     */
    public static List<SelectMediaEntity> getPicList(SelPicActivity activity) {
        return activity.picList;
    }

    public static SelPicAdapter getPicAdapter(SelPicActivity activity) {
        return activity.picAdapter;
    }

    public static void loadPics(SelPicActivity activity) {
        RxUtil.create(new PicLoadCallback(activity));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_pic;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivPicBack.setOnClickListener(new ViewBackClickListener(this, 11));
        // A null listener still makes the block clickable, so it takes taps that land on it and
        // does nothing with them.
        mDataBinding.viewPicBlock.setOnClickListener(null);
        mDataBinding.ivPicPro.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        picAdapter = new SelPicAdapter();
        mDataBinding.recyclerView.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE").reqPermissionDesc(getString(R.string.permission_msg))
                .callback(new SelPicPermissionCallback(this))
                .request();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivPicPro) {
            if (listSel.size() == 0) {
                ToastUtils.showShort(getString(R.string.toast_sel_pic));
            } else {
                // The list itself is assigned, not a copy, so later taps here still change what
                // ProPicActivity reads.
                ProPicActivity.listPro = listSel;
                startActivity(ProPicActivity.class);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Toggles the item; listSel keeps tap order.
        SelectMediaEntity entity = picAdapter.getItem(position);
        entity.setChecked(!entity.isChecked());
        if (entity.isChecked()) {
            listSel.add(entity);
        } else {
            // The flag is flipped first, so a second tap on the same item lands here and undoes
            // the first. For example, taps on items 4, 1, 4 leave only item 1 in listSel.
            listSel.remove(entity);
        }
        picAdapter.notifyItemChanged(position);
    }
}
