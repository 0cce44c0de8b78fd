package flc.ast.bean;

/**
 * One row of a format choice dialog: the label shown and whether it is the highlighted row.
 */
public class FormatBean {

    private String str;
    private boolean select;

    public FormatBean(String str, boolean select) {
        this.str = str;
        this.select = select;
    }

    public String getStr() {
        return str;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
