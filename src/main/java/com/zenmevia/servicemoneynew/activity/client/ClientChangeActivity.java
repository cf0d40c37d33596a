/*
 * Lets the user edit an existing client's custom fields and head photo, then submits the edit to
 * the server. setMd5Sign, called from initView, must run before initData because it sets context,
 * userName, custermerId and sign, which every request and view step here uses. The field request's
 * reply goes through the handler as what 123, which fills both the displayed list and the parallel
 * list sent on submit; messages with what 124 carry one edited field and update the matching
 * entries. The head photo path runs camera or album, then crop, then upload, and the returned name
 * is stored in photoName for the next submit.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.adapter.EditClientListAdapter;
import com.zenmevia.servicemoneynew.api.EditClientInfoPostApi;
import com.zenmevia.servicemoneynew.api.GetEditFiledNameManagerApi;
import com.zenmevia.servicemoneynew.api.GetUploadHeadImageApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.AddClientBean;
import com.zenmevia.servicemoneynew.entity.EditClientInfoEntity;
import com.zenmevia.servicemoneynew.entity.EditFiledManagerEntity;
import com.zenmevia.servicemoneynew.entity.GetUploadHeadImageEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.MyPerssionDialog;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.view.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Its four view fields without an access modifier are assigned by
 * ClientChangeActivity_ViewBinding, and its back layout click calls onClick.
 */
public class ClientChangeActivity extends Screen{
    /**
     * Parallel to dataFileName: one AddClientBean per returned field, with copied name, title and
     * value; this list, not the adapter's, is what onButtonClick submits.
     */
    private List<AddClientBean> addClientEntityList;
    /**
     * Field beans given to editClientListAdapter; only handler case 123 adds to it.
     */
    private List<EditFiledManagerEntity.ResultBean> dataFileName;
    private EditClientListAdapter editClientListAdapter;
    private SFPopupWindow sfPopupWindowOk;
    /**
     * Two request codes are matched only in onRequestPermissionsResult, and the last three route
     * onActivityResult.
     */
    private static final int TAKE_PHOTO_PERMISSION_REQUEST_CODE = 0;
    private static final int WRITE_SDCARD_PERMISSION_REQUEST_CODE = 1;
    private static final int TAKE_PHOTO_REQUEST_CODE = 3;
    private static final int CHOICE_FROM_ALBUM_REQUEST_CODE = 4;
    private static final int CROP_PHOTO_REQUEST_CODE = 5;

