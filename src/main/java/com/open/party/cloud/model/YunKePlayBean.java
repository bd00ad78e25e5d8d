/*
 * Holds one playable entry with ids, a name, a file address, a DictionaryBean type and three state
 * flags: start, finish and playing. The flags are independent booleans, and nothing here stops all
 * three from being true at once. Code that reads them must decide which one wins.
 */
package com.open.party.cloud.model;

public class YunKePlayBean {
    private String id;
    private String lmmId;
    private String name;
    private String fileUrl;
    private DictionaryBean type;
    private boolean start;
    private boolean finish;
    private boolean playing;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLmmId() {
        return lmmId;
    }

    public void setLmmId(String lmmId) {
        this.lmmId = lmmId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public DictionaryBean getType() {
        return type;
    }

    public void setType(DictionaryBean type) {
        this.type = type;
    }

    /**
     * Primitive boolean getters use the is prefix, so JavaBeans introspection names these
     * properties start, finish and playing.
     */
    public boolean isStart() {
        return start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
