/*
 * Deletes one video's content entry in the background and then refreshes the local video screen.
 */
package flc.ast.activity;

import android.net.Uri;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class VideoDeleteTask implements RxUtil.Callback {
    public final VideoDeleteRunnable task;

    public VideoDeleteTask(VideoDeleteRunnable task) {
        this.task = task;
    }

    @Override
    public final void accept(Object obj) {
        String result = (String) obj;
        // Closes the dialog before reloading, so the list is rebuilt after the delete has run.
        this.task.activity.dismissDialog();
        LocalVideoActivity.reloadData(this.task.activity);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Removes the row for the URI stored as the bean's URL. The deleted-row count is not
        // checked, so accept runs even when nothing matched.
        this.task.activity.mContext.getContentResolver().delete(Uri.parse(this.task.bean.getUrl()), null, null);
        // The empty string only signals completion; accept does not use it.
        observableEmitter.onNext("");
    }
}
