package cn.welnevan.view.treeView.bean;

/**
 * One row of a tree before it becomes a Node: its id, its parent's id and its text.
 */
public class TreeItemBean {
    /**
     * Points at another item's id; nothing here checks that item exists or that the links never
     * loop back.
     */
    private String pid;
    private String id;
    private String name;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
