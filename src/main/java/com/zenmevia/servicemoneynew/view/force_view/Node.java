package com.zenmevia.servicemoneynew.view.force_view;

/**
 * 关系图的一个节点：名称和层级（0 为中心客户，1 为关系人），位置由 ForceView 计算
 */
public class Node {
    private final String name;
    private final int level;
    float x;
    float y;

    public Node(String name, int level) {
        this.name = name;
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }
}
