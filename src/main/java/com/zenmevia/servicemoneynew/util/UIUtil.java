package com.zenmevia.servicemoneynew.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;

import com.zenmevia.servicemoneynew.app.App;

import java.io.File;

public class UIUtil {

    public static void initWidowSize(App app) {
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        app.setScreenWidth(metrics.widthPixels);
        app.setScreenHeight(metrics.heightPixels);
    }

    public static int dipToPixels(Context context, float dip) {
        return DisplayUtil.dip2px(context, dip);
    }

    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.zenmevia.servicemoneynew.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
