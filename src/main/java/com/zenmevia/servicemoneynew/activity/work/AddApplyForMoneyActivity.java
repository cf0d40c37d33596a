/*
 * Screen for filing a funds request: it loads the user's workflows of that type, lets the user
 * pick one from a popup list, attach photos taken with the camera or chosen from a gallery, and
 * submit the form. setMD5Data, run from initView, builds the signatures and the lists that later
 * calls use, so it must run before initData's workflow request and before the grid adapter is
 * built. Each photo goes capture or pick, then crop, then onActivityResult, where the cropped file
 * is uploaded and its bitmap is added to bitmapList. photoNameList keeps, at the same index, a
 * pending marker or the name the server returned. On save, the non-empty names are joined with
 * commas and sent with the form fields, while MyHandler drops names when a delete message arrives.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.text.format.Time;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.MyGridImageAdapter;
import com.zenmevia.servicemoneynew.adapter.SendPhotoAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetListFollowNameApi;
import com.zenmevia.servicemoneynew.api.GetRequestFundsAddApi;
import com.zenmevia.servicemoneynew.api.GetUploadHeadImageApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetListFollowNameEntity;
import com.zenmevia.servicemoneynew.entity.GetRequestFundsAddEntity;
import com.zenmevia.servicemoneynew.entity.GetUploadHeadImageEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.http.HttpManagerPhoto;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.BitmapUtil;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.MyGridView;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.ScrollRecyclerView;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.TimeSetUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Relies on Screen for hasPermission, requestPermission, showPopList and the popup and permission
 * callbacks it overrides here.
 */
