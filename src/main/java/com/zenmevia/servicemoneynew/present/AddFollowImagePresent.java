package com.zenmevia.servicemoneynew.present;

/**
 * 跟进记录图片presenter：ClientAddFollowActivity 和 SendPhotoAdapter 只声明了它的字段，未调用任何方法
 */
public class AddFollowImagePresent {
}
