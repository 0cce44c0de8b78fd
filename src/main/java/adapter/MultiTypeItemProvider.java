/*
 * Binds list rows for a multi-type adapter, with one class covering sixteen row kinds chosen by
 * the constructor argument. For a given kind, getLayoutId picks the row layout, convert casts the
 * bound object to the bean that kind expects and fills that layout's views, and getItemViewType
 * reports the same view type for every kind. Each instance serves one kind only. Thumbnails go
 * through Glide and times through TimeUtils or TimeUtil, so each case fills only the views of its
 * own layout.
 */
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

import flc.ast.R;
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
 * Holds no per-row state, so one instance can bind any number of rows of its kind.
 */
public final class MultiTypeItemProvider extends BaseItemProvider {
    /**
     * Selects both the layout and the binding branch; 0 to 14 have their own branches, and any
     * other value, negatives included, falls to the default branch.
     */
    public final int itemKind;

    /**
     * The kind is fixed at construction, so getLayoutId and convert always agree for the
     * instance's lifetime.
     */
    public MultiTypeItemProvider(int itemKind) {
        this.itemKind = itemKind;
    }

    /**
     * Each case casts the item to a type chosen by itemKind, so an item of another type throws
     * ClassCastException while the row is being bound.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, Object object) {
        switch (itemKind) {
            case 0:
                MyActorBean myActorBean = (MyActorBean) object;
                baseViewHolder.setText(R.id.tvActor, myActorBean.getName());
                Glide.with(baseViewHolder.itemView).load(myActorBean.getImg()).into((ImageView) baseViewHolder.getView(R.id.ivActor));
                break;
            case 1:
                AudioBean audioBean = (AudioBean) object;
                // With the "mm:ss" pattern, duration millis show as minutes and seconds, so 125000
                // gives "02:05"; minutes past an hour wrap around, so 3900000 shows "05:00" in a
                // whole-hour time zone.
                baseViewHolder.setText(R.id.tvAudioDuration, TimeUtils.millis2String(audioBean.getDuration(), new SimpleDateFormat("mm:ss")));
                break;
            case 2:
                MyCollectBean myCollectBean = (MyCollectBean) object;
                Glide.with(baseViewHolder.itemView).load(myCollectBean.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivCollectImg));
                baseViewHolder.setText(R.id.tvCollectName, myCollectBean.getName());
                // Saved time in millis is shown with a year-month-day pattern that uses CJK
                // characters as separators.
                baseViewHolder.setText(R.id.tvCollectTime, TimeUtils.millis2String(myCollectBean.getTime(), new SimpleDateFormat("yyyy年MM月dd日")));
                break;
            case 3:
                LelinkServiceInfo lelinkServiceInfo = (LelinkServiceInfo) object;
                baseViewHolder.setText(R.id.tvDeviceItem, lelinkServiceInfo.getName());
                // Both branches set the state icon, which keeps a recycled row from keeping the
                // icon of the device it showed before.
                if (lelinkServiceInfo.isConnect()) {
                    baseViewHolder.setImageResource(R.id.ivDeviceState, R.drawable.ic_link_yes);
                } else {
                    baseViewHolder.setImageResource(R.id.ivDeviceState, R.drawable.ic_link_no);
                }
                break;
            case 4:
                FormatBean formatBean = (FormatBean) object;
                baseViewHolder.setText(R.id.tvFormatItem, formatBean.getStr());
                // Colour and size are both reset in each branch, so a recycled row never keeps the
                // look of a previously selected entry.
                if (formatBean.isSelect()) {
                    baseViewHolder.setTextColor(R.id.tvFormatItem, Color.parseColor("#7E64FF"));
                    ((TextView) baseViewHolder.getView(R.id.tvFormatItem)).setTextSize(18);
                } else {
                    baseViewHolder.setTextColor(R.id.tvFormatItem, Color.parseColor("#FFFFFF"));
                    ((TextView) baseViewHolder.getView(R.id.tvFormatItem)).setTextSize(16);
                }
                break;
            case 5:
                String string = (String) object;
                baseViewHolder.setText(R.id.tvLink, string);
                break;
            case 6:
                StkResBean resBean = (StkResBean) object;
                // Unlike cases 0 and 2, the Glide request is tied to the provider's context
                // instead of the row view.
                Glide.with(getContext()).load(resBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivRes));
                baseViewHolder.setText(R.id.tvResName, resBean.getName());
                // Sets the marker in both states so recycled rows reflect the current item.
                if (resBean.isSelected()) {
                    baseViewHolder.setImageResource(R.id.iv_collect, R.drawable.ic_select_yes);
                } else {
                    baseViewHolder.setImageResource(R.id.iv_collect, R.drawable.ic_select_no);
                }
                try {
                    Gson gson = new Gson();
                    // The extra object is turned into JSON text by Gson and parsed back, so only
                    // keys that serialize at the top level can be read.
                    JSONObject jsonObject = new JSONObject(gson.toJson(resBean.getExtra()));
                    // A missing releaseDate key reads as empty text.
                    String releaseDate = jsonObject.optString("releaseDate");
                    // Only the text before the first "(" is kept, so "2020-05-01(x)" becomes
                    // "2020-05-01". Text without "(" is kept whole.
                    String dateString = releaseDate.substring(0, releaseDate.contains("(") ? releaseDate.indexOf("(") : releaseDate.length());
                    // A missing or empty releaseDate, or one not in year-month-day form, gives a
                    // null date here.
                    Date date = TimeUtils.string2Date(dateString, new SimpleDateFormat("yyyy-MM-dd"));
                    // A parsed date is shown in the CJK year-month-day pattern; otherwise the
                    // trimmed text follows the label as is, and empty text leaves the label alone.
                    if (date != null) {
                        baseViewHolder.setText(R.id.tvResDate, getContext().getString(R.string.release_date) + new SimpleDateFormat("yyyy年MM月dd日").format(date));
                    } else {
                        baseViewHolder.setText(R.id.tvResDate, getContext().getString(R.string.release_date) + dateString);
                    }
                } catch (JSONException e) {
                    // If the serialized extra is not a JSON object, the checked exception is
                    // rethrown unchecked and the bind fails.
                    throw new RuntimeException(e);
                }
                break;
            case 7:
                SelectMediaEntity selectPhoto = (SelectMediaEntity) object;
                Glide.with(getContext()).load(selectPhoto.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivPicRecord));
                break;
            case 8:
                AudioBean audioItemAudioListBean = (AudioBean) object;
                baseViewHolder.setText(R.id.tvProAudioDuration, TimeUtils.millis2String(audioItemAudioListBean.getDuration(), new SimpleDateFormat("mm:ss")));
                // The selection mark is shown or removed on every bind, so a reused row never
                // keeps a stale mark.
                if (audioItemAudioListBean.isSelected()) {
                    baseViewHolder.getView(R.id.ivProAudioSel).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.ivProAudioSel).setVisibility(View.GONE);
                }
                break;
            case 9:
                SelectMediaEntity entity = (SelectMediaEntity) object;
                Glide.with(getContext()).load(entity.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivProPic));
                // Selection for media entities comes from isChecked, while the audio rows in cases
                // 8 and 11 use isSelected.
                if (entity.isChecked()) {
                    baseViewHolder.getView(R.id.ivProPicSel).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.ivProPicSel).setVisibility(View.GONE);
                }
                break;
            case 10:
                SelectMediaEntity selectVideo = (SelectMediaEntity) object;
                Glide.with(getContext()).load(selectVideo.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivProVideo));
                // The duration uses the same minute-and-second pattern as case 1, including its
                // wrap past one hour.
                baseViewHolder.setText(R.id.tvProVideoDuration, TimeUtils.millis2String(selectVideo.getDuration(), new SimpleDateFormat("mm:ss")));
                if (selectVideo.isChecked()) {
                    baseViewHolder.getView(R.id.ivProVideoSel).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.ivProVideoSel).setVisibility(View.GONE);
                }
                break;
            case 11:
                AudioBean audioSelectMusicVideoBean = (AudioBean) object;
                baseViewHolder.setText(R.id.tvSelAudioDuration, TimeUtils.millis2String(audioSelectMusicVideoBean.getDuration(), new SimpleDateFormat("mm:ss")));
                if (audioSelectMusicVideoBean.isSelected()) {
                    baseViewHolder.getView(R.id.ivSelAudioSel).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.ivSelAudioSel).setVisibility(View.GONE);
                }
                break;
            case 12:
                SelectMediaEntity selectMusicVideoRv = (SelectMediaEntity) object;
                Glide.with(getContext()).load(selectMusicVideoRv.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivSelPic));
                if (selectMusicVideoRv.isChecked()) {
                    baseViewHolder.getView(R.id.ivSelPicSel).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.ivSelPicSel).setVisibility(View.GONE);
                }
                break;
            case 13:
                SelectMediaEntity selectVideoRvBean = (SelectMediaEntity) object;
                Glide.with(getContext()).load(selectVideoRvBean.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivSelVideo));
                // Unlike case 10, the duration text comes from TimeUtil.getMmss instead of a
                // SimpleDateFormat pattern.
                baseViewHolder.setText(R.id.tvSelVideoDuration, TimeUtil.getMmss(selectVideoRvBean.getDuration()));
                if (selectVideoRvBean.isChecked()) {
                    baseViewHolder.getView(R.id.ivSelVideoSel).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.ivSelVideoSel).setVisibility(View.GONE);
                }
                break;
            case 14:
                MyVideoBean myVideoBean = (MyVideoBean) object;
                Glide.with(getContext()).load(myVideoBean.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivVideoThumb));
                baseViewHolder.setText(R.id.tvVideoName, myVideoBean.getName());
                // The date comes from the file on disk at the video path, not from the bean, so it
                // reflects the file's last modification.
                File file = FileUtils.getFileByPath(myVideoBean.getPath());
                // A null File passes -1 millis to the formatter; a path with no file gives
                // lastModified 0 by the java.io.File contract.
                baseViewHolder.setText(R.id.tvVideoDate, TimeUtils.millis2String(file == null ? -1L : file.lastModified(), new SimpleDateFormat("yyyy-MM-dd")));
                // Length goes through an hours-minutes-seconds formatter, so long videos show
                // their hours, unlike the minute-only rows.
                baseViewHolder.setText(R.id.tvVideoLength, TimeUtil.getHHmmss(myVideoBean.getLength()));
                if (myVideoBean.isCollect()) {
                    baseViewHolder.setImageResource(R.id.clc, R.drawable.ic_select_yes);
                } else {
                    baseViewHolder.setImageResource(R.id.clc, R.drawable.ic_select_no);
                }
                break;
            // Any itemKind outside 0 to 14 binds here and needs the views of the layout that
            // getLayoutId returns for its default case.
            default:
                SelectMediaEntity entity2 = (SelectMediaEntity) object;
                Glide.with(getContext()).load(entity2.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivVideoRecord));
                baseViewHolder.setText(R.id.tvVideoRecordDuration, TimeUtils.millis2String(entity2.getDuration(), new SimpleDateFormat("mm:ss")));
                break;
        }
    }

    /**
     * Every branch returns 1, so the view type never depends on itemKind and every instance
     * reports the same type.
     */
    @Override
    public int getItemViewType() {
        // Kept as a switch over itemKind, parallel to convert and getLayoutId.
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

    /**
     * Each layout must contain the view ids used by the matching case in convert, or those lookups
     * fail when the row is bound.
     */
    @Override
    public int getLayoutId() {
        switch (itemKind) {
            case 0:
                return R.layout.item_actor;
            case 1:
                return R.layout.item_audio_record;
            case 2:
                return R.layout.item_collect;
            case 3:
                return R.layout.item_device;
            case 4:
                return R.layout.item_format;
            case 5:
                return R.layout.item_link;
            case 6:
                return R.layout.item_res;
            case 7:
                return R.layout.item_pic_record;
            case 8:
                return R.layout.item_pro_audio;
            case 9:
                return R.layout.item_pro_pic;
            case 10:
                return R.layout.item_pro_video;
            case 11:
                return R.layout.item_sel_audio;
            case 12:
                return R.layout.item_sel_pic;
            case 13:
                return R.layout.item_sel_video;
            case 14:
                return R.layout.item_video;
            // The default layout pairs with the default branch of convert, so unknown kinds still
            // get a matching video-record row.
            default:
                return R.layout.item_video_record;
        }
    }
}
