package cn.welnevan.hussars.map;

/**
 * A photo of a nearby point.
 */
public class LocPhoto {
    /**
     * Both fields are fixed at construction and may be null.
     */
    private String title;
    private String url;

    public LocPhoto(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
