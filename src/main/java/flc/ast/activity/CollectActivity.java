/*
 * Shows the saved favourites from CollectStore in a two-column grid and lets the user delete one
 * entry or clear them all after confirming in a bottom dialog. listShow holds the rows on screen.
 * Every change is written back with CollectStore.saveCollectList, and getData then reads the store
 * again, so the screen follows what was saved. One click handler serves the clear button and both
 * dialog buttons, while a per-item child click handles the delete icon.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CollectAdapter;
import flc.ast.bean.MyCollectBean;
import flc.ast.databinding.ActivityCollectBinding;
import flc.ast.utils.CollectStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class CollectActivity extends BaseAc<ActivityCollectBinding> {

    private CollectAdapter collectAdapter;
    private Dialog myClearDialog;
    /**
     * Rows currently shown. They are refilled from the store on each getData call and edited in
     * place before saving.
     */
    private List<MyCollectBean> listShow = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_collect;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.back.setOnClickListener(new ViewBackClickListener(this, 0));
        mDataBinding.clear.setOnClickListener(this);
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        collectAdapter = new CollectAdapter();
        mDataBinding.recycleView.setAdapter(collectAdapter);
        collectAdapter.addChildClickViewIds(R.id.delete);
        // Only the delete icon inside an item is registered, so it is the only child view that
        // reaches onItemChildClick.
        collectAdapter.setOnItemChildClickListener(this);
        // The dialog is built once here and then reused through show and dismiss in
        // onClickCallback.
        clearDialog();
    }

    /**
     * Rebuilds listShow from the store. A null or empty store hides the grid and shows the empty
     * view without calling setList, so the adapter keeps its earlier rows behind the hidden grid.
     */
    private void getData() {
        listShow.clear();
        List<MyCollectBean> collectBeans = CollectStore.getCollectList();
        if (collectBeans != null && collectBeans.size() > 0) {
            listShow.addAll(collectBeans);
            collectAdapter.setList(listShow);
            mDataBinding.recycleView.setVisibility(View.VISIBLE);
            mDataBinding.empty.setVisibility(View.GONE);
        } else {
            mDataBinding.recycleView.setVisibility(View.GONE);
            mDataBinding.empty.setVisibility(View.VISIBLE);
        }
    }

    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.BottomDialogTheme);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear_layout, null);
        myClearDialog.setContentView(inflate);
        myClearDialog.setCancelable(true);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog spans 90% of the screen width, e.g. 972 px on a 1080 px screen. With bottom
        // gravity, y places it 50 px above the bottom edge.
        lp.width = (int) (dm.widthPixels * 0.9);
        lp.y = 50;
        window.setAttributes(lp);

        ImageView sureView = inflate.findViewById(R.id.ivDialogSure);
        ImageView cancelView = inflate.findViewById(R.id.ivDialogCancel);
        sureView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.clear:
                // With nothing to clear, a toast is shown and the dialog stays closed.
                if (listShow.size() == 0) {
                    ToastUtils.showShort(getString(R.string.my_collect_empty_tip));
                    return;
                }
                myClearDialog.show();
                break;
            case R.id.ivDialogSure:
                // Saving the emptied list wipes the store, and getData then switches to the empty
                // view.
                listShow.clear();
                CollectStore.saveCollectList(listShow);
                getData();
                myClearDialog.dismiss();
                break;
            case R.id.ivDialogCancel:
                myClearDialog.dismiss();
                break;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter,@NonNull View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.delete) {
            // Removes the tapped entry from listShow by equals, saves the remaining entries and
            // reloads them from the store.
            listShow.remove(collectAdapter.getItem(position));
            CollectStore.saveCollectList(listShow);
            getData();
        }
    }
}
