/*
 * One callback that delivers a list of TIMGroupDetailInfo for the screen to show.
 */
package com.zenmevia.servicemoneynew.im.viewfeatures;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;

import java.util.List;

/**
 * 群组资料接口
 */
public interface GroupInfoView {

    void showGroupInfo(List<TIMGroupDetailInfo> list);

}
