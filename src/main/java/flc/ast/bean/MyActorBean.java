package flc.ast.bean;

/**
 * One actor of a movie, read by Gson from the "actorList" extra; the field names are the JSON
 * keys.
 */
public class MyActorBean {

    private String name;
    private String img;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
