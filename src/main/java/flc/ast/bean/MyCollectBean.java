package flc.ast.bean;

/**
 * One collected item as stored by CollectStore. path identifies the item (a video file path or a
 * movie thumbnail URL) and time is in milliseconds.
 */
public class MyCollectBean {

    private String name;
    private String path;
    private long time;

    public MyCollectBean(String name, String path, long time) {
        this.name = name;
        this.path = path;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getTime() {
        return time;
    }
}
