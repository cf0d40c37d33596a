/*
 * Drives the change-avatar flow: a centered popup offers camera or album, the chosen source is
 * launched for a result, a crop is launched on the picked image, and the cropped file is uploaded.
 * The host Screen owns the activity results and permission callbacks, so it must call
 * cropPhotoNoParam or cropPhoto and then sendPhotoHead in that order. The state moves through
 * photoUri, set by the camera, and photoOutputUri, set by either crop method. photoName is filled
 * only when an upload succeeds.
 */
package com.zenmevia.servicemoneynew.present;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.GetUploadHeadImageApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetUploadHeadImageEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 标题：选择弹框中发送图片构造器
 */

public class SendImagePresent {

    private Context context;
    private Screen screen;
    //更新头像对话框
    private SFPopupWindow sfPopupWindowOk;
    //更换头像对话框
    private View popViewOk;
    private TextView textViewTakePhoto;
    private TextView textViewPickPhoto;
    /**
     * This is set only by startCamera, and cropPhotoNoParam crops whatever it points to.
     */
    private Uri photoUri = null;
    /**
     * The crop destination. sendPhotoHead reads it, so one of the crop methods must have run
     * first.
     */
    private Uri photoOutputUri = null;

    /**
     * 用户名称字段
     */
    private String userName;
    /**
     * 用户Sign标签
     */
    private String sign;
    /**
     * 上传头像的名称
     */
    private String photoName;

    /**
     * The upload sign is an uppercase MD5 of a string built from the login name, computed once
     * here.
     */
    public SendImagePresent(Context context, Screen screen) {
        this.context = context;
        this.screen = screen;

        userName = App.getInstance().getUserName();
        sign = MD5Util.encrypt("loginName=" + userName + "&key=sl").toUpperCase();
    }

