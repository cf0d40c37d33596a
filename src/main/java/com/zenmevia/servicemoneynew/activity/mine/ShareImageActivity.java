/*
 * Fetches the user's share image from the server as base64 text, decodes it into a bitmap and
 * shows it in a resizable view. Once an image is shown, a long press opens a one-item dialog. Its
 * only entry writes that bitmap to external storage, inserts it into MediaStore and asks the media
 * scanner to index it.
 */
package com.zenmevia.servicemoneynew.activity.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.GetShareImageApi;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetShareImageEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.view.ResizableImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;

/**
 * 我的二维码
 */

public class ShareImageActivity extends Screen {
    private ImageView mIvBack;
    private ResizableImageView mIv;


    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_share_image);
        mIv=(ResizableImageView)findViewById(R.id.iv_shareImg_activity);
        mIvBack=(ImageView)findViewById(R.id.iv_back_shareImage_activity);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends one request; when the result is empty, nothing is shown and no long-press handler is
     * attached.
     */
    @Override
    protected void initData() {
        super.initData();
        GetShareImageApi api=new GetShareImageApi(new HttpOnNextListener<GetShareImageEntity>() {
            @Override
            public void onNext(GetShareImageEntity entity) throws JSONException {
                if(!TextUtils.isEmpty(entity.getResult())){
                    // The data-URI prefix is added and then removed by splitting at commas, so a
                    // result abc becomes data:image/jpeg;base64,abc and then abc. If the result
                    // itself contains a comma, only its part before that comma is kept.
                    String basicStr = "data:image/jpeg;base64,";
                    String base64String = basicStr + entity.getResult();
                    if (base64String.contains(",")) {
                        base64String = base64String.split(",")[1];
                    }
                    //解码返回原生byte数组
                    byte[] bytes = Base64.decode(base64String, Base64.DEFAULT);
                    //通过byte数组创建图片
                    final Bitmap decodeBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    // BitmapFactory returns null for bytes that do not decode as an image, in
                    // which case the view shows no bitmap.
                    mIv.setImageBitmap(decodeBitmap);
                    // 长按保存图片
                    final String[] items = {"保存图片"};
                    // The listener captures decodeBitmap, so saving writes exactly the bitmap on
                    // screen. Returning true consumes the long press.
                    mIv.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ShareImageActivity.this);
                            builder.setItems(items, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Index 0 is the dialog's only item, 保存图片.
                                    switch (i) {
                                        case 0:
                                            saveImageToGallery(ShareImageActivity.this, decodeBitmap);
                                            break;
                                    }
                                }
                            });
                            builder.show();
                            return true;
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        },this);
        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     * 保存图片到图库
     *
     * @param context
     * @param bmp
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // Writes the bitmap as a quality-100 JPEG named by the current time in milliseconds. A
        // write IOException returns early with no toast, while a failed MediaStore insert is only
        // logged and the saved toast still appears.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File appDir = new File(context.getExternalFilesDir(null).getPath() + "BarcodeBitmap");
            if (!appDir.exists()) {
                // 目录不存在则创建
                appDir.mkdir();
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(appDir, fileName);

            // 先将图片保存到sd卡，流总会关闭
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // 其次把jpeg图片插入到系统图库，这样其他应用也能从相册中找到这张图片
            try {
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Toast.makeText(this, "以保存到相册："+fileName, Toast.LENGTH_LONG).show();
            // 最后通知系统相册刷新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } else {
            // Shown whenever external storage is not in the mounted state.
            Toast.makeText(this, "请至权限中心打开应用权限", Toast.LENGTH_SHORT).show();
        }

    }
}
