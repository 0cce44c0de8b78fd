/*
 * Lets the user play a video from a typed URL or from a history of earlier links. Each played link
 * is appended to a JSON list stored under "key_record_list" through RecordStore.sp and read back
 * through CollectStore.getRecordList. getData shows that list newest first, and it runs on every
 * onResume, so links saved before opening PlayUriActivity appear on return. A bottom dialog, built
 * once in initView, asks before the history is cleared.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.LinkAdapter;
import flc.ast.databinding.ActivityPlayLinkBinding;
import flc.ast.utils.CollectStore;
import flc.ast.utils.RecordStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class PlayLinkActivity extends BaseAc<ActivityPlayLinkBinding> {
    private LinkAdapter linkAdapter;
    private Dialog myClearDialog;
    /**
     * Newest-first copy of the stored history that is given to the adapter; the delete
     * confirmation checks its size.
     */
    private List<String> listShow = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_play_link;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container5);
        mDataBinding.ivLinkBack.setOnClickListener(new ViewBackClickListener(this, 6));

        linkAdapter = new LinkAdapter();

        mDataBinding.rvLink.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mDataBinding.rvLink.setAdapter(linkAdapter);
        mDataBinding.ivVideoListDel.setOnClickListener(this);
        mDataBinding.ivSure.setOnClickListener(this);

        linkAdapter.setOnItemClickListener(this);

        clearDialog();
    }

    private void clearDialog() {
        myClearDialog = new Dialog(this.mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_btn, null);
        myClearDialog.setContentView(contentView);
        myClearDialog.setCancelable(true);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog spans 90 percent of the screen width, e.g. 972 px on a 1080 px screen, with
        // bottom gravity and a y offset of 50.
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 50;
        window.setAttributes(p);
        ImageView ivVideoListDelCancel = contentView.findViewById(R.id.ivVideoListDelCancel);
        ImageView ivVideoListDelConfirm = contentView.findViewById(R.id.ivVideoListDelConfirm);
        // Both dialog buttons are sent to onClickCallback, which tells them apart by view id.
        ivVideoListDelCancel.setOnClickListener(this);
        ivVideoListDelConfirm.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoListDel:
                myClearDialog.show();
                break;
            case R.id.ivVideoListDelCancel:
                myClearDialog.dismiss();
                break;
            case R.id.ivVideoListDelConfirm:
                // With an empty history, only a toast is shown and the dialog stays open.
                if (listShow.size() == 0) {
                    ToastUtils.showShort(getString(R.string.delete_tip));
                } else {
                    listShow.clear();
                    // An empty JSON list is written, and getData then reloads and switches to the
                    // no-record view.
                    RecordStore.sp.put("key_record_list", GsonUtils.toJson(listShow));
                    getData();
                    myClearDialog.dismiss();
                }
                break;
            case R.id.ivSure:
                String url = mDataBinding.etUrl.getText().toString();
                // Empty input shows a toast and returns before anything is saved or started.
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showShort(getString(R.string.link_tip));
                    return;
                }
                saveRecord(url);
                PlayUriActivity.videoUri = url;
                startActivity(PlayUriActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Picking an entry saves it again at the end of the history, so the same link can be
        // listed more than once.
        saveRecord(linkAdapter.getItem(i));
        PlayUriActivity.videoUri = linkAdapter.getItem(i);
        startActivity(PlayUriActivity.class);
    }

    @Override
    public void initData() {

    }

    /**
     * get cache
     * 获取缓存列表
     */
    private void getData() {
        // Clearing first keeps repeated onResume calls from adding the history twice.
        listShow.clear();
        List<String> listCache = CollectStore.getRecordList();
        if (listCache != null && listCache.size() > 0) {
            // saveRecord appends to the end, so reversing puts the most recent link at the top.
            Collections.reverse(listCache);
            listShow.addAll(listCache);
            linkAdapter.setList(listShow);

            mDataBinding.rvLink.setVisibility(View.VISIBLE);
            mDataBinding.llNoRecord.setVisibility(View.GONE);
        } else {
            // In this branch the adapter is not given a new list; the RecyclerView is hidden
            // instead.
            mDataBinding.rvLink.setVisibility(View.GONE);
            mDataBinding.llNoRecord.setVisibility(View.VISIBLE);
        }
    }

    /**
     * save cache
     *
     * @param uri 保存链接
     */
    private void saveRecord(String uri) {
        List<String> list = new ArrayList<>();
        list.add(uri);
        List<String> history = CollectStore.getRecordList();
        // An existing history gets the new link appended; with no history the one-item list is
        // saved as the whole record.
        if (history != null && history.size() > 0) {
            history.addAll(list);
            RecordStore.sp.put("key_record_list", GsonUtils.toJson(history));
        } else {
            RecordStore.sp.put("key_record_list", GsonUtils.toJson(list));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }
}
