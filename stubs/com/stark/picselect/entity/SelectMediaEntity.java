// Stand-in for the maker's picture-select library class SelectMediaEntity: one picture or video
// from the device, kept as plain fields so Gson can store it.
package com.stark.picselect.entity;

/**
 * One media item. path and uri both hold the item's content:// URI as text when it comes from
 * LocalMediaLoader; duration is in ms (0 for pictures); checked is the list's selection flag.
 */
public class SelectMediaEntity {
    private String mediaName;
    private String path;
    private String uri;
    private long duration;
    private boolean checked;

    public SelectMediaEntity() {
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
