/*
 * Empty interface that declares no methods and extends no other interface.
 */
package com.zenmevia.servicemoneynew.im.viewfeatures;

public interface GroupManageView {
}
