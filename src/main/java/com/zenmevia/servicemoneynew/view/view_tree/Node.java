/*
 * A base tree node that holds its parent, its children, a lazily computed depth, an expanded flag
 * with a matching arrow icon, and a type icon. Subclasses supply the ids, label, type, sex and
 * total count. They also decide through parent/child how two nodes relate. NodeHelper links the
 * nodes together, and NodeTreeAdapter reads their level, icons and expanded state to draw and
 * toggle rows.
 */
package com.zenmevia.servicemoneynew.view.view_tree;

import com.zenmevia.servicemoneynew.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：树形布局的节点基类
 */
public abstract class Node<T> {

    public void setType(int type) {
        this.type = type;
    }

    private int type;
    private Object sex;

    public void set_level(int _level) {
        this._level = _level;
    }

    public List<Node> get_childrenList() {
        return _childrenList;
    }

    public void set_childrenList(List<Node> _childrenList) {
        this._childrenList = _childrenList;
    }

    public void set_parent(Node _parent) {
        this._parent = _parent;
    }

    /**
     * The level is cached on the first get_level call. Link the parent before any caller asks for
     * the level, or a node may cache 1 as if it were a root.
     */
    private int _level = -1;// 层次值，-1 表示尚未计算，根节点为1
    private List<Node> _childrenList = new ArrayList<Node>();// 子节点
    private Node _parent;//父节点
    /**
     * 展开状态图标
     */
    private int _icon;
    private boolean isExpand = false;
    private int totalNumber;
    private int type_icon;

    /**
     * Walks up the parent chain recursively on the first call and caches each ancestor's level on
     * the way. For example, a child of a child of a root gets 1 + 1 + 1 = 3.
     */
    public int get_level() {
        if (_level == -1) {
            _level = _parent == null ? 1 : _parent.get_level() + 1;
            return _level;
        }
        return _level;
    }

    /**
     * Returns true when this node is the given node's parent; NodeHelper then files the argument
     * under this node.
     */
    public abstract boolean parent(Node node);

    /**
     * Returns true when this node is the given node's child; NodeHelper then files this node under
     * the argument.
     */
    public abstract boolean child(Node node);

    public abstract T get_id();

    public abstract T get_parentId();

    public abstract String get_label();

    public abstract int getType();

    public abstract Object getSex();

    public abstract int getTotalNumber();


    public int getType_icon() {
        return type_icon;
    }

    public void setType_icon(int type_icon) {
        this.type_icon = type_icon;
    }

    /**
     * 是否为根节点
     *
     * @return
     */
    public boolean isRoot() {
        return _parent == null;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setSex(Object sex) {
        this.sex = sex;
    }

    /**
     * 是否是叶子节点
     *
     * @return
     */
    public boolean isLeaf() {
        // A node counts as a leaf only while its children list is empty.
        return _childrenList.size() > 0 ? false : true;
    }

    public Node get_parent() {
        return _parent;
    }

    public int get_icon() {
        return _icon;
    }

    public void set_icon(int _icon) {
        this._icon = _icon;
    }

    /**
     * 设置节点的展开状态
     *
     * @param isExpand:是否展开
     */
    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
        if (isExpand) {
            _icon = R.mipmap.arrow_bottom_img;
        } else {
            _icon = R.mipmap.arrow_top_img;
        }
    }

}
