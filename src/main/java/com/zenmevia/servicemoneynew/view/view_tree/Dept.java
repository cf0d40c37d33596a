package com.zenmevia.servicemoneynew.view.view_tree;

/**
 * A department (type 1) or an employee (type 2) of the company tree; a node is the parent of every
 * node whose parentId equals its id.
 */
public class Dept extends Node<String> {
    private String id;
    private String parentId;
    private String name;
    private int totalNumber;
    private int type;
    private Object sex;

    public Dept(String id, String parentId, String name, int totalNumber) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.totalNumber = totalNumber;
    }

    @Override
    public boolean parent(Node node) {
        return id != null && id.equals(node.get_parentId());
    }

    @Override
    public boolean child(Node node) {
        return parentId != null && parentId.equals(node.get_id());
    }

    @Override
    public String get_id() {
        return id;
    }

    @Override
    public String get_parentId() {
        return parentId;
    }

    @Override
    public String get_label() {
        return name;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setSex(Object sex) {
        this.sex = sex;
    }

    @Override
    public Object getSex() {
        return sex;
    }

    @Override
    public int getTotalNumber() {
        return totalNumber;
    }
}
