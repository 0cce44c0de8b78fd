/*
 * Lists local videos vertically. Each row can be played, shared, added to or removed from the
 * CollectStore favourites, or deleted after a confirming bottom dialog. Loading starts from the
 * media permission request in initData. getData clears list and hands a LocalVideoLoadCallback to
 * RxUtil.create, and the static accessors let that callback, the permission callbacks and the
 * delete runnable reach the list, the adapter and private methods. The bean field carries the
 * tapped row from onItemChildClick to the dialog's confirm button. Deleting asks for the
 * manage-storage permission first.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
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

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoAdapter;
import flc.ast.bean.MyCollectBean;
import flc.ast.bean.MyVideoBean;
import flc.ast.databinding.ActivityLocalVideoBinding;
import flc.ast.utils.CollectStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class LocalVideoActivity extends BaseAc<ActivityLocalVideoBinding> {

    private VideoAdapter videoAdapter;
    private Dialog myDeleteDialog;
    /**
     * Last row whose child view was tapped. It is read when the delete dialog is confirmed.
     */
    private MyVideoBean bean;
    /**
     * Rows for the list. It is cleared at the start of every getData.
     */
    private List<MyVideoBean> list = new ArrayList<>();

    /**
     * Static accessors that let the load, delete and permission callbacks reach private state.
     */
    public static List<MyVideoBean> getVideoList(LocalVideoActivity activity) {
        return activity.list;
    }

    public static VideoAdapter getVideoAdapter(LocalVideoActivity activity) {
        return activity.videoAdapter;
    }

    public static void reloadData(LocalVideoActivity activity) {
        activity.getData();
    }

    public static void deleteVideoOf(LocalVideoActivity activity, MyVideoBean myVideoBean) {
        activity.deleteVideo(myVideoBean);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_local_video;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.image.setOnClickListener(new ViewBackClickListener(this, 2));
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        videoAdapter = new VideoAdapter();
        mDataBinding.recycleView.setAdapter(videoAdapter);
        // Only the favourite, delete and share icons report to onItemChildClick. Taps elsewhere on
        // a row go to onItemClickCallback.
        videoAdapter.addChildClickViewIds(R.id.clc, R.id.videoDelete, R.id.videoShare);
        videoAdapter.setOnItemChildClickListener(this);
        videoAdapter.setOnItemClickListener(this);
        deleteDialog();
    }

    private void getData() {
        list.clear();
        // The loading itself runs in LocalVideoLoadCallback through RxUtil.
        RxUtil.create(new LocalVideoLoadCallback(this));
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.BottomDialogTheme);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_layout, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog spans 90% of the screen width, e.g. 972 px on 1080 px, and sits 50 px above
        // the bottom edge.
        lp.width = (int) (dm.widthPixels * 0.9);
        lp.y = 50;
        window.setAttributes(lp);

        ImageView cancel = inflate.findViewById(R.id.ivDeleteCancel);
        ImageView sure = inflate.findViewById(R.id.ivDeleteSure);
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDeleteSure:
                // Deletion waits for the manage-storage permission, and the callback gets the row
                // saved in bean.
                getManagePermission(bean);
                break;
            case R.id.ivDeleteCancel:
                myDeleteDialog.dismiss();
                break;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter,@NonNull View view, int position) {
        // Stored first so the delete dialog opened below knows which row to act on.
        bean = videoAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.clc:
                List<MyCollectBean> collectBeans = CollectStore.getCollectList();
                //取消收藏
                if (videoAdapter.getItem(position).isCollect()) {
                    for (MyCollectBean myCollectBean : collectBeans) {
                        if (myCollectBean.getPath().equals(bean.getPath())) {
                            collectBeans.remove(myCollectBean);
                            break;
                        }
                    }
                    CollectStore.saveCollectList(collectBeans);
                } else {
                    List<MyCollectBean> collects = new ArrayList<>();
                    // A favourite keeps the video's name, path and date.
                    collects.add(new MyCollectBean(bean.getName(), bean.getPath(), bean.getDate()));

                    //如果集合之前记录添加过
                    if (collectBeans == null || collectBeans.size() == 0) {
                        CollectStore.saveCollectList(collects);
                    } else {
                        // The new favourite goes before the stored ones, so the newest comes
                        // first.
                        collects.addAll(collectBeans);
                        CollectStore.saveCollectList(collects);
                    }
                }
                // Reloading runs the whole load again rather than updating one row.
                getData();//改点赞icon
                break;
            case R.id.videoDelete:
                myDeleteDialog.show();
                break;
            case R.id.videoShare:
                IntentUtil.shareVideo(mContext, bean.getPath());
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter,@NonNull View view, int position) {
        // PlayActivity reads this static path, so it is set before that activity starts.
        PlayActivity.videoPath = videoAdapter.getItem(position).getPath();
        startActivity(PlayActivity.class);
    }

    private void getManagePermission(MyVideoBean myVideoBean) {
        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.per_manage_desc))
                .callback(new LocalVideoDeletePermissionCallback(this, myVideoBean))
                .request();
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.per_rw_desc))
                .callback(new LocalVideoPermissionCallback(this)).request();
    }

    private void deleteVideo(MyVideoBean myVideoBean) {
        // Closes the confirm dialog and shows a progress dialog with the note text before the
        // delete step runs.
        myDeleteDialog.dismiss();
        showDialog(getString(R.string.note));
        // The no-argument Handler uses the current thread's looper, so VideoDeleteRunnable runs on
        // that thread after 500 ms.
        new Handler().postDelayed(new VideoDeleteRunnable(this, myVideoBean), 500);
    }
}
