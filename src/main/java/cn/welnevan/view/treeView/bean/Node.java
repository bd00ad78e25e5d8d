package cn.welnevan.view.treeView.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of TreeListViewAdapter: T is the id type, B the bean it carries. Parent and children are
 * linked by the adapter from id and pId.
 */
public class Node<T, B> {

    private T id;
    private T pId;
    private String name;
    private B bean;

    private boolean isExpand;
    private Node<T, B> parent;
    /**
     * This starts empty. TreeListViewAdapter clears and refills it each time it builds the tree.
     */
    private List<Node<T, B>> children = new ArrayList<>();

    public Node(T id, T pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public T getId() {
        return id;
    }

    public T getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public B getBean() {
        return bean;
    }

    public void setBean(B bean) {
        this.bean = bean;
    }

    public Node<T, B> getParent() {
        return parent;
    }

    public void setParent(Node<T, B> parent) {
        this.parent = parent;
    }

    public List<Node<T, B>> getChildren() {
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /**
     * 0 for a root, one more for each level below.
     */
    public int getLevel() {
        // This walks up to the root on every call, so the cost grows with depth. Parents must not
        // form a cycle, or it never returns.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Collapsing a node collapses its whole subtree.
     */
    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        // Opening does not reach down. Children keep their own state, and an earlier close has set
        // that to false.
        if (!isExpand) {
            for (Node<T, B> child : children) {
                child.setExpand(false);
            }
        }
    }

    /**
     * True when every ancestor is expanded, i.e. the node is shown.
     */
    public boolean isParentExpand() {
        // This also walks every ancestor on each call, once per row every time the shown list is
        // rebuilt.
        return parent == null || (parent.isExpand() && parent.isParentExpand());
    }
}
