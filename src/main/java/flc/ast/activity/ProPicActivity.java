/*
 * Shows pictures handed over in the static listPro. The chosen one is loaded into the large image
 * with Glide, cast as a picture through the shared CastManager, and added to the picture history.
 * In the horizontal list below, one entry is checked, and oldPosition tracks which one. Tapping an
 * entry moves the check, then shows, casts and records that picture.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.stark.picselect.entity.SelectMediaEntity;

import cast.lelink.CastManager;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ProPicAdapter;
import flc.ast.databinding.ActivityProPicBinding;
import flc.ast.utils.RecordStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.UriUtil;

public class ProPicActivity extends BaseAc<ActivityProPicBinding> {
    /**
     * Filled by the caller before launch. initView reads element 0 without a check, so the list
     * must not be empty.
     */
    public static List<SelectMediaEntity> listPro = new ArrayList<>();
    /**
     * Index of the picture now shown and cast. It starts at 0 to match the first check mark set in
     * initView.
     */
    private int oldPosition = 0;
    private ProPicAdapter proPicAdapter;
    private CastManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_pro_pic;
    }

    @Override
    public void initView() {
        mDataBinding.rightImage.setOnClickListener(new ViewBackClickListener(this, 8));
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        proPicAdapter = new ProPicAdapter();
        for (SelectMediaEntity entity : listPro) {
            entity.setChecked(false);
        }
        listPro.get(0).setChecked(true);
        Glide.with(mContext).load(listPro.get(0).getPath()).into(mDataBinding.leftImage);
        proPicAdapter.setList(listPro);
        mDataBinding.recycleView.setAdapter(proPicAdapter);
        proPicAdapter.setOnItemClickListener(this);
        mCastScreenManager = CastManager.getInstance();
    }

    /**
     * A content-scheme URI is passed to the cast info as a Uri; any other string is passed as a
     * file path. The SDK's startPlayMedia is then called.
     */
    private void proPicture(String path) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        // 103: picture media type
        lelinkPlayerInfo.setType(103);
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(path);
        }
        mCastScreenManager.sdk.startPlayMedia(lelinkPlayerInfo);
    }

    /**
     * Appends to the JSON history under key_picture_list. A missing or empty stored list is
     * replaced by a one-item list.
     */
    private void saveRecord(SelectMediaEntity selectMediaEntity) {
        List<SelectMediaEntity> beans = new ArrayList<>();
        beans.add(selectMediaEntity);
        List<SelectMediaEntity> list = RecordStore.getPictureRecords();
        if (list != null && list.size() > 0) {
            list.addAll(beans);
            String record = GsonUtils.toJson(list);
            RecordStore.sp.put("key_picture_list", record);
        } else {
            String record = GsonUtils.toJson(beans);
            RecordStore.sp.put("key_picture_list", record);
        }
    }

    @Override
    public void initData() {
        // oldPosition is still 0 here, so both calls use the first picture.
        proPicture(listPro.get(oldPosition).getPath());
        saveRecord(listPro.get(0));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old check before the index moves. Both the old row and the new row are
        // redrawn.
        proPicAdapter.getItem(oldPosition).setChecked(false);
        proPicAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        proPicAdapter.getItem(oldPosition).setChecked(true);
        proPicAdapter.notifyItemChanged(oldPosition);
        Glide.with(mContext).load(listPro.get(oldPosition).getPath()).into(mDataBinding.leftImage);
        proPicture(proPicAdapter.getItem(oldPosition).getPath());
        saveRecord(proPicAdapter.getItem(position));
    }
}