    /**
     * 选择拍照弹窗
     */
    public void setOkPop(View view) {
        // Calling this while the popup is open closes it instead of opening a second one.
        if (sfPopupWindowOk != null && sfPopupWindowOk.isShowing()) {
            sfPopupWindowOk.dismiss();
            screen.backgroundAlpha(1F);
        } else {
            popViewOk = LayoutInflater.from(context).inflate(
                    R.layout.dialog_common_add_head_layout, null);
            textViewTakePhoto = (TextView) popViewOk.findViewById(R.id.text_view_add_take_photo);
            textViewPickPhoto = (TextView) popViewOk.findViewById(R.id.text_view_add_pick);

            textViewTakePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is closed before the permission check, so it is gone even when the
                    // permission has to be requested first.
                    sfPopupWindowOk.dismiss();
                    screen.backgroundAlpha(1F);
                    if (screen.hasPermission(Manifest.permission.CAMERA,
                            Manifest.permission.CAMERA)) {
                        startCamera();
                    } else {
                        // Without camera permission, only a request with code 1100 is made and the
                        // camera is not opened here.
                        screen.requestPermission(1100,
                                Manifest.permission.CAMERA);
                    }
                }
            });
            textViewPickPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sfPopupWindowOk.dismiss();
                    screen.backgroundAlpha(1F);
                    if (screen.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        choiceFromAlbum();
                    } else {
                        // Without storage permission, the album is not opened; a request with code
                        // 1101 is made instead.
                        screen.requestPermission(1101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }

                }
            });
            // The multiply happens before the integer divide. On a 1080×1920 screen the popup is
            // 1080*2/3 = 720 wide and 1920/2 = 960 tall.
            int width = context.getResources().getDisplayMetrics().widthPixels * 2 / 3;
            int height = context.getResources().getDisplayMetrics().heightPixels * 1 / 2;

            sfPopupWindowOk = new SFPopupWindow(context);
            sfPopupWindowOk.setContentView(popViewOk);
            sfPopupWindowOk.setHeight(height);
            sfPopupWindowOk.setWidth(width);
            sfPopupWindowOk.setAnimationStyle(R.style.PopupAnimation);

            sfPopupWindowOk.setOnDismissListener(
                    new PopupWindow.OnDismissListener() {

                        @Override
                        public void onDismiss() {
                            screen.backgroundAlpha(1F);

                        }
                    });
            //设置背景半透明
            screen.backgroundAlpha(0.6f);
            sfPopupWindowOk.update();
            sfPopupWindowOk.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            // 设置popuwindow可触摸
            sfPopupWindowOk.setTouchable(true);
            sfPopupWindowOk.setOutsideTouchable(true);
            sfPopupWindowOk.setFocusable(true);
            sfPopupWindowOk.setBackgroundDrawable(null);
            // The popup is centered in the window of the given view and shifted 100 pixels down.
            sfPopupWindowOk.showAtLocation(view, Gravity.CENTER, 0, 100);
            sfPopupWindowOk.setTouchInterceptor(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // An outside touch closes the popup and is consumed, and the background alpha
                    // goes back to 1.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        sfPopupWindowOk.dismiss();
                        screen.backgroundAlpha(1F);
                        return true;
                    }
                    return false;
                }
            });

        }
    }

    /**
     * 调用系统相机拍照功能
     * 描述：图片保存在应用外部缓存目录下的image.jpg，并转换为Uri
     */
    private void startCamera() {
        //创建file对象，用于存储拍照后的图片
        File outputImage = new File(context.getExternalCacheDir(),
                "image.jpg");
        try {
            // Any earlier image.jpg is replaced by a fresh empty file so the camera writes into a
            // clean target. An IOException is only printed, and the camera is still launched.
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= 24) {
            photoUri = FileProvider.getUriForFile(context,
                    "com.zenmevia.servicemoneynew.fileprovider", outputImage);
        } else {
            photoUri = Uri.fromFile(outputImage);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // The camera result comes back to the Screen with request code 3, and the photo is already
        // in image.jpg.
        screen.startActivityForResult(intent, 3);

    }

    /**
     * 从相册中获取
     * <p>
     * 描述：设置请求意图ACTION_GET_CONTENT信息并带回返回码
     **/
    private void choiceFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The picked image comes back with request code 4, and its URI is what cropPhoto expects.
        screen.startActivityForResult(intent, 4);
    }

    /**
     * 裁剪图片方法实现 不带参数
     * 描述：设置调用系统裁剪功能操作，裁剪拍照得到的图片
     */
    public void cropPhotoNoParam() {
        // 调用系统中自带的图片剪裁
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(photoUri, "image/*");
        // The read grant lets the crop app open photoUri, which is a content URI on API 24 and
        // above.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("scale", true);
        //getPhotoFileName()为了每次剪切图片名称都不一样
        photoOutputUri = Uri.parse("file:////sdcard/" + getPhotoFileName());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(photoOutputUri);
        // A media scan request is sent for the output URI before the crop activity is started.
        context.sendBroadcast(scanIntent);
        // Both crop methods return under request code 5, so the Screen cannot tell them apart by
        // code.
        screen.startActivityForResult(intent, 5);
    }

    /**
     * 用当前时间给取得的图片命名
     */
    public static String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted 'IMG' is a literal prefix, followed by date and time down to seconds, and
        // ".jpg" is appended.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    /**
     * 裁剪图片方法实现（带参数）
     * 描述：设置调用系统裁剪功能操作
     *
     * @param uri 为图片uri地址
     */
    public void cropPhoto(Uri uri) {
        // 调用系统中自带的图片剪裁
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("scale", true);
        //图片存储目录为手机以image_output.jpg 中
        photoOutputUri = Uri.parse("file:////sdcard/image_output.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri = Uri.parse("file:////sdcard/image_output.jpg"));
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        photoOutputUri = Uri.parse("file:////sdcard/image_output.jpg");
        scanIntent.setData(photoOutputUri);
        context.sendBroadcast(scanIntent);
        screen.startActivityForResult(intent, 5);
    }

    /**
     * 描述：上传照片服务器操作
     *
     * @param imagePhoto 更新个人头像imageview
     */
    public void sendPhotoHead(final ImageView imagePhoto) {
        // Only the path part of photoOutputUri is used, so the crop output is read as a plain
        // file.
        final File file = new File(photoOutputUri.getPath());

        if (file.exists()) {
            // The local image view is updated from the file before the upload finishes, so it
            // shows the new picture even if the server later rejects it.
            imagePhoto.setImageBitmap(BitmapFactory
                    .decodeFile(photoOutputUri.getPath()));

            GetUploadHeadImageApi getUploadHeadImageApi = new GetUploadHeadImageApi(new HttpOnNextListener<GetUploadHeadImageEntity>() {
                @Override
                public void onNext(GetUploadHeadImageEntity getUploadHeadImageEntity) {
                    if (getUploadHeadImageEntity.getSuccess() != 1) {
                        // On a server-side failure, the server's message is shown and photoName
                        // keeps its old value.
                        App.showToast(getUploadHeadImageEntity.getMsg());
                        return;
                    }
                    // The result is stored as text, so a null result becomes the string "null".
                    photoName = "" + getUploadHeadImageEntity.getResult();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    App.showToast("图片上传失败！");
                }
            }, screen);

            getUploadHeadImageApi.setUsername(userName);
            getUploadHeadImageApi.setStringSign(sign);
            getUploadHeadImageApi.setFile(file);
            // The upload is asynchronous. photoName is set only later, inside onNext.
            HttpManager.getInstance().doHttpDeal(getUploadHeadImageApi);
        } else {
            App.showToast("找不到指定照片");
        }

    }

    public String getPhotoName() {
        // This returns null until an upload has succeeded, and it returns the previous name while
        // a new upload is still in progress.
        return photoName;
    }
}