public class AddApplyForMoneyActivity extends Screen {
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_add_work_apply_money_layout);
        textViewCommonWorkTogetherTitle.setText("请款申请");
        context=this;
        // The handler is created before the adapter because the adapter receives it, and MyHandler
        // acts on DELETE_PHOTO messages.
        handler = new MyHandler((Activity) this);
        // setMD5Data creates bitmapList, so it has to run before the adapter below is handed that
        // list.
        setMD5Data();
        myGridImageAdapter=new MyGridImageAdapter(context,bitmapList,handler,2);
        gridView.setAdapter(myGridImageAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击最后一个视图时弹出选择图片的窗口
                if (position==parent.getChildCount()-1&&bitmapList.size()!=100){
                    // The tapped position becomes the index where onActivityResult later inserts
                    // both the bitmap and the pending name; the size check stops adding once
                    // bitmapList holds 100 entries.
                    totalNumber=position;
                    setOkPop(position);
                }
            }
        });
    }

    //各种相关参数
    private Time time;
    /**
     * Filled by setNowTime from android.text.format.Time, where month is zero-based.
     */
    private int year,month,day,hour,minute,second;
    /**
     * Timestamp string rebuilt on each save press and sent as the request's add time.
     */
    private String now;
    /**
     * Uppercase MD5 signature for the workflow-list request; unlike signAdd, it includes
     * workflowType.
     */
    private String sign;
    /**
     * Signature shared by the photo upload and the final submit, built from the login name and key
     * only.
     */
    private String signAdd;
    private String stringLoginName;
    /**
     * Workflows returned by the server; popup row positions index straight into this list.
     */
    private List<GetListFollowNameEntity.ResultBean> followPathData;
    /**
     * Id of the chosen workflow; null until an item in the flow popup is picked.
     */
    private String followId;
    private LinearLayoutManager manager;
    private SFPopupWindow sfPopupWindowOk;
    private View popViewOk;
    private Context context;
    private MyHandler handler;
    private TextView textViewTakePhoto,textViewPickPhoto;
    private MyGridImageAdapter myGridImageAdapter;
    /**
     * Kept index-aligned with bitmapList: each entry is either a pending empty marker or an
     * uploaded image name.
     */
    private List<String> photoNameList;
    //传递图片集合
    private List<Bitmap> bitmapList;
    private SendPhotoAdapter adapter;
    /**
     * Message code MyHandler acts on; msg.arg1 carries the grid position to remove.
     */
    public static final int DELETE_PHOTO=7;

    @Override
    protected void initData() {
        super.initData();
        getWorkFollow();
    }

    //数据装载
    public void setMD5Data(){
        stringLoginName= App.getInstance().getUserName();
        // The string hashed is "loginName=<name>&workflowType=请款&key=…"; for a user "amy" it
        // begins "loginName=amy&workflowType=请款". The digest is uppercased before use.
        sign = MD5Util.encrypt("loginName=" + stringLoginName+ "&workflowType="+"请款" + "&" + "key=YOUR_SIGN_KEY").toUpperCase();
        signAdd = MD5Util.encrypt("loginName=" + stringLoginName + "&" + "key=YOUR_SIGN_KEY").toUpperCase();
        followPathData=new ArrayList<>();
        photoNameList=new ArrayList<>();
        bitmapList=new ArrayList<>();
    }
    //获取当前时间并未显示做准备
    public void setNowTime(){
        time=new Time();
        // setToNow reads the current time in the device's local zone.
        time.setToNow();
        //年份，月份，日期
        year=time.year;
        month=time.month;
        day=time.monthDay;
        //当前小时，分钟，秒
        hour=time.hour;
        minute=time.minute;
        second=time.second;
        //注意月份
        now = TimeSetUtil.getNowTime(year, month, day, hour, minute, second);
    }
    //获取当前工作流
    public void getWorkFollow(){
        // Cleared first so that a repeated call does not append duplicate workflows.
        followPathData.clear();
        GetListFollowNameApi getListFollowNameApi=new GetListFollowNameApi(new HttpOnNextListener<GetListFollowNameEntity>() {
            @Override
            public void onNext(GetListFollowNameEntity getListFollowNameEntity) {
                // Any success value other than 1 shows the server message and leaves the list
                // empty, so a later tap on the flow field shows the "no flow" toast.
                if (getListFollowNameEntity.getSuccess()!=1){
                    App.showToast(getListFollowNameEntity.getMsg());
                    return;
                }
                for (int i=0;i<getListFollowNameEntity.getResult().size();i++){
                    GetListFollowNameEntity.ResultBean dataBean=getListFollowNameEntity.getResult().get(i);
                    //将数据加入集合
                    followPathData.add(dataBean);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        },this);
        getListFollowNameApi.setLoginName(stringLoginName);
        getListFollowNameApi.setWorkflowType("请款");
        getListFollowNameApi.setStringSign(sign);
        // The request runs asynchronously, so followPathData stays empty until onNext fills it.
        HttpManager.getInstance().doHttpDeal(getListFollowNameApi);
    }

    //各种点击监听
    @BindView(R.id.relative_layout_common_back_work_together)
    RelativeLayout relativeLayoutBack;
    @OnClick({R.id.relative_layout_common_back_work_together, R.id.text_view_add_apply_money_flow, R.id.button_add_apply_money_reason_save})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.relative_layout_common_back_work_together:
                finish();
                break;
            case R.id.text_view_add_apply_money_flow:
                // Nothing to choose from, either before the workflow response arrives or when it
                // brought no entries.
                if (followPathData.size()==0){
                    App.showToast("暂无流程");
                    return;
                }
                showPopList(textViewAddApplyMoneyFlow);
                break;
            case R.id.button_add_apply_money_reason_save:
                String applyMoneyReason=editTextAddApplyMoneyReasonRight.getText().toString();//款项用途
                String applyMoneyType=editTextAddApplyMoneyRight.getText().toString();//请款类型
                String applyMoneyFollow=textViewAddApplyMoneyFlow.getText().toString();//工作流程
                String applyMoneyTotalNumber=editTextAddApplyMoneyTotalNumberRight.getText().toString();//请款总额度
                // The timestamp is taken when save is pressed, before validation, so it reflects
                // the press and not the server's reply.
                setNowTime();
                // Checks run in the order type, amount, reason, flow; the first empty field shows
                // its toast and stops the submit.
                if (StringUtil.isEmpty(applyMoneyType)){
                    App.showToast("请填写请款类型");
                    return;
                }
                if (StringUtil.isEmpty(applyMoneyTotalNumber)){
                    App.showToast("请填写申请金额");
                    return;
                }
                if (StringUtil.isEmpty(applyMoneyReason)){
                    App.showToast("请填写款项用途");
                    return;
                }
                // The flow text still reads 请选择 until setPopListViewItemData writes a chosen
                // workflow name, so this check also ensures followId has been set.
                if (StringUtil.isEmpty(applyMoneyFollow)||applyMoneyFollow.equals("请选择")){
                    App.showToast("请选择流程");
                    return;
                }
                //处理图片
                selectedPhotoName="";
                for (int i=0;i<photoNameList.size();i++){
                    // Empty entries are pending uploads and are skipped. For example, ["a.jpg",
                    // "", "b.jpg"] yields "a.jpg,b.jpg", with no stray commas.
                    if (photoNameList.get(i).equals("")){
                        continue;
                    }
                    if (selectedPhotoName.equals("")){
                        selectedPhotoName+=photoNameList.get(i);
                    }else {
                        selectedPhotoName+=","+photoNameList.get(i);
                    }
                }
                //调用接口
                addApply(now,"","",applyMoneyReason,applyMoneyType,followId,applyMoneyTotalNumber,selectedPhotoName);
                break;
            default:
                break;
        }
    }
    @BindView(R.id.text_view_add_apply_money_flow)
    TextView textViewAddApplyMoneyFlow;
    @BindView(R.id.button_add_apply_money_reason_save)
    Button buttonAddApplyMoneyReasonSave;
    @BindView(R.id.text_view_common_work_together_title)
    TextView textViewCommonWorkTogetherTitle;
    @BindView(R.id.edit_text_add_apply_money_right)
    EditText editTextAddApplyMoneyRight;
    @BindView(R.id.edit_text_add_apply_money_reason_right)
    EditText editTextAddApplyMoneyReasonRight;
    @BindView(R.id.edit_text_add_apply_money_total_number_right)
    EditText editTextAddApplyMoneyTotalNumberRight;
    @BindView(R.id.grid_view_work_together_apply_money)
    MyGridView gridView;
    ScrollRecyclerView scrollRecyclerView;




    //流程popwindow设置
    @Override
    public void setPopListView(ListView popListView, final TextView textView) {
        super.setPopListView(popListView, textView);
        //加载item布局
        CommonAdapter commonAdapter=new CommonAdapter<GetListFollowNameEntity.ResultBean>(context,followPathData,R.layout.item_pop_client_enter_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetListFollowNameEntity.ResultBean dataBean, int position) {
                holder.setText(dataBean.getMainworkflow_name(),R.id.menuitem_sort_right);
            }
        };
        popListView.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }
    //设置点击后的数据
    @Override
    public void setPopListViewItemData(int position, TextView textView) {
        super.setPopListViewItemData(position, textView);
        // The position indexes the same list the adapter displays, so the shown name and followId
        // always come from one entry.
        textViewAddApplyMoneyFlow.setText(followPathData.get(position).getMainworkflow_name());
        followId=followPathData.get(position).getMainWorkflowid();
    }

    //选择拍照或相册的弹窗
    public void setOkPop(final int totalNumber){
        // Acts as a toggle: a second call while the window is showing closes it, and otherwise a
        // fresh layout and window are built each time.
        if(sfPopupWindowOk!=null&&sfPopupWindowOk.isShowing()){
            sfPopupWindowOk.dismiss();
            backgroundAlpha(1f);
        }else{
            // 加载popupWindow的布局文件
            popViewOk = LayoutInflater.from(context).inflate(R.layout.dialog_common_add_head_layout,null);
            textViewTakePhoto=popViewOk.findViewById(R.id.text_view_add_take_photo);
            textViewPickPhoto=popViewOk.findViewById(R.id.text_view_add_pick);
            textViewTakePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sfPopupWindowOk.dismiss();
                    backgroundAlpha(1f);
                    // Taking a photo needs the camera and storage permissions; a missing one is
                    // requested, and the camera is not started by this click.
                    if (hasPermission(Manifest.permission.CAMERA,Manifest.permission.CAMERA)) {
                        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            doYourNeedDoCarme();
                        }else {
                            requestPermission(1101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    } else {
                        requestPermission(1100, Manifest.permission.CAMERA);
                    }
                }
            });
            textViewPickPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sfPopupWindowOk.dismiss();
                    backgroundAlpha(1f);
                    // Picking from the gallery needs only storage permission.
                    if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        doYourNeedDoWriteAndRead();
                        choiceFromAlbum();
                    }else {
                        requestPermission(1101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
            });
            //window尺寸
            int width = context.getResources().getDisplayMetrics().widthPixels * 2/3;
            int height = context.getResources().getDisplayMetrics().heightPixels * 1/2;
            sfPopupWindowOk = new SFPopupWindow(context);
            sfPopupWindowOk.setContentView(popViewOk);
            sfPopupWindowOk.setHeight(height);
            sfPopupWindowOk.setWidth(width);
            // 设置弹出窗体显示时的动画
            sfPopupWindowOk.setAnimationStyle(R.style.PopupAnimation);
            //消失时改变背景颜色
            sfPopupWindowOk.setOnDismissListener(new poponDismissListener());
            // 设置背景颜色变暗
            backgroundAlpha(0.6f);
            sfPopupWindowOk.update();
            // 设置弹出窗体可点击
            sfPopupWindowOk.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            sfPopupWindowOk.setTouchable(true);
            // 设置弹出窗体外可点击
            sfPopupWindowOk.setOutsideTouchable(true);
            // 激活popupwindow
            sfPopupWindowOk.setFocusable(true);
            // 设置弹出窗体的背景
            sfPopupWindowOk.setBackgroundDrawable(null);
            // The back layout serves only as the anchor for showAtLocation; the window is centered
            // and moved 100 px down.
            sfPopupWindowOk.showAtLocation(relativeLayoutBack, Gravity.CENTER, 0, 100);
            // 对窗体外触摸的响应
            sfPopupWindowOk.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A touch outside the window closes it and restores the background in one
                    // step.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        sfPopupWindowOk.dismiss();
                        backgroundAlpha(1f);
                        return true;
                    }
                    return false;
                }
            });
        }
    }
    //该类为popwindow消失时透明度设置
    class poponDismissListener implements PopupWindow.OnDismissListener{
        @Override
        // 在dismiss中恢复透明度
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
    // 设置popWindow背景色
    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The alpha applies to the whole activity window, which produces the dimming behind the
        // popup.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    //获取照片
    private static final int TAKE_PHOTO_REQUEST_CODE = 3;
    private static final int CHOICE_FROM_ALBUM_REQUEST_CODE = 4;
    private static final int CROP_PHOTO_REQUEST_CODE = 5;
    private static final int TAKE_PHOTO_PERMISSION_REQUEST_CODE =0;
    private static final int WRITE_SDCARD_PERMISSION_REQUEST_CODE =1;
    private String photoName;
    /**
     * photoUri is where the camera writes its shot, and photoOutputUri is where the crop writes
     * and where onActivityResult reads it back.
     */
    private Uri photoUri=null,photoOutputUri=null;
    private String selectedPhotoName ="";
    /**
     * Insert index set by the grid click and read when the crop result arrives.
     */
    private int totalNumber=0;
    @Override
    public void doYourNeedDoCarme() {
        super.doYourNeedDoCarme();
        startCamera();
    }
    @Override
    public void doYourNeedDoWriteAndRead() {
        super.doYourNeedDoWriteAndRead();
    }
    private void startCamera() {
        // A fixed file in the external cache is deleted and recreated, so each capture overwrites
        // the last. An IOException is only printed, and the camera is still launched.
        File outputImage = new File(getExternalCacheDir(), "image.jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //7.0以上调用
        if (Build.VERSION.SDK_INT >= 24) {
            photoUri = FileProvider.getUriForFile(AddApplyForMoneyActivity.this,"com.zenmevia.servicemoneynew.fileprovider", outputImage);
        } else {
            photoUri = Uri.fromFile(outputImage);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
    }
    private void choiceFromAlbum() {
        // The returned Intent's data URI is passed to cropPhoto in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, CHOICE_FROM_ALBUM_REQUEST_CODE);
    }
    private void cropPhoto(Uri uri) {
        // Sends the image to the system crop action with read access granted, so it can open
        // content URIs from the camera or gallery.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("scale", true);
        // The crop output is a timestamped file at the root of /sdcard, and onActivityResult reads
        // photoOutputUri back from this path.
        photoName = getPhotoFileName();
        photoOutputUri = Uri.parse("file:////sdcard/" + photoName);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
        photoOutputUri = Uri.parse("file:////sdcard/" + photoName);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
        // The media-scan broadcast for the output path is sent before the crop has written the
        // file.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        photoOutputUri = Uri.parse("file:////sdcard/" + photoName);
        mediaScanIntent.setData( photoOutputUri);
        sendBroadcast(mediaScanIntent);
        startActivityForResult(intent, CROP_PHOTO_REQUEST_CODE);

    }

    public static String getPhotoFileName() {

        Date date = new Date(System.currentTimeMillis());

        // The quoted 'IMG' is kept as literal text, giving names like IMG_yyyyMMdd_HHmmss.jpg. Two
        // crops within the same second get the same name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled or failed results do nothing, so no placeholder or bitmap is added.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO_REQUEST_CODE:
                    // Without storage permission the permission is requested and the method
                    // returns, so that shot is never cropped or added.
                    if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        doYourNeedDoWriteAndRead();
                    }else {
                        requestPermission(1101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        return;
                    }
                    cropPhoto(photoUri);
                    break;
                case CHOICE_FROM_ALBUM_REQUEST_CODE:
                    cropPhoto(data.getData());
                    break;
                case CROP_PHOTO_REQUEST_CODE:
                    // compressImage's returned path is what gets uploaded, and the grid bitmap
                    // below is decoded from the uncompressed crop output.
                    File file = new File(BitmapUtil.compressImage(photoOutputUri.getPath()));
                    if (file.exists()){
                        Bitmap bitmap = BitmapFactory.decodeFile(photoOutputUri.getPath());
                        // Called before the bitmap insert; sendPhotoHead puts its pending marker
                        // into photoNameList at totalNumber, keeping both lists aligned.
                        sendPhotoHead(file,totalNumber,photoNameList);
                        // List.add(index, element) needs index <= size, so totalNumber must not
                        // exceed the bitmaps already held. The bitmap is inserted at once, and
                        // sendPhotoHead inserts a placeholder name at the same index, replaced
                        // when the server answers, or removed with the bitmap if the upload fails.
                        bitmapList.add(totalNumber,bitmap);
                        myGridImageAdapter.notifyDataSetChanged();
                    }else {
                        App.showToast("找不到指定照片");
                    }
                    break;
                default:
                    break;
            }
        }
    }
    //照片上传与接收
    public void sendPhotoHead(final File file, final int pictureTotalNumber, final List<String> poptoListNow){
        // new String("") creates an object distinct from every other upload's marker and from the
        // interned "" literal; indexOfSame uses it to find this upload's entry even after other
        // entries shift.
        final String pending=new String("");
        // The marker occupies the slot right away, so a save during the upload simply skips it as
        // an empty name.
        poptoListNow.add(pictureTotalNumber,pending);
        GetUploadHeadImageApi getUploadHeadImageApi=new GetUploadHeadImageApi(new HttpOnNextListener<GetUploadHeadImageEntity>() {
            @Override
            public void onNext(GetUploadHeadImageEntity getUploadHeadImageEntity) {
                if (getUploadHeadImageEntity.getSuccess()!=1){
                    App.showToast(getUploadHeadImageEntity.getMsg());
                    removeFailedPhoto(poptoListNow,pending);
                    return;
                }
                //记录上传后的图片名称
                int index=StringUtil.indexOfSame(poptoListNow,pending);
                if (index>=0){
                    poptoListNow.set(index,getUploadHeadImageEntity.getResult());
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                removeFailedPhoto(poptoListNow,pending);
            }
        },this);
        getUploadHeadImageApi.setFile(file);
        getUploadHeadImageApi.setUsername(stringLoginName);
        getUploadHeadImageApi.setStringSign(signAdd);
        HttpManagerPhoto.getInstance().doHttpDeal(getUploadHeadImageApi);
    }
    //上传失败的图片从列表中移除
    private void removeFailedPhoto(List<String> poptoListNow,String pending){
        // Removes the name and the bitmap at the same index, which depends on the two lists
        // staying aligned.
        int index=StringUtil.indexOfSame(poptoListNow,pending);
        if (index>=0){
            poptoListNow.remove(index);
            bitmapList.remove(index);
            myGridImageAdapter.notifyDataSetChanged();
        }
    }
    //请款申请
    public void addApply(String startTime,String endTime,String leaveTimeReason,String fundsReason,String fundsType,String flowId,String applyMoneyTotalNumber,String imagesAll){
        GetRequestFundsAddApi getRequestFundsAddApi=new GetRequestFundsAddApi(new HttpOnNextListener<GetRequestFundsAddEntity>() {
            @Override
            public void onNext(GetRequestFundsAddEntity getRequestFundsAddEntity) {
                if (getRequestFundsAddEntity.getSuccess()!=1){
                    App.showToast(getRequestFundsAddEntity.getMsg());
                    return;
                }
                // The screen closes first, and then the server's message is shown as a toast.
                finish();
                App.showToast(getRequestFundsAddEntity.getMsg());
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        },this);
        getRequestFundsAddApi.setName(stringLoginName);
        // The submit is signed with signAdd, the same signature the photo upload uses.
        getRequestFundsAddApi.setSign(signAdd);
        getRequestFundsAddApi.setFlowId(flowId);
        // Mapping of values to fields: add_time gets startTime, remark1 the total amount, remark2
        // the user's work number, start_time the leaveTimeReason argument, and worknumber the UID.
        getRequestFundsAddApi.setAdd_time(startTime);
        getRequestFundsAddApi.setEnd_time(endTime);
        getRequestFundsAddApi.setRemark2(App.getInstance().getUserWorkNumber());
        getRequestFundsAddApi.setRemark1(applyMoneyTotalNumber);
        getRequestFundsAddApi.setStart_time(leaveTimeReason);
        getRequestFundsAddApi.setApplyName(App.getInstance().getUserNameNotExcludeOther());
        getRequestFundsAddApi.setWorknumber(App.getInstance().getUID());
        getRequestFundsAddApi.setFunds_reason(fundsReason);
        getRequestFundsAddApi.setFunds_type(fundsType);
        getRequestFundsAddApi.setImages(imagesAll);
        HttpManager.getInstance().doHttpDeal(getRequestFundsAddApi);
    }


    //处理删除图片的消息
    public class MyHandler extends Handler  {
        /**
         * Holds the activity weakly, so a queued message does not by itself keep a finished
         * activity alive.
         */
        WeakReference<Activity> mActivityReference;

        MyHandler(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            // Messages that arrive after the activity has been collected are ignored.
            if (activity != null) {
                switch (msg.what) {
                    case DELETE_PHOTO:
                        int positionTemp=msg.arg1;
                        // Removes only the name at msg.arg1 from photoNameList; this handler does
                        // not touch bitmapList.
                        photoNameList.remove(positionTemp);
                        // Logs each remaining name after the removal.
                        for(int i=0;i<photoNameList.size();i++){
                            LogUtils.d("此时的图片名称为：",photoNameList.get(i));
                        }
                        myGridImageAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
