/*
 * Shows one resource passed in through the static detail field: its image, name, description,
 * actors and release date. It also lets the user add the resource to or remove it from the
 * CollectStore favourites, or share its URL. The extra data is turned into JSON with Gson and read
 * as a JSONObject to get releaseDate and actorList. Favourite state lives on detail itself through
 * isSelected and setSelected, and getSelect redraws the icon from it. Stored favourites are
 * matched to this resource by comparing their path with the thumbnail URL.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ActorAdapter;
import flc.ast.bean.MyActorBean;
import flc.ast.bean.MyCollectBean;
import flc.ast.databinding.ActivityDetailBinding;
import flc.ast.utils.CollectStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class DetailActivity extends BaseAc<ActivityDetailBinding> {

    /**
     * Must be set by the caller before this activity starts. initData shows nothing while it is
     * null.
     */
    public static StkResBean detail;
    private ActorAdapter actorAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_detail;
    }

    @Override
    public void initData() {
        if (detail == null) {
            return;
        }
        Glide.with(mContext).load(detail.getThumbUrl()).into(mDataBinding.image);
        mDataBinding.name.setText(detail.getName());
        mDataBinding.desc.setText(detail.getDesc());
        getSelect();
        mDataBinding.actor.setText(getString(R.string.my_tip_actor) + detail.getActor());
        try {
            String jsonString = new Gson().toJson(detail.getExtra());
            JSONObject jsonObject = new JSONObject(jsonString);
            // A missing key reads as empty text.
            String rD = jsonObject.optString("releaseDate");
            // releaseDate is cut at the first "(", e.g. "2020-05-01(x)" gives "2020-05-01". Text
            // without "(" is kept whole.
            rD = rD.substring(0, rD.contains("(") ? rD.indexOf("(") : rD.length());

            // TimeUtils.string2Date gives null when the text does not match yyyy-MM-dd, for
            // example a bare year or empty text.
            Date date = TimeUtils.string2Date(rD, new SimpleDateFormat("yyyy-MM-dd"));
            if (date != null) {
                // A parsed date is reformatted after the play-date label, e.g. 2020-05-01 becomes
                // 2020年05月01日.
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                mDataBinding.date.setText(getString(R.string.video_play_date) + format.format(date));
            } else {
                // Text that did not parse, including empty text, is shown unchanged after the
                // label.
                mDataBinding.date.setText(getString(R.string.video_play_date) + rD);
            }

            // optString coerces a JSON array to its text, which Gson then parses into actor beans.
            // A missing key gives empty text and so no actors.
            String actorListString = jsonObject.optString("actorList");
            List<MyActorBean> myActorBeans = new Gson().fromJson(actorListString, new ActorListTypeToken().getType());
            actorAdapter.setList(myActorBeans);
        } catch (JSONException e) {
            // Only extra data that is not a JSON object gets here.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void initView() {
        mDataBinding.detailBack.setOnClickListener(new ViewBackClickListener(this, 1));
        mDataBinding.collect.setOnClickListener(this);
        mDataBinding.share.setOnClickListener(this);
        // Actors scroll in a single horizontal row.
        mDataBinding.rvActor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        actorAdapter = new ActorAdapter();
        mDataBinding.rvActor.setAdapter(actorAdapter);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.collect:
                List<MyCollectBean> collectBeans = CollectStore.getCollectList();
                // The toggle follows the flag on detail, not a lookup in the store.
                if (detail.isSelected()) {
                    for (MyCollectBean collect : collectBeans) {
                        if (collect.getPath().equals(detail.getThumbUrl())) {
                            // Only the first entry with a matching path is removed. Breaking right
                            // after the removal stops the for-each loop before its iterator sees
                            // the changed list.
                            collectBeans.remove(collect);
                            break;
                        }
                    }
                    // The list is saved even when no entry matched, and the flag is cleared either
                    // way.
                    CollectStore.saveCollectList(collectBeans);
                    detail.setSelected(false);
                } else {
                    List<MyCollectBean> collects = new ArrayList<>();
                    try {
                        String jsonString = new Gson().toJson(detail.getExtra());
                        JSONObject jsonObject = new JSONObject(jsonString);
                        String rD = jsonObject.optString("releaseDate");
                        rD = rD.substring(0, rD.contains("(") ? rD.indexOf("(") : rD.length());

                        Date date = TimeUtils.string2Date(rD, new SimpleDateFormat("yyyy-MM-dd"));
                        // A year-only date, e.g. "2014", is parsed again with "yyyy".
                        if (date == null) {
                            date = TimeUtils.string2Date(rD, new SimpleDateFormat("yyyy"));
                        }
                        // A date that matches neither pattern is stored as -1.
                        collects.add(new MyCollectBean(detail.getName(), detail.getThumbUrl(), date == null ? -1L : date.getTime()));

                        //如果集合之前记录添加过
                        if (collectBeans == null || collectBeans.size() == 0) {
                            CollectStore.saveCollectList(collects);
                        } else {
                            // The new favourite is appended after the stored ones.
                            collectBeans.addAll(collects);
                            CollectStore.saveCollectList(collectBeans);
                        }
                        //更新点赞icon
                        detail.setSelected(true);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                // Redraws the icon from the flag that was just changed.
                getSelect();
                break;
            case R.id.share:
                // Shares the resource URL as plain text.
                IntentUtil.shareText(mContext, detail.getUrl());
                break;
        }
    }

    private void getSelect() {
        if (detail.isSelected()) {
            mDataBinding.collect.setImageResource(R.drawable.ic_select_yes);
        } else {
            mDataBinding.collect.setImageResource(R.drawable.ic_select_no);
        }
    }
}
