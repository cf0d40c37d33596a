/*
 * Carries one boolean; FragmentMessageChildFragment reloads its lists when true and shows a toast
 * when false.
 */
package com.zenmevia.servicemoneynew.event;

public class UpdataNetWorkStateEvent {
    public boolean isNetOk;

    public boolean isNetOk() {
        return isNetOk;
    }

    public void setNetOk(boolean netOk) {
        isNetOk = netOk;
    }
}
