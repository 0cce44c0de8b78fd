/*
 * Exposes a single StandardGSYVideoPlayer view as a public final field and declares no observable
 * fields, passing 0 as their count to the superclass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityPlayUriBinding extends ViewDataBinding {

    public final StandardGSYVideoPlayer player;

    public ActivityPlayUriBinding(DataBindingComponent bindingComponent, View root, StandardGSYVideoPlayer player) {
        super((Object) bindingComponent, root, 0);
        this.player = player;
    }
}
