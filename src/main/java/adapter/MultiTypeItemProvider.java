package adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.bean.FormatBean;
import flc.ast.bean.MyActorBean;
import flc.ast.bean.MyCollectBean;
import flc.ast.bean.MyVideoBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;
import stark.common.bean.StkResBean;

/**
 * One provider class serves every row kind. itemKind is fixed at construction and picks both the
 * layout in getLayoutId and the binding in convert, so the two switches must stay in step kind by
 * kind.
 */
public final class MultiTypeItemProvider extends BaseItemProvider {
    public final int itemKind;

    public MultiTypeItemProvider(int itemKind) {
        this.itemKind = itemKind;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object object) {
        // Each branch casts the item to its kind's type without checking it. A list holding
        // another type for this kind throws ClassCastException while binding.
        switch (itemKind) {
            case 0:
                MyActorBean myActorBean = (MyActorBean) object;
                baseViewHolder.setText(2131363505, myActorBean.getName());
                Glide.with(baseViewHolder.itemView).load(myActorBean.getImg()).into((ImageView) baseViewHolder.getView(2131362287));
                break;
            case 1:
                AudioBean audioBean = (AudioBean) object;
                // The mm:ss pattern keeps minutes below 60: 3,725,000 ms shows "02:05", not
                // "62:05". SimpleDateFormat uses the default time zone, so only whole-hour offsets
                // leave the minutes intact: 65,000 ms shows "01:05" there.
                baseViewHolder.setText(2131363509, TimeUtils.millis2String(audioBean.getDuration(), new SimpleDateFormat("mm:ss")));
                break;
            case 2:
                MyCollectBean myCollectBean = (MyCollectBean) object;
                Glide.with(baseViewHolder.itemView).load(myCollectBean.getPath()).into((ImageView) baseViewHolder.getView(2131362300));
                baseViewHolder.setText(2131363516, myCollectBean.getName());
                baseViewHolder.setText(2131363515, TimeUtils.millis2String(myCollectBean.getTime(), new SimpleDateFormat("yyyy年MM月dd日")));
                break;
            case 3:
                LelinkServiceInfo lelinkServiceInfo = (LelinkServiceInfo) object;
                baseViewHolder.setText(2131363526, lelinkServiceInfo.getName());
                // Both branches set the icon because rows are recycled. Dropping the else would
                // leave the previous row's state on reused views.
                if (lelinkServiceInfo.isConnect()) {
                    baseViewHolder.setImageResource(2131362306, 2131231569);
                } else {
                    baseViewHolder.setImageResource(2131362306, 2131231515);
                }
                break;
            case 4:
                FormatBean formatBean = (FormatBean) object;
                baseViewHolder.setText(2131363530, formatBean.getStr());
                // Colour and size are reset in both branches for the same recycling reason. A
                // selected row is 18sp in #7E64FF, others 16sp in white.
                if (formatBean.isSelect()) {
                    baseViewHolder.setTextColor(2131363530, Color.parseColor("#7E64FF"));
                    ((TextView) baseViewHolder.getView(2131363530)).setTextSize(18);
                } else {
                    baseViewHolder.setTextColor(2131363530, Color.parseColor("#FFFFFF"));
                    ((TextView) baseViewHolder.getView(2131363530)).setTextSize(16);
                }
                break;
            case 5:
                String string = (String) object;
                baseViewHolder.setText(2131363548, string);
                break;
            case 6:
                StkResBean movepingBean = (StkResBean) object;
                Glide.with(getContext()).load(movepingBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(2131362352));
                baseViewHolder.setText(2131363568, movepingBean.getName());
                if (movepingBean.isSelected()) {
                    baseViewHolder.setImageResource(2131362351, 2131231677);
                } else {
                    baseViewHolder.setImageResource(2131362351, 2131231665);
                }
                try {
                    Gson gson = new Gson();
                    // The extra object is written out by Gson and read back as JSON. releaseDate
                    // is therefore found by name whatever type getExtra returns.
                    JSONObject jsonObject = new JSONObject(gson.toJson(movepingBean.getExtra()));
                    // A missing releaseDate key reads as empty text.
                    String releaseDate = jsonObject.optString("releaseDate");
                    // Only the text before the first "(" is kept, so "2020-05-01(x)" becomes
                    // "2020-05-01". Text without "(" is kept whole.
                    String dateString = releaseDate.substring(0, releaseDate.contains("(") ? releaseDate.indexOf("(") : releaseDate.length());
                    Date date = TimeUtils.string2Date(dateString, new SimpleDateFormat("yyyy-MM-dd"));
                    // If the kept text does not parse as yyyy-MM-dd, it is shown raw after the
                    // same prefix string instead of being reformatted.
                    if (date != null) {
                        baseViewHolder.setText(2131363567, getContext().getString(2131886756) + new SimpleDateFormat("yyyy年MM月dd日").format(date));
                    } else {
                        baseViewHolder.setText(2131363567, getContext().getString(2131886756) + dateString);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                break;
            case 7:
                SelectMediaEntity selectPhoto = (SelectMediaEntity) object;
                Glide.with(getContext()).load(selectPhoto.getPath()).into((ImageView) baseViewHolder.getView(2131362327));
                break;
            case 8:
                AudioBean audioItemAudioListBean = (AudioBean) object;
                baseViewHolder.setText(2131363562, TimeUtils.millis2String(audioItemAudioListBean.getDuration(), new SimpleDateFormat("mm:ss")));
                if (audioItemAudioListBean.isSelected()) {
                    // Visibility is set both ways so a recycled row never keeps another item's
                    // marker. The same holds for kinds 9 to 13.
                    baseViewHolder.getView(2131362341).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(2131362341).setVisibility(View.GONE);
                }
                break;
            case 9:
                SelectMediaEntity entity = (SelectMediaEntity) object;
                Glide.with(getContext()).load(entity.getPath()).into((ImageView) baseViewHolder.getView(2131362345));
                if (entity.isChecked()) {
                    baseViewHolder.getView(2131362346).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(2131362346).setVisibility(View.GONE);
                }
                break;
            case 10:
                SelectMediaEntity selectVideo = (SelectMediaEntity) object;
                Glide.with(getContext()).load(selectVideo.getPath()).into((ImageView) baseViewHolder.getView(2131362349));
                baseViewHolder.setText(2131363565, TimeUtils.millis2String(selectVideo.getDuration(), new SimpleDateFormat("mm:ss")));
                if (selectVideo.isChecked()) {
                    baseViewHolder.getView(2131362350).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(2131362350).setVisibility(View.GONE);
                }
                break;
            case 11:
                AudioBean audioSelectMusicVideoBean = (AudioBean) object;
                baseViewHolder.setText(2131363573, TimeUtils.millis2String(audioSelectMusicVideoBean.getDuration(), new SimpleDateFormat("mm:ss")));
                if (audioSelectMusicVideoBean.isSelected()) {
                    baseViewHolder.getView(2131362358).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(2131362358).setVisibility(View.GONE);
                }
                break;
            case 12:
                SelectMediaEntity selectMusicVideoRv = (SelectMediaEntity) object;
                Glide.with(getContext()).load(selectMusicVideoRv.getPath()).into((ImageView) baseViewHolder.getView(2131362361));
                if (selectMusicVideoRv.isChecked()) {
                    baseViewHolder.getView(2131362362).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(2131362362).setVisibility(View.GONE);
                }
                break;
            case 13:
                SelectMediaEntity selectVideoRvBean = (SelectMediaEntity) object;
                Glide.with(getContext()).load(selectVideoRvBean.getPath()).into((ImageView) baseViewHolder.getView(2131362366));
                baseViewHolder.setText(2131363575, TimeUtil.getMmss(selectVideoRvBean.getDuration()));
                if (selectVideoRvBean.isChecked()) {
                    baseViewHolder.getView(2131362367).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(2131362367).setVisibility(View.GONE);
                }
                break;
            case 14:
                MyVideoBean myVideoBean = (MyVideoBean) object;
                Glide.with(getContext()).load(myVideoBean.getPath()).into((ImageView) baseViewHolder.getView(2131362376));
                baseViewHolder.setText(2131363584, myVideoBean.getName());
                File file = FileUtils.getFileByPath(myVideoBean.getPath());
                // A null file is passed as -1 ms, so the row shows a date next to the epoch
                // instead of throwing.
                baseViewHolder.setText(2131363582, TimeUtils.millis2String(file == null ? -1L : file.lastModified(), new SimpleDateFormat("yyyy-MM-dd")));
                baseViewHolder.setText(2131363583, TimeUtil.getHHmmss(myVideoBean.getLength()));
                if (myVideoBean.isCollect()) {
                    baseViewHolder.setImageResource(2131362374, 2131231677);
                } else {
                    baseViewHolder.setImageResource(2131362374, 2131231665);
                }
                break;
            // Any itemKind outside 0 to 14, negatives included, binds as a SelectMediaEntity with
            // a thumbnail and mm:ss duration. It uses the last layout in getLayoutId.
            default:
                SelectMediaEntity entity2 = (SelectMediaEntity) object;
                Glide.with(getContext()).load(entity2.getPath()).into((ImageView) baseViewHolder.getView(2131362380));
                baseViewHolder.setText(2131363589, TimeUtils.millis2String(entity2.getDuration(), new SimpleDateFormat("mm:ss")));
                break;
        }
    }

    @Override
    public int getItemViewType() {
        // Every kind reports view type 1, so the type never tells kinds apart. Only itemKind
        // selects layout and binding.
        switch (itemKind) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 1;
            case 5:
                return 1;
            case 6:
                return 1;
            case 7:
                return 1;
            case 8:
                return 1;
            case 9:
                return 1;
            case 10:
                return 1;
            case 11:
                return 1;
            case 12:
                return 1;
            case 13:
                return 1;
            case 14:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public int getLayoutId() {
        // Each layout must contain the view ids its kind's branch in convert looks up. Changing
        // one without the other breaks that kind's rows.
        switch (itemKind) {
            case 0:
                return 2131558717;
            case 1:
                return 2131558718;
            case 2:
                return 2131558720;
            case 3:
                return 2131558721;
            case 4:
                return 2131558722;
            case 5:
                return 2131558723;
            case 6:
                return 2131558730;
            case 7:
                return 2131558726;
            case 8:
                return 2131558727;
            case 9:
                return 2131558728;
            case 10:
                return 2131558729;
            case 11:
                return 2131558731;
            case 12:
                return 2131558732;
            case 13:
                return 2131558733;
            case 14:
                return 2131558739;
            default:
                return 2131558740;
        }
    }
}
