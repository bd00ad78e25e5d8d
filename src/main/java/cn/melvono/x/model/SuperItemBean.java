package cn.melvono.x.model;

import java.io.Serializable;

/**
 * A tab of a list screen: type is the category key sent to the server, text its title.
 */
public class SuperItemBean implements Serializable {
    /**
     * Adding or removing a field changes the default serialVersionUID, so copies serialized before
     * that change will not read back.
     */
    private String type;
    private String text;

    public SuperItemBean() {
    }

    public SuperItemBean(String type, String text) {
        this.type = type;
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
