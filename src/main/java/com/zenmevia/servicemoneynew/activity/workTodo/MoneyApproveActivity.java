/*
 * Declares an activity type that adds nothing to its Screen base class.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import com.zenmevia.servicemoneynew.base.Screen;

public class MoneyApproveActivity extends Screen {
}
