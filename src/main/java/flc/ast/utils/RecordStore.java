package flc.ast.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

/**
 * History of the pictures, videos and audio sent to a screen, each kept as a JSON list in the
 * app's default SharedPreferences. Callers write a list with sp.put(key, json).
 */
public class RecordStore {

    /**
     * The store every list here, and CollectStore's, is read from and written to.
     */
    public static final SPUtils sp = SPUtils.getInstance();

    /**
     * Each getter returns a new mutable list, or null when nothing was stored under its key.
     */
    public static List<SelectMediaEntity> getPictureRecords() {
        return getList("key_picture_list", SelectMediaEntity.class);
    }

    public static List<SelectMediaEntity> getVideoRecords() {
        return getList("key_video_list", SelectMediaEntity.class);
    }

    public static List<AudioBean> getAudioRecords() {
        return getList("key_audio_list", AudioBean.class);
    }

    static <T> List<T> getList(String key, Class<T> itemClass) {
        String json = sp.getString(key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Type listType = GsonUtils.getListType(itemClass);
        return GsonUtils.fromJson(json, listType);
    }
}
