package com.zenmevia.servicemoneynew.download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 下载记录（内存中，按下载地址保存）
 */
public class DbDownUtil {
    private static final DbDownUtil INSTANCE = new DbDownUtil();
    private final Map<String, DownInfo> downInfos = new ConcurrentHashMap<>();

    private DbDownUtil() {
    }

    public static DbDownUtil getInstance() {
        return INSTANCE;
    }

    public void save(DownInfo info) {
        downInfos.put(info.getUrl(), info);
    }

    public void deleteDowninfo(DownInfo info) {
        downInfos.remove(info.getUrl());
    }
}
