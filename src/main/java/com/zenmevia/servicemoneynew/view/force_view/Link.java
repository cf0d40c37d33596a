package com.zenmevia.servicemoneynew.view.force_view;

/**
 * 关系图的一条连线：两个节点和关系名称
 */
public class Link {
    private final Node source;
    private final Node target;
    private final String relation;

    public Link(Node source, Node target, String relation) {
        this.source = source;
        this.target = target;
        this.relation = relation;
    }

    public Node getSource() {
        return source;
    }

    public Node getTarget() {
        return target;
    }

    public String getRelation() {
        return relation;
    }
}
