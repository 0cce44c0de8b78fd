/*
 * A static screen whose only behavior is the back button wired in initView, since initData has
 * nothing to load.
 */
package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingBinding;

/**
 * Shows what the app is; back returns home.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ViewBackClickListener(this, 13));
    }

    @Override
    public void initData() {
    }
}
