// Stand-in for the maker's framework class AudioBean: one audio file found by MediaLoader, kept as
// plain fields so Gson can store it.
package stark.common.basic.media.bean;

/**
 * One audio item: display name, path (a file path, or a content URI when MediaStore gives no
 * file), size in bytes, duration in ms and the list's selection flag.
 */
public class AudioBean {
    private String name;
    private String path;
    private long size;
    private long duration;
    private boolean selected;

    public AudioBean() {
    }

    public AudioBean(String name, String path, long size, long duration) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
