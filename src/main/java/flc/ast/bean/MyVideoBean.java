package flc.ast.bean;

/**
 * One local video row. url is the video's content URI as text, used to delete it through the
 * content resolver; length is the duration and date the file's modified time, both in
 * milliseconds.
 */
public class MyVideoBean {

    private String name;
    private String path;
    private String url;
    private long length;
    private long date;
    private boolean select;
    private boolean collect;

    public MyVideoBean(String name, String path, String url, long length, long date, boolean select, boolean collect) {
        this.name = name;
        this.path = path;
        this.url = url;
        this.length = length;
        this.date = date;
        this.select = select;
        this.collect = collect;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public long getLength() {
        return length;
    }

    public long getDate() {
        return date;
    }

    public boolean isCollect() {
        return collect;
    }
}
