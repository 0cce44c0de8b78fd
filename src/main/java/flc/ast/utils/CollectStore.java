package flc.ast.utils;

import com.blankj.utilcode.util.GsonUtils;

import flc.ast.bean.MyCollectBean;

import java.util.List;

/**
 * The collected items and the played-link history, each kept as a JSON list in RecordStore.sp.
 * The link history is written by its caller with RecordStore.sp.put("key_record_list", json).
 */
public class CollectStore {

    private static final String KEY_COLLECT_LIST = "key_collect_list";
    private static final String KEY_RECORD_LIST = "key_record_list";

    /**
     * A new mutable list, or null when nothing was ever saved; an empty list once cleared.
     */
    public static List<MyCollectBean> getCollectList() {
        return RecordStore.getList(KEY_COLLECT_LIST, MyCollectBean.class);
    }

    public static void saveCollectList(List<MyCollectBean> list) {
        RecordStore.sp.put(KEY_COLLECT_LIST, GsonUtils.toJson(list));
    }

    /**
     * Links in the order they were saved, oldest first, or null when none was saved.
     */
    public static List<String> getRecordList() {
        return RecordStore.getList(KEY_RECORD_LIST, String.class);
    }
}
