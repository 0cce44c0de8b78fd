// Stand-in for the maker's framework enum VideoFormat: the video containers the app offers, each
// with its file suffix.
package stark.common.basic.media.video;

public enum VideoFormat {
    MP4(".mp4"),
    AVI(".avi"),
    MKV(".mkv"),
    THREE_GP(".3gp"),
    MOV(".mov");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    /** The file suffix with its leading dot, e.g. ".mp4". */
    public String getSuffix() {
        return suffix;
    }
}
