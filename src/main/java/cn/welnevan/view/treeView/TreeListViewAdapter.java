/*
 * Flattens a list of tree nodes into the rows a ListView shows. The constructor links each node to
 * a parent by matching pId against id. It then orders the nodes depth-first from the roots into
 * mAllNodes, opens the top levels and installs the click listener. mNodes holds only the nodes
 * whose ancestors are all expanded, and it is rebuilt from mAllNodes after each expand or
 * collapse. Subclasses build rows in getConvertView, and getView adds the indent.
 */
package cn.welnevan.view.treeView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import cn.welnevan.view.treeView.bean.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a tree of Nodes linked by id and pId: shows the roots and the children of
 * expanded nodes, indented by level. Tapping a branch expands or collapses it; tapping a leaf goes
 * to onLeafClickListener.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class TreeListViewAdapter extends BaseAdapter {

    protected Context mContext;
    protected ListView mTree;
    /**
     * Every node, parents before their children.
     */
    protected List<Node> mAllNodes;
    /**
     * The nodes shown now.
     */
    protected List<Node> mNodes;

    protected int iconExpand;
    protected int iconNoExpand;

    private final int indent;

    public TreeListViewAdapter(ListView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                               int iconExpand, int iconNoExpand) {
        this.mTree = mTree;
        this.mContext = context;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        // The indent per level is 20dp in pixels; at density 3 that is 60px, so a level-2 row gets
        // 120px of left padding.
        this.indent = (int) (20 * context.getResources().getDisplayMetrics().density);
        mAllNodes = buildTree(datas, defaultExpandLevel);
        mNodes = visibleNodes();

        mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                expandOrCollapse(position);
            }
        });
    }

    private static List<Node> buildTree(List<Node> datas, int defaultExpandLevel) {
        // The passed Node objects themselves are relinked. Old parent and child links are cleared
        // first, so building again from the same objects does not double their children.
        List<Node> nodes = datas == null ? new ArrayList<Node>() : datas;
        for (Node node : nodes) {
            node.setParent(null);
            node.getChildren().clear();
        }
        for (Node child : nodes) {
            Object pId = child.getpId();
            if (pId == null) {
                continue;
            }
            // Linear scan for each child: the first other node whose id is non-null, non-empty and
            // equal to pId becomes the parent. A pId that matches no id leaves the node a root.
            for (Node parent : nodes) {
                Object id = parent.getId();
                if (parent != child && id != null && !"".equals(id) && id.equals(pId)) {
                    child.setParent(parent);
                    parent.getChildren().add(child);
                    break;
                }
            }
        }
        List<Node> ordered = new ArrayList<>();
        for (Node node : nodes) {
            if (node.isRoot()) {
                addWithChildren(ordered, node, defaultExpandLevel);
            }
        }
        return ordered;
    }

    private static void addWithChildren(List<Node> ordered, Node node, int defaultExpandLevel) {
        // Stops a node from being added twice, for example when the input list holds the same
        // object twice and it was therefore linked into its parent's children twice.
        if (ordered.contains(node)) {
            return;
        }
        ordered.add(node);
        // Levels below defaultExpandLevel start open. With 1, roots are expanded, so the roots and
        // their children show and deeper nodes stay hidden.
        if (node.getLevel() < defaultExpandLevel) {
            node.setExpand(true);
        }
        for (Object child : node.getChildren()) {
            addWithChildren(ordered, (Node) child, defaultExpandLevel);
        }
    }

    private List<Node> visibleNodes() {
        List<Node> visible = new ArrayList<>();
        for (Node node : mAllNodes) {
            if (node.isParentExpand()) {
                visible.add(node);
            }
        }
        return visible;
    }

    /**
     * A branch at position opens or closes; a leaf is passed to onLeafClickListener.
     */
    public void expandOrCollapse(int position) {
        // position indexes the visible list mNodes, the same numbering the ListView passes to the
        // click listener.
        Node node = mNodes.get(position);
        if (node.isLeaf()) {
            onLeafClickListener(position, node);
            return;
        }
        // Closing a node also closes its whole subtree through Node.setExpand, so reopening it
        // shows only its direct children.
        node.setExpand(!node.isExpand());
        refresh();
    }

    /**
     * Opens the branch at position if it is closed.
     */
    public void expand(int position) {
        Node node = mNodes.get(position);
        if (!node.isLeaf() && !node.isExpand()) {
            node.setExpand(true);
            refresh();
        }
    }

    private void refresh() {
        mNodes = visibleNodes();
        notifyDataSetChanged();
    }

    protected void onLeafClickListener(int position, Node node) {
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mNodes.get(position);
        View view = getConvertView(node, position, convertView, parent);
        // Only the left padding is replaced, so a recycled row that held another level gets the
        // right indent.
        view.setPadding(node.getLevel() * indent, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        return view;
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
