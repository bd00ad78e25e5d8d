/*
 * Renders an organisation tree in a ListView through the tree adapter base class, choosing
 * colours, icons and backgrounds per node from whether it is a leaf, whether it is expanded, how
 * many children it has and whether it has a parent. A tap on any row toggles that node with
 * expandOrCollapse, and leaf clicks are also passed to the listener set through setOnItemListener.
 * expandIds queues node ids that get expanded the next time their rows are drawn, each id once.
 */
package com.open.party.cloud.view.home.jiCengDangJian.org.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.welnevan.view.treeView.TreeListViewAdapter;
import cn.welnevan.view.treeView.bean.Node;

import com.open.party.cloud.R;
import com.welnevan.android.utils.XUtils;

import java.util.ArrayList;
import java.util.List;

public class OrgTreeViewAdapter extends TreeListViewAdapter {

    /**
     * Ids of nodes still waiting to be expanded; filled by expandIds and emptied one by one as
     * getConvertView draws those nodes.
     */
    List<String> exPandositions = new ArrayList<String>();
    private OnItemClickListener mOnItemCheckedListener;

    public OrgTreeViewAdapter(ListView mTree, Context context, List<Node> datas,
                              int defaultExpandLevel) {
        // Passes the two arrow drawables to the base class; the last two arguments of the second
        // constructor are not passed on.
        super(mTree, context, datas, defaultExpandLevel,
                R.drawable.ic_collapsing_999, R.drawable.ic_expanding_999);
    }


    public OrgTreeViewAdapter(ListView tree, Context context, List<Node> nodes, int defaultExpandLevel, int googsyc, int not_appear_goods) {
        super(tree, context, nodes, defaultExpandLevel, R.drawable.ic_collapsing_999,
                R.drawable.ic_expanding_999);
    }

    @Override
    protected void onLeafClickListener(int position, Node node) {
        if (null != mOnItemCheckedListener) {
            mOnItemCheckedListener.onClick(position, node);
        }
    }

    @Override
    public View getConvertView(final Node node, final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A new row is inflated only when there is no view to reuse; its view references are
        // stored in the tag so reused rows skip the lookups.
        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.org_tree_view_item, null);

            holder = new ViewHolder();
            holder.rootView = convertView.findViewById(R.id.rootView);
            holder.treeViewTitleTv = convertView.findViewById(R.id.treeViewTitleTv);
            holder.iv_tree_icon = convertView.findViewById(R.id.iv_tree_icon);
            holder.moreIcon = convertView.findViewById(R.id.moreIcon);
            holder.numTipTv = convertView.findViewById(R.id.numTipTv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (node.isLeaf()) {
            // Leaves with a non-empty id get white text, the branch icon and a three-star icon;
            // leaves with an empty id get the title colour, the mine tab icon and a transparent
            // icon.
            String pId = node.getId().toString();
            if (XUtils.string().isNotEmpty(pId)) {
                holder.treeViewTitleTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                holder.rootView.setBackgroundResource(R.drawable.shape_bg_party_square_round_leaf);
                holder.iv_tree_icon.setImageResource(R.drawable.icon_zhibu);
                holder.moreIcon.setImageResource(R.drawable.icon_sanxing2);
            } else {
                holder.treeViewTitleTv.setTextColor(ContextCompat.getColor(mContext, R.color.page_title));
                holder.rootView.setBackgroundResource(R.drawable.shape_bg_party_square_round_user);
                holder.iv_tree_icon.setImageResource(R.mipmap.tab_mine);
                holder.moreIcon.setImageResource(R.drawable.transparent_bg);
            }

            // Leaves never show a child count.
            holder.numTipTv.setVisibility(View.INVISIBLE);

        } else {

            holder.iv_tree_icon.setImageResource(R.drawable.icon_org_logo);
            holder.treeViewTitleTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.rootView.setBackgroundResource(R.drawable.shape_bg_party_square_round);

            if (node.isExpand()) {
                holder.moreIcon.setImageResource(R.drawable.more_white_top);
            } else {
                holder.moreIcon.setImageResource(R.drawable.more_white_bottom);
            }

            List<Node> subNodes = node.getChildren();

            // A node with no children hides the count and takes the sub-item background; one with
            // 3 children shows "( 3 )".
            if (subNodes == null || subNodes.size() <= 0) {
                holder.numTipTv.setVisibility(View.INVISIBLE);
                holder.rootView.setBackgroundResource(R.drawable.shape_bg_party_square_round_sub_item);
            } else {
                holder.numTipTv.setText("( " + node.getChildren().size() + " )");
                holder.numTipTv.setVisibility(View.VISIBLE);
            }

            // Applied after the child check, so every node with a parent ends on the sub-item
            // background and only parentless nodes with children keep the plain rounded one.
            if (node.getParent() != null) {
                holder.rootView.setBackgroundResource(R.drawable.shape_bg_party_square_round_sub_item);
            }
        }


        // The row's own click listener is replaced on every draw so it always toggles the node at
        // the current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                expandOrCollapse(position);
            }
        });

        // An id is removed once its node is expanded, so later redraws leave the user free to
        // collapse it.
        if (exPandositions.contains("" + node.getId())) {
            expand(position);
            exPandositions.remove("" + node.getId());
        }

        holder.treeViewTitleTv.setText(node.getName());

        return convertView;
    }

    class ViewHolder {
        RelativeLayout rootView;
        TextView treeViewTitleTv;
        ImageView iv_tree_icon;

        TextView numTipTv;
        ImageView moreIcon;
    }

    /**
     * Queues the given ids and redraws so that each matching node expands as its row is drawn.
     */
    public void expandIds(List<String> expandPositions) {
        exPandositions.addAll(expandPositions);
        // 然后刷新adapter数据
        notifyDataSetChanged();
    }

    /**
     * Receives leaf clicks with the position and the node.
     */
    public interface OnItemClickListener {
        void onClick(int position, Node itemData);
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.mOnItemCheckedListener = listener;
    }
}
