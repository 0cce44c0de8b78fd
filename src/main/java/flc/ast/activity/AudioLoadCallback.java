/*
 * Loads the device's audio list with MediaLoader.loadAudio and shows it in the audio list, or
 * shows the no-audio text when nothing comes back. doBackground emits that result through the
 * RxJava emitter, and accept takes the emitted list and chooses which of the two views is visible.
 */
package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class AudioLoadCallback implements RxUtil.Callback {
    public final SelAudioActivity activity;

    public AudioLoadCallback(SelAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        // A null list and an empty list both count as no audio.
        if (list == null || list.size() <= 0) {
            this.activity.mDataBinding.rvAudio.setVisibility(View.GONE);
            this.activity.mDataBinding.tvNoAudio.setVisibility(View.VISIBLE);
        } else {
            // Only the adapter keeps the list here; no activity field holds a copy.
            SelAudioActivity.getSelAudioAdapter(this.activity).setList(list);
            this.activity.mDataBinding.rvAudio.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.tvNoAudio.setVisibility(View.GONE);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaLoader.loadAudio());
    }
}
