/*
 * A ListView adapter that draws a tree as a flat, indented list. The LinkedList passed in holds
 * the rows that are currently visible, and this adapter changes that same list in place. Tapping a
 * row's arrow area adds or removes the node's descendants right after that row, then calls
 * notifyDataSetChanged to redraw.
 */
package com.zenmevia.servicemoneynew.view.view_tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;

import java.util.LinkedList;
import java.util.List;

/**
 * 树形结构的适配器
 */

public class NodeTreeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Left padding per tree level in pixels. For example, density 3.0 gives 30.8, which is cast to
     * 30, so a level-2 row is indented 60 px.
     */
    private int retract;
    private LinkedList<Node> nodeLinkedList;
    private TextView textViewTop;
    private Context context;


    public NodeTreeAdapter(Context context, LinkedList<Node> list) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.nodeLinkedList = list;
        //每一层10dp的缩进
        retract = (int) (context.getResources().getDisplayMetrics().density * 10 + 0.8f);
    }

    @Override
    public int getCount() {
        return nodeLinkedList.size();
    }

    @Override
    public Object getItem(int position) {
        return nodeLinkedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses row views through a ViewHolder stored in the tag. The label reads like "name(12人)".
     * The click listener is set again on each bind because it captures this row's position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_parent_client_place_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.mLlBg = (LinearLayout) convertView.findViewById(R.id.rl_bg_item_parentClientPlace_layout);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.id_treenode_icon);
            viewHolder.imageViewMiddle = (ImageView) convertView.findViewById(R.id.id_treenode_icon_middle);
            viewHolder.label = (TextView) convertView.findViewById(R.id.id_treenode_label);
            viewHolder.textViewTotalNumber = (TextView) convertView.findViewById(R.id.text_view_client_total_number_item_depart_ment);
            viewHolder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.id_treenode_icon_relative);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Node node = nodeLinkedList.get(position);
        viewHolder.label.setText(node.get_label() + "(" + node.getTotalNumber() + "人)");
        // Leaves have no arrow: the icon is made INVISIBLE and its tappable container GONE, so a
        // leaf row cannot be toggled.
        if (node.get_icon() == -1) {
            viewHolder.imageView.setVisibility(View.INVISIBLE);
            viewHolder.relativeLayout.setVisibility(View.GONE);
        } else {
            viewHolder.relativeLayout.setVisibility(View.VISIBLE);
            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.imageView.setImageResource(node.get_icon());
            viewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    expandOrCollapse(position);
                }
            });
        }
        viewHolder.imageViewMiddle.setImageResource(node.getType_icon());
        // The indent is level × retract; the top, right and bottom padding is fixed at 5 px.
        convertView.setPadding(node.get_level() * retract, 5, 5, 5);
        return convertView;
    }

    /**
     * Expanding inserts only the direct children right after the node. Each child shows collapsed,
     * because collapsing always clears the child flags. Collapsing removes each direct child from
     * position + 1 after its expanded subtree has been removed. For example, with [N@2, A@3, a1@4,
     * a2@5, B@6] and A expanded, a1 and a2 go first, then A, then B.
     */
    private void expandOrCollapse(final int position) {
        Node n = nodeLinkedList.get(position);
        if (n != null) {// 排除传入参数错误异常
            if (!n.isLeaf()) {
                n.setIsExpand(!n.isExpand());
                if (n.isExpand()) {
                    nodeLinkedList.addAll(position + 1, n.get_childrenList());
                } else {
                    List<Node> nodes = n.get_childrenList();
                    int size = nodes.size();
                    for (int i = 0; i < size; i++) {
                        Node node = nodes.get(i);
                        if (node.isExpand()) {
                            collapse(node, position + 1);
                        }
                        // After the earlier children are removed, the current child always sits at
                        // position + 1.
                        nodeLinkedList.remove(position + 1);
                    }
                }
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 部门的折叠
     *
     * @param node
     * @param position
     */
    private void collapse(Node node, int position) {
        node.setIsExpand(false);
        List<Node> nodes = node.get_childrenList();
        int size = nodes.size();
        for (int i = 0; i < size; ++i) {
            Node n = nodes.get(i);
            if (n.isExpand()) {
                collapse(n, position + 1);
            }
            nodeLinkedList.remove(position + 1);
        }
    }


    static class ViewHolder {
        public ImageView imageView;
        public ImageView imageViewMiddle;
        public LinearLayout mLlBg;
        public TextView label, textViewTotalNumber;
        public RelativeLayout relativeLayout;
    }
}
