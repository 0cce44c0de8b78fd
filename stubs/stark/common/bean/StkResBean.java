// Stand-in for the maker's framework class stark.common.bean.StkResBean: one resource (movie) of a
// tag resource list, filled by Gson from the media server's JSON.
package stark.common.bean;

/**
 * One resource entry. extra is whatever JSON object the server sends (Gson maps it to a Map); for
 * movies it holds "releaseDate" (e.g. "2019-05-01(US)") and "actorList" ([{"name","img"}]).
 */
public class StkResBean {
    private String name;
    private String thumbUrl;
    private String url;
    private String desc;
    private String actor;
    private Object extra;
    /** Local collect mark; never sent by the server. */
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    public String getActor() {
        return actor;
    }

    public Object getExtra() {
        return extra;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
