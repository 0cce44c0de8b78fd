package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

/**
 * The settings screen: its back button.
 * Each field is the view whose id has its name.
 */
public class ActivitySettingBinding extends PlainBinding {

    public final ImageView ivBack;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack) {
        super(bindingComponent, root);
        this.ivBack = ivBack;
    }
}