    // 拍照保存的绝对路径
    private Uri photoUri = null;
    // 裁剪头像的绝对路径
    private Uri photoOutputUri = null;
    private Button buttonAddClientMakeSure;
    /**
     * Package-private so ClientChangeActivity_ViewBinding can assign it, as with the next three
     * view fields.
     */
    RelativeLayout relativeLayoutCommonBackPush;
    TextView textViewCommonClientTitlePush;
    TextView mTvTitleRightText;
    ListView listViewChangeClient;
    private CircleImageView circleImageViewHead ;
    private View popViewOk;
    private View headView;
    private View footView;
    private Context context;
    private TextView textViewTakePhoto;
    private TextView textViewPickPhoto;
    /**
     * Head photo URL from the launching intent's "photo" extra; initData treats the literal text
     * "null" like an empty value.
     */
    private String photoHead;
    private RelativeLayout relativeLayoutAdd;
    /**
     * Read from App in setMd5Sign; it identifies the client in the field fetch, the signature and
     * the submit.
     */
    private int custermerId;
    private String userName;
    private String sign;
    private ClientChangeActivity activity;
    private Dialog dialog;
    /**
     * Server-side name of the uploaded head photo; it stays null until an upload succeeds, and
     * that value is what the submit sends.
     */
    private String photoName;
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_client_change_client_layout);
        // The launching intent must carry extras, since getExtras() is dereferenced directly.
        photoHead=getIntent().getExtras().getString("photo");

        textViewCommonClientTitlePush.setText("修改客户");
        mTvTitleRightText.setText("提交");

        dataFileName = new ArrayList<>();
        addClientEntityList = new ArrayList<>();
        // Sets context and the credentials before initData uses them for the loading dialog,
        // inflation, Glide and the requests.
        setMd5Sign();
        mTvTitleRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog!=null){
                    dialog = showLoadingDialog(context);
                }
                onButtonClick();

            }
        });


    }

    @Override
    protected void initData() {
        super.initData();
        // Either callback of getFiledNameAndType dismisses this dialog.
        dialog = showLoadingDialog(context);
        activity = new ClientChangeActivity();
        // The fetch is asynchronous and its reply arrives through the handler, so the adapter
        // created below starts with an empty list.
        getFiledNameAndType();
        headView = LayoutInflater.from(context).inflate(R.layout.common_client_add_head_layout,null);
        relativeLayoutAdd = (RelativeLayout) headView.findViewById(R.id.relative_add_head);
        circleImageViewHead = (CircleImageView) headView.findViewById(R.id.circle_image_view_item_client_list);
        if (!StringUtil.isEmpty(photoHead)&&!photoHead.equals("null")) {
            Glide.with(context).load(photoHead).error(R.mipmap.guai).into(circleImageViewHead);
        }
        footView = LayoutInflater.from(this).inflate(R.layout.common_foot_button_layout,null);
        buttonAddClientMakeSure = (Button) footView.findViewById(R.id.button_add_client_make_sure);

        // Both are added before setAdapter; the header row holds the head image and its add
        // control, and the footer holds the confirm button.
        listViewChangeClient.addFooterView(footView);
        listViewChangeClient.addHeaderView(headView);

        relativeLayoutAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addHead();
            }
        });

        buttonAddClientMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = showLoadingDialog(context);
                onButtonClick();
              }
        });

        // Receives dataFileName and the handler; case 123 adds to dataFileName and then calls
        // notifyDataSetChanged on this adapter.
        editClientListAdapter = new EditClientListAdapter(this,dataFileName,handler,activity);

        listViewChangeClient.setAdapter(editClientListAdapter);

            }
        /**
         * Sends id, sign, login name, the addClientEntityList values and photoName. Callers show
         * the loading dialog first, because both callbacks dismiss it.
         */
        public void onButtonClick() {

            EditClientInfoPostApi editClientInfoPostApi = new EditClientInfoPostApi(new HttpOnNextListener<EditClientInfoEntity>() {
                @Override
                public void onNext(EditClientInfoEntity editClientInfoEntity) {

                    dialog.dismiss();
                    // Success 0 means failure; any other value shows the message, saves the result
                    // as the current client ID, opens the detail screen and finishes this one.
                    if (editClientInfoEntity.getSuccess() == 0) {
                        App.showToast(editClientInfoEntity.getMsg());

                    } else {
                        App.showToast(editClientInfoEntity.getMsg());
                        App.getInstance().saveClientID(editClientInfoEntity.getResult());
                        Intent intent = new Intent(ClientChangeActivity.this,ClientDetailActivity.class);
                        startActivity(intent);

                        finish();

                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    App.showToast(e.getMessage());
                    dialog.dismiss();
                }
            }, ClientChangeActivity.this);
            editClientInfoPostApi.setId(custermerId);
            editClientInfoPostApi.setSign(sign);
            editClientInfoPostApi.setLoginName(userName);
            editClientInfoPostApi.setData(addClientEntityList);
            editClientInfoPostApi.setPhoto(photoName);

            HttpManager.getInstance().doHttpDeal(editClientInfoPostApi);
        }
    public void setMd5Sign(){
        userName = App.getInstance().getUserName();
        custermerId = App.getInstance().getClientID();
        // 获取签名MD5
        sign = MD5Util.encrypt("loginName=" + userName + "&id=" + custermerId + "&key=YOUR_SIGN_KEY").toUpperCase();
        context=this;

    }


    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha of the whole activity window: 0.6 dims it while the popup shows, and 1.0 restores
        // it.
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 获取客户自定义信息字段及值
     */

    public void getFiledNameAndType() {
        GetEditFiledNameManagerApi editFiledNameManagerApi = new GetEditFiledNameManagerApi(new HttpOnNextListener<EditFiledManagerEntity>() {
            @Override
            public void onNext(EditFiledManagerEntity editFiledManagerEntity) {
                dialog.dismiss();
                // Here success must be exactly 1, unlike the submit check; any other value only
                // shows the message.
                if (editFiledManagerEntity.getSuccess() != 1) {
                    App.showToast(editFiledManagerEntity.getMsg());
                } else {
                    Message msg = new Message();
                    msg.what = 123;
                    msg.obj = editFiledManagerEntity;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }



        },this);
        editFiledNameManagerApi.setLoginName(userName);
        editFiledNameManagerApi.setId(custermerId);
        editFiledNameManagerApi.setSign(sign);

        HttpManager.getInstance().doHttpDeal(editFiledNameManagerApi);
    }
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the activity. what 123 loads the fetched fields, and what 124 applies one edited value.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 123:
                    // If the adapter does not exist yet, the fetched fields are dropped for that
                    // reply.
                    if (editClientListAdapter!=null){
                        EditFiledManagerEntity entity = (EditFiledManagerEntity) msg.obj;
                        // Each result entry goes into both lists at the same index, so
                        // addClientEntityList keeps the displayed order; a second delivery would
                        // append duplicates.
                        for (int i = 0; i < entity.getResult().size(); i++) {
                            EditFiledManagerEntity.ResultBean bean = entity.getResult().get(i);
                            AddClientBean bean1 = new AddClientBean();
                            bean1.setFiledname(entity.getResult().get(i).getFiledname());
                            bean1.setFiledtitle(entity.getResult().get(i).getFiledtitle());
                            bean1.setValue(entity.getResult().get(i).getValue());
                            addClientEntityList.add(bean1);
                            dataFileName.add(bean);

                        }


                        editClientListAdapter.notifyDataSetChanged();
                    }
                    break;
                case 124:
                    AddClientBean addClientBean = (AddClientBean) msg.obj;
                    for (int i = 0; i <addClientEntityList.size(); i++) {
                        // An entry matches on an equal title or an equal name, and every matching
                        // entry takes the value, not just the first; a null title or name on the
                        // incoming bean throws.
                        if (addClientBean.getFiledtitle().equals(addClientEntityList.get(i).getFiledtitle())||addClientBean.getFiledname().equals(addClientEntityList.get(i).getFiledname())) {
                            addClientEntityList.get(i).setValue(addClientBean.getValue());
                        }

                    }
                    break;
            }
        }
    };
    /**
     * Bound to the back layout through a debouncing listener in ClientChangeActivity_ViewBinding.
     */
    public void onClick() {
        finish();
    }
    public void addHead(){
        setOkPop();

    }
    /**
     * Toggles the photo-source popup. If it is showing, it is dismissed and the alpha restored;
     * otherwise a new popup with take-photo and pick-photo actions is built each time.
     */
    public void setOkPop(){
        if (sfPopupWindowOk!=null&&sfPopupWindowOk.isShowing()) {
            sfPopupWindowOk.dismiss();
            backgroundAlpha(1.0f);
        }else {
            popViewOk = LayoutInflater.from(context).inflate(R.layout.dialog_common_add_head_layout,null);
            textViewTakePhoto = (TextView) popViewOk.findViewById(R.id.text_view_add_take_photo);
            textViewPickPhoto = (TextView) popViewOk.findViewById(R.id.text_view_add_pick);
            textViewTakePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sfPopupWindowOk.dismiss();
                    backgroundAlpha(1.0f);
                    startCamera();
                }
            });

            textViewPickPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sfPopupWindowOk.dismiss();
                    backgroundAlpha(1.0f);
                    choiceFromAlbum();
                }
            });
            // Two thirds of the screen width and half its height; for example, 720 by 1280 pixels
            // gives 480 by 640.
            int width = getResources().getDisplayMetrics().widthPixels * 2 / 3; //定义宽度
            int height = getResources().getDisplayMetrics().heightPixels * 1 / 2;
            sfPopupWindowOk = new SFPopupWindow(context);
            sfPopupWindowOk.setContentView(popViewOk);
            sfPopupWindowOk.setHeight(height);
            sfPopupWindowOk.setWidth(width);
            // 设置弹出动画
            sfPopupWindowOk.setAnimationStyle(R.style.PopupAnimation);
            // Restores the alpha on any dismissal, back press included; the explicit
            // backgroundAlpha(1.0f) calls repeat it.
            sfPopupWindowOk.setOnDismissListener(new ClientChangeActivity.poponDismissListener());
            backgroundAlpha(0.6f);
            sfPopupWindowOk.update();
            sfPopupWindowOk.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            // 设置弹出窗体可点击
            sfPopupWindowOk.setTouchable(true);
            sfPopupWindowOk.setOutsideTouchable(true);
            sfPopupWindowOk.setFocusable(true);
            sfPopupWindowOk.setBackgroundDrawable(null);
            // Centered in the window and shifted 100 pixels down; circleImageViewHead supplies
            // only the window token.
            sfPopupWindowOk.showAtLocation(circleImageViewHead, Gravity.CENTER, 0, 100);
            // 点击弹窗外部时手动关闭弹窗
            sfPopupWindowOk.setTouchInterceptor(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    // Outside touches reach here because the popup is outside-touchable; after
                    // dismissing, the event is consumed.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        sfPopupWindowOk.dismiss();
                        backgroundAlpha(1.0f);
                        return true;
                    }
                    return false;
                }
            });
        }
    }
    // 启动相机
    private void startCamera() {
        //创建file对象，用于存储拍照后的图片
        File outputImage = new File(getExternalCacheDir(), "image.jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // From API 24, passing a file URI to another app throws, so a FileProvider content URI is
        // used; its authority must match the provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= 24) {
            photoUri = FileProvider.getUriForFile(this, "com.zenmevia.servicemoneynew.fileprovider", outputImage);
        } else {
            photoUri = Uri.fromFile(outputImage);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //指定照片的输出路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        //启动相机程序
        startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
    }

    // 从相册选择
    private void choiceFromAlbum(){
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, CHOICE_FROM_ALBUM_REQUEST_CODE);
    }

    // 拍照或从相册选择照片后，裁剪头像
    private void cropPhoto(Uri inputUri) {
        // Implicit crop action; inputUri is either the camera's photoUri or the album pick's URI.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(inputUri, "image/*");
        // 授权应用读取 Uri
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("scale", true);
        // 将剪切的图片保存到目标 Uri 中
        String photoOutputPath = "//sdcard/" + "image_output.jpg";
        // onActivityResult reads the cropped image back from this file path.
        photoOutputUri = Uri.parse("file://" + photoOutputPath);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        photoOutputUri=Uri.parse("file://" + photoOutputPath);
        scannerIntent.setData(photoOutputUri);
        ClientChangeActivity.this.sendBroadcast(scannerIntent);
        startActivityForResult(intent, CROP_PHOTO_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only logs a grant or, on denial, shows the settings prompt; neither branch restarts the
        // camera or album action.
        switch (requestCode) {
            case TAKE_PHOTO_PERMISSION_REQUEST_CODE:
                // An empty grantResults, which an interrupted request returns, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LogUtils.d("2222","已开启权限 拍照");
                } else {
                    setPerssion("拍照");
                }
                break;
            case WRITE_SDCARD_PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LogUtils.d("2222","已开启权限 读写");
                } else {
                    setPerssion("读写");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO_REQUEST_CODE:
                    // The camera writes to the EXTRA_OUTPUT URI that startCamera stored in
                    // photoUri, so data is not read here.
                    cropPhoto(photoUri);
                    break;
                case CHOICE_FROM_ALBUM_REQUEST_CODE:
                    Uri inputUri = data.getData();
                    cropPhoto(inputUri);
                    break;
                case CROP_PHOTO_REQUEST_CODE:
                    // Checks the path set in cropPhoto; if the crop app wrote nothing there, a
                    // toast is shown instead.
                    File file = new File(photoOutputUri.getPath());
                    if (file.exists()) {
                        Bitmap bitmap = BitmapFactory.decodeFile(photoOutputUri.getPath());
                        circleImageViewHead.setImageBitmap(bitmap);
                        // The bitmap shows at once, but photoName is set only when the upload
                        // reply arrives; a submit made before then sends the previous value.
                        sendPhotoHead(file);
                    } else {
                        App.showToast("找不到指定照片");
                    }
                  break;
                default:
                    break;
            }
        }
    }

    /**
     * 上传头像
     */
    public void sendPhotoHead(File file){
        // Uploads the cropped file with userName and sign. On success, exactly 1, the result is
        // kept in photoName for the next submit.
        GetUploadHeadImageApi getUploadHeadImageApi = new GetUploadHeadImageApi(new HttpOnNextListener<GetUploadHeadImageEntity>() {


            @Override
            public void onNext(GetUploadHeadImageEntity getUploadHeadImageEntity) {
                if (getUploadHeadImageEntity.getSuccess()!=1) {
                    App.showToast(getUploadHeadImageEntity.getMsg());
                }else {
                    // Joining with an empty string turns the result into text, so a null result
                    // becomes the text "null".
                    photoName=""+getUploadHeadImageEntity.getResult();
                }
            }
        },this);
        getUploadHeadImageApi.setUsername(userName);
        getUploadHeadImageApi.setStringSign(sign);
        getUploadHeadImageApi.setFile(file);
        HttpManager.getInstance().doHttpDeal(getUploadHeadImageApi);
    }
    @Override
    public void setPerssion(final String string) {

        final MyPerssionDialog myDialog = new MyPerssionDialog(context,"该功能需要开启"+string+"权限");
        myDialog.show();
        myDialog.positive.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                startActivity(intent);
                myDialog.dismiss();
            }
        });
        myDialog.negative.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                App.showToast("请开启"+string+"权限，否则影响该功能的使用");
            }
        });
    }
    /**
     * Inner class so it can call the activity's backgroundAlpha when the popup closes.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        public void onDismiss() {
            backgroundAlpha(1.0f);
        }
    }
}
