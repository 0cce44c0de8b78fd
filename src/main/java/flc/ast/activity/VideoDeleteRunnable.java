/*
 * When run, starts the background deletion of one video by passing itself to a VideoDeleteTask
 * through RxUtil.create. The task reads the activity and the video from this object's public
 * fields.
 */
package flc.ast.activity;

import flc.ast.bean.MyVideoBean;

import stark.common.basic.utils.RxUtil;

public final class VideoDeleteRunnable implements Runnable {
    public final LocalVideoActivity activity;
    public final MyVideoBean bean;

    public VideoDeleteRunnable(LocalVideoActivity activity, MyVideoBean video) {
        this.activity = activity;
        this.bean = video;
    }

    @Override
    public final void run() {
        RxUtil.create(new VideoDeleteTask(this));
    }
}
