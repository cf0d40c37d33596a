/*
 * Turns a flat list of nodes into a forest and assigns each node its type icon and arrow icon, for
 * display by the tree adapter.
 */
package com.zenmevia.servicemoneynew.view.view_tree;

import com.zenmevia.servicemoneynew.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 节点帮助类，用于转化节点信息
 */
public class NodeHelper {

    /**
     * 对用户传递过来  的结点进行整理
     *
     * @param nodes
     * @return
     */
    public static List<Node> sortNodes(List<Node> nodes) {
        List<Node> result = new ArrayList<Node>();
        int size = nodes.size();
        Node node;
        Node node2;
        for (int i = 0; i < size; i++) {
            node = nodes.get(i);
            for (int j = i + 1; j < size; j++) {
                node2 = nodes.get(j);
                if (node.parent(node2)) {
                    node.get_childrenList().add(node2);
                    node2.set_parent(node);
                } else if (node.child(node2)) {
                    node2.get_childrenList().add(node);
                    node.set_parent(node2);
                }
            }
        }
        for (int i = 0; i < size; i++) {
            node = nodes.get(i);
            if (node.isRoot()) {
                result.add(node);
            }
            setNodeIcon(node);
        }
        // The caller's list is emptied here, so only the returned roots and their children lists
        // still reach the nodes.
        nodes.clear();
        return result;
    }

    /**
     * 为Node设置图标
     *
     * @param node 节点信息
     */
    private static void setNodeIcon(Node node) {
        if (node.getType() == 1) {
            node.setType_icon(R.mipmap.company_img_department_fragment);
        } else if (node.getType() == 2) {
            if (node.getSex() != null) {
                switch (node.getSex().toString()) {
                    case "男":
                        node.setType_icon(R.mipmap.department_img_department_fragment);
                        break;
                    case "女":
                        node.setType_icon(R.mipmap.department_img_department_fragment);
                        break;
                    default:
                        node.setType_icon(R.mipmap.department_img_department_fragment);
                        break;
                }
            }
        }
        if (!node.isLeaf()) {
            if (node.isExpand()) {
                node.set_icon(R.mipmap.arrow_bottom_img);
            } else {
                node.set_icon(R.mipmap.arrow_top_img);
            }
        } else {
            // -1 marks a leaf. NodeTreeAdapter checks for this value to hide the arrow and its
            // click area.
            node.set_icon(-1);
        }
    }
}
