/*
 * Holds one boolean flag, readable through the public field or isNewVersion, defaulting false.
 */
package com.zenmevia.servicemoneynew.event;

/**
 * 是否有更新的版本
 */
public class HaveNewVersionEvent {
    public boolean isNewVersion;

    public boolean isNewVersion(){
        return isNewVersion;
    }

    public void setNewVersion(boolean newVerion){
        isNewVersion=newVerion;
    }
}
