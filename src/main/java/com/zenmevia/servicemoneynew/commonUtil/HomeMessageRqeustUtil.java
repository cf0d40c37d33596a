package com.zenmevia.servicemoneynew.commonUtil;

/**
 * 首页消息请求工具：HomeFragment 只声明了它的字段，未调用任何方法
 */
public class HomeMessageRqeustUtil {
}
