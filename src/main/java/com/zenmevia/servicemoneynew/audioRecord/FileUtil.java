package com.zenmevia.servicemoneynew.audioRecord;

import com.zenmevia.servicemoneynew.app.App;

import java.io.File;

/**
 * 录音文件的存放路径：录音时写 pcm，停止后转成同名 wav
 */
public class FileUtil {

    public static String getPcmFileAbsolutePath(String fileName) {
        return new File(dir("pcm"), fileName + ".pcm").getAbsolutePath();
    }

    public static String getWavFileAbsolutePath(String fileName) {
        return new File(dir("wav"), fileName + ".wav").getAbsolutePath();
    }

    private static File dir(String name) {
        File dir = new File(App.getInstance().getFilesDir(), "record/" + name);
        dir.mkdirs();
        return dir;
    }
}
