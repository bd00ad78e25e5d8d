/*
 * Immutable pair of an int resource id and a text, both fixed by the constructor and only read
 * afterwards.
 */
package cn.welnevan.hussars.views.scrollViewGridView;

public class IconTextBean {
    private int iconResId;
    private String text;

    public IconTextBean(int iconResId, String text) {
        this.iconResId = iconResId;
        this.text = text;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getText() {
        return text;
    }
}
