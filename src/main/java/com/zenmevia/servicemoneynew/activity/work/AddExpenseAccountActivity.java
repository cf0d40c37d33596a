/*
 * Runs the screen where a user files an expense reimbursement: three text fields, a workflow
 * picker and up to five photos, submitted to the server in one request. On start, setMD5Data
 * builds the request signatures and empty lists, and getWorkFollow loads the workflows that fill
 * the picker. A photo goes from the camera or album, through the system crop, then compression,
 * then upload. On submit, the three fields are checked and the uploaded photo names are joined
 * with commas before addApply sends everything. photoNameList and bitmapList are addressed by the
 * same slot index, so inserts and removals on one are matched on the other.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.MyGridImageAdapter;
import com.zenmevia.servicemoneynew.adapter.SendPhotoAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetListFollowNameApi;
import com.zenmevia.servicemoneynew.api.GetReimbursementAddApi;
import com.zenmevia.servicemoneynew.api.GetUploadHeadImageApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetListFollowNameEntity;
import com.zenmevia.servicemoneynew.entity.GetReimbursementAddEntity;
import com.zenmevia.servicemoneynew.entity.GetUploadHeadImageEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.http.HttpManagerPhoto;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.BitmapUtil;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.MyGridView;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.TimeSetUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Many view fields have no initializer and are used as views from initView onward; the rest is
 * state shared between the picker, the photo flow and the submit path.
 */
public class AddExpenseAccountActivity extends Screen {

    Button buttonAddExpenseAccountReasonSave;

    EditText editTextAddExpenseAccountReasonRight;

    TextView editTextAddExpenseAccountRight;

    EditText editTextAddEAR;

    EditText editTextAddExpenseAccountTotalNumberRight;

    TextView textViewCommonWorkTogetherTitle;

    ImageView mIvAddPhoto;

    MyGridView gridView;

    RelativeLayout relativeLayoutBack;

    private TextView textViewTakePhoto;

    private TextView textViewPickPhoto;

    private View popViewOk;

    /**
     * Workflow entries from the last successful list request; a picker option index or pop-list
     * position indexes straight into this list.
     */
    private List<GetListFollowNameEntity.ResultBean> followPathData;

    private LinearLayoutManager manager;

    private Context context;

    private String stringLoginName;

    private String sign,signAdd;

    private String pvOptionsSelectType = "";

    private SendPhotoAdapter adapter;

    private MyGridImageAdapter myGridImageAdapter;

    private OptionsPickerView pvOptions;

    /**
     * totalNumber is the slot where the next photo goes, set when the photo popup opens and read
     * after cropping; the date fields are refilled by setNowTime.
     */
    private int totalNumber = 0,year,month,day,hour,minute,second;

    /**
     * Server-side names of uploaded photos, one per thumbnail slot; a slot holds an empty
     * placeholder while its upload is in flight.
     */
    private java.util.List<String> photoNameList;

    /**
     * Message code that MyHandler acts on; the message's arg1 carries the slot index to drop.
     */
    public static final int DELETE_PHOTO = 7;

    private MyHandler handler;

    /**
     * photoUri is where the camera writes its shot; photoOutputUri is where the crop writes, and
     * is read back when the crop result arrives.
     */
    private Uri photoUri = null,photoOutputUri = null;

    /**
     * followId stays empty until a workflow is chosen and is sent as is; selectedPhotoName is
     * rebuilt on every submit.
     */
    private String followId = "",photoName,selectedPhotoName = "";

    private String now;

    /**
     * Thumbnails shown by the grid adapter; the click paths only add while it holds fewer than
     * five.
     */
    private List<Bitmap>bitmapList;

    private Time time;

    private static final int TAKE_PHOTO_PERMISSION_REQUEST_CODE = 0;

    private static final int WRITE_SDCARD_PERMISSION_REQUEST_CODE = 1;

    /**
     * These codes tell onActivityResult which step (capture, album, crop) produced a result.
     */
    private static final int TAKE_PHOTO_REQUEST_CODE = 3;

    private static final int CHOICE_FROM_ALBUM_REQUEST_CODE = 4;

    private static final int CROP_PHOTO_REQUEST_CODE = 5;

    private SFPopupWindow sfPopupWindowOk;

    @Override
    protected void initView() {
        // setMD5Data must run before the grid adapter is built, because it creates bitmapList;
        // handing the adapter a null list would fail as soon as it reads it.
        super.initView();

        setContentView(R.layout.activity_add_work_expense_account_layout);

        textViewCommonWorkTogetherTitle.setText("费控报销");

        context = this;

        handler = new MyHandler(this);

        setMD5Data();

        myGridImageAdapter = new MyGridImageAdapter(context, bitmapList, handler, 1);

        gridView.setAdapter(myGridImageAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Compares with the number of child views currently laid out, not the adapter
                // count; with two children on screen, only position 1 passes, and totalNumber
                // becomes 1.
                if (position == parent.getChildCount() - 1) {
                    if (bitmapList.size() < 5) {
                        totalNumber = position;
                        setOkPop(position);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        getWorkFollow();
    }

    /**
     * Builds two uppercase MD5 signatures from the login name: one also covering workflowType,
     * used only for the workflow list, and one without it, used for photo upload and submit. It
     * also creates the three shared lists, which later code reads without null checks.
     */
    public void setMD5Data(){
        stringLoginName = App.getInstance().getUserName();

        String stringMd5 = "loginName=" + stringLoginName + "&" + "workflowType=报销&key=sl";

        sign = MD5Util.encrypt(stringMd5).toUpperCase();

        stringMd5 = "loginName=" + stringLoginName + "&key=sl";

        signAdd = MD5Util.encrypt(stringMd5).toUpperCase();

        followPathData = new ArrayList<>();

        photoNameList = new ArrayList<>();

        bitmapList = new ArrayList<>();

    }

    /**
     * Snapshots the clock into the date fields and formats them into now. android.text.format.Time
     * counts months from 0, so January reaches TimeSetUtil as 0.
     */
    public void setNowTime(){
        time = new Time();

        time.setToNow();

        year = time.year;

        month = time.month;

        day = time.monthDay;

        hour = time.hour;

        minute = time.minute;

        second = time.second;

        now = TimeSetUtil.getNowTime(year, month, day, hour, minute, second);
    }

    /**
     * Fetches the reimbursement workflows. On success the names and entries are added in the same
     * loop, so picker option i and followPathData index i are always the same workflow.
     */
    public void getWorkFollow(){
        followPathData.clear();
        GetListFollowNameApi getListFollowNameApi = new GetListFollowNameApi(new HttpOnNextListener<GetListFollowNameEntity>() {
            @Override
            public void onNext(GetListFollowNameEntity getListFollowNameEntity) {
                if (getListFollowNameEntity.getSuccess() == 1) {
                    List<String> pvOptionsContentData = new ArrayList<>();
                    for (int i = 0; i < getListFollowNameEntity.getResult().size(); i++) {
                        GetListFollowNameEntity.ResultBean resultBean = getListFollowNameEntity.getResult().get(i);
                        followPathData.add(resultBean);
                        pvOptionsContentData.add(resultBean.getMainworkflow_name());
                    }

                    // A new picker replaces any earlier one after each successful reply; until
                    // then pvOptions stays null.
                    pvOptions = new OptionsPickerBuilder(AddExpenseAccountActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            editTextAddExpenseAccountRight.setText(followPathData.get(options1).getMainworkflow_name());
                            // Only a picker selection or a pop-list tap sets followId; submitting
                            // without either sends an empty id.
                            followId = followPathData.get(options1).getMainWorkflowid();
                        }
                    }).setSubmitText("确定")
                            .setCancelText("取消")
                            .setSubCalSize(18)
                            .setSubmitColor(getResources().getColor(R.color.common_color_button_blue_text))
                            .setCancelColor(getResources().getColor(R.color.common_color_button_blue_text))
                            .setContentTextSize(18)
                            .build();
                    pvOptions.setPicker(pvOptionsContentData);
                } else {
                    // On a failed reply followPathData stays empty, so the picker click path below
                    // reports that no workflow exists.
                    App.showToast(getListFollowNameEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, AddExpenseAccountActivity.this);
        getListFollowNameApi.setLoginName(stringLoginName);
        getListFollowNameApi.setWorkflowType("报销");
        getListFollowNameApi.setStringSign(sign);
        HttpManager.getInstance().doHttpDeal(getListFollowNameApi);
    }

    /**
     * Dispatches on the id of the clicked view; save, back, the picker field and the add-photo
     * icon each have their own branch.
     */
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.relative_layout_common_back_work_together:
                finish();
                break;

            case R.id.tv_add_expense_account_right:
                if (followPathData.size() == 0) {
                    App.showToast("暂无流程");
                    return;
                }
                // The list request may not have returned yet, so a click can do nothing rather
                // than show a stale or missing picker.
                if(pvOptions != null){
                    pvOptions.show();
                }
                break;

            case R.id.button_add_expense_account_reason_save:

                String editTextAddExpenseAccountReasonRightString = editTextAddExpenseAccountReasonRight.getText().toString();

                String editTextAddEARString = editTextAddEAR.getText().toString();

                String editTextAddExpenseAccountTotalNumberRightString = editTextAddExpenseAccountTotalNumberRight.getText().toString();

                setNowTime();

                // Checked in order: type, amount, then purpose; the first empty one shows its own
                // toast and stops, so nothing is sent.
                if (StringUtil.isEmpty(editTextAddEARString)) {
                    App.showToast("请填写报销类型");
                    return;
                }

                if (StringUtil.isEmpty(editTextAddExpenseAccountTotalNumberRightString)) {
                    App.showToast("请填写报销金额");
                    return;
                }

                if (StringUtil.isEmpty(editTextAddExpenseAccountReasonRightString)) {
                    App.showToast("请填写款项用途");
                    return;
                }

                // Skips empty placeholders left by uploads still in flight; for example ["a.jpg",
                // "", "b.jpg"] gives "a.jpg,b.jpg".
                selectedPhotoName = "";
                for (int i = 0; i < photoNameList.size(); i++) {
                    if (photoNameList.get(i).equals("")) {
                        continue;
                    }
                    if (selectedPhotoName.equals("")) {
                        selectedPhotoName += photoNameList.get(i);
                    } else {
                        selectedPhotoName += "," + photoNameList.get(i);
                    }
                }

                // Start and end times go out empty; the purpose goes in leaveReason, the type in
                // leaveType and the amount in leaveDays.
                addApply(now, "",  "", editTextAddExpenseAccountReasonRightString, editTextAddEARString, followId, editTextAddExpenseAccountTotalNumberRightString, selectedPhotoName);

                break;

            case R.id.iv_addPhoto_addWorkExpenseAccount_activity:
                if (bitmapList.size() < 5) {
                    // Setting the slot to the current size makes the next photo append; with three
                    // photos, it lands at index 3.
                    totalNumber = bitmapList.size();
                    setOkPop(bitmapList.size());
                } else {
                    App.showToast("已无法添加更多图片！");
                }
                break;
        }
    }

    /**
     * Binds followPathData to the list in the base class's popup, showing each workflow's name.
     */
    @Override
    public void setPopListView(ListView listView, final TextView textViewTitle){
        super.setPopListView(listView, textViewTitle);

        CommonAdapter<GetListFollowNameEntity.ResultBean> adapterPopList;

        adapterPopList = new CommonAdapter<GetListFollowNameEntity.ResultBean>(context, followPathData, R.layout.item_pop_client_enter_layout) {
            @Override
            public void setViewData(ViewHolder viewHolder, GetListFollowNameEntity.ResultBean resultBean, int position) {
                TextView textViewTemp = viewHolder.getView(R.id.menuitem_sort_right);
                setTextViewShowText(textViewTemp, resultBean.getMainworkflow_name() + "");
            }
        };
        listView.setAdapter(adapterPopList);
        adapterPopList.notifyDataSetChanged();
    }

    @Override
    public void setPopListViewItemData(int position, final TextView textViewTitle){
        super.setPopListViewItemData(position, textViewTitle);
        // The list position indexes followPathData directly, the same mapping the picker uses.
        followId = followPathData.get(position).getMainWorkflowid();
    }

    /**
     * Acts as a toggle: a showing popup is dismissed, otherwise a fresh popup with take-photo and
     * pick-photo choices is inflated and shown.
     */
    public void setOkPop(int position) {

        if (sfPopupWindowOk != null && sfPopupWindowOk.isShowing()) {
            sfPopupWindowOk.dismiss();
            backgroundAlpha(1f);
        } else {
            popViewOk = LayoutInflater.from(context).inflate(R.layout.dialog_common_add_head_layout,
                    null);

            textViewTakePhoto = popViewOk.findViewById(R.id.text_view_add_take_photo);
            textViewPickPhoto = popViewOk.findViewById(R.id.text_view_add_pick);

            textViewTakePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sfPopupWindowOk.dismiss();
                    backgroundAlpha(1f);

                    // Taking a photo needs both camera and storage access; it asks for camera
                    // first, and storage is only checked once camera is granted, and nothing is
                    // launched in either request branch.
                    if (hasPermission(Manifest.permission.CAMERA,Manifest.permission.CAMERA)) {
                        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            doYourNeedDoCarme();
                        } else {
                            requestPermission(1101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    } else {
                        requestPermission(1100, Manifest.permission.CAMERA);
                    }
                }
            });
            textViewPickPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sfPopupWindowOk.dismiss();
                    backgroundAlpha(1f);

                    // Picking from the album needs only storage access.
                    if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        doYourNeedDoWriteAndRead();
                        choiceFromAlbum();
                    } else {
                        requestPermission(1101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
            });

            int UpDownDistance = 100;

            int LeftRightDistance = 0;

            // On a 1080 by 1920 screen this gives a 720 by 960 popup.
            int w = getResources().getDisplayMetrics().widthPixels * 2 / 3;

            int h = getResources().getDisplayMetrics().heightPixels * 1 / 2;

            sfPopupWindowOk = new SFPopupWindow(context);
            sfPopupWindowOk.setContentView(popViewOk);
            sfPopupWindowOk.setHeight(h);
            sfPopupWindowOk.setWidth(w);
            sfPopupWindowOk.setAnimationStyle(R.style.PopupAnimation);
            sfPopupWindowOk.setOnDismissListener(new poponDismissListener());
            // Dims the screen behind the popup; every dismiss path, including the dismiss
            // listener, puts the alpha back to 1.
            backgroundAlpha(0.6f);
            sfPopupWindowOk.update();
            sfPopupWindowOk.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            sfPopupWindowOk.setTouchable(true);
            sfPopupWindowOk.setOutsideTouchable(true);
            sfPopupWindowOk.setFocusable(true);
            sfPopupWindowOk.setBackgroundDrawable(null);
            // Centred, then moved 100 pixels down.
            sfPopupWindowOk.showAtLocation(relativeLayoutBack, Gravity.CENTER,
                    LeftRightDistance, UpDownDistance);
            sfPopupWindowOk.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Touches outside the popup close it and undo the dimming.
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

    @Override
    public void backgroundAlpha(float bgAlpha) {

        // Changes the alpha of this whole activity window, not of a single view.
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.alpha = bgAlpha; // 0.0 - 1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Undoes the dimming however the popup ends, including back presses not handled elsewhere
     * here.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    @Override
    public void doYourNeedDoCarme() {
        super.doYourNeedDoCarme();
        startCamera();
    }

    @Override
    public void doYourNeedDoWriteAndRead() {
        super.doYourNeedDoWriteAndRead();
    }

    //启动相机
    private void startCamera() {

        File outputImage = new File(getExternalCacheDir(), "image.jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            photoUri = FileProvider.getUriForFile(this,
                    "com.zenmevia.servicemoneynew.fileprovider", outputImage);
        } else {
            photoUri = Uri.fromFile(outputImage);
        }
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //设置拍摄好的照片保存的路径
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(takePhotoIntent, TAKE_PHOTO_REQUEST_CODE);
    }

    //选择本地图片
    private void choiceFromAlbum() {
        // ACTION_GET_CONTENT with an image type lets any image source answer; the chosen URI comes
        // back in the result intent's data.
        Intent choiceFromAlbumIntent =
                new Intent(Intent.ACTION_GET_CONTENT);
        choiceFromAlbumIntent.setType("image/*");
        startActivityForResult(choiceFromAlbumIntent, CHOICE_FROM_ALBUM_REQUEST_CODE);
    }

    //剪裁图片
    private void cropPhoto(Uri uri) {
        // Sends the image to an external crop activity with read access granted. The output path
        // is kept in photoOutputUri because the crop result is read from that file, not from the
        // returned intent.
        Intent intent = new Intent("com.android.camera.action.CROP");

        intent.setDataAndType(uri, "image/*");

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.putExtra("scale",true);

        photoOutputUri = Uri.parse("file:////sdcard/" + getPhotoFileName());
        //指定输出文件路径及名称
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);

        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        mediaScanIntent.setData(photoOutputUri);

        sendBroadcast(mediaScanIntent);
        startActivityForResult(intent, CROP_PHOTO_REQUEST_CODE);
    }

    /***
     * 使用系统当前日期加以调整作为照片的名称
     */

    public static String getPhotoFileName(){

        // The quoted IMG is literal text; the name has one-second resolution, so two crops within
        // the same second get the same file name.
        Date date = new Date(System.currentTimeMillis());

        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");

        return dateFormat.format(date) + ".jpg";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed results are ignored, so no slot is added.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO_REQUEST_CODE:
                    if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        doYourNeedDoWriteAndRead();
                        // A camera shot goes on to cropping only once storage access is held.
                        cropPhoto(photoUri);
                    } else {
                        requestPermission(1101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    break;
                case CHOICE_FROM_ALBUM_REQUEST_CODE:
                    // Album results go straight to cropping.
                    cropPhoto(data.getData());
                    break;
                case CROP_PHOTO_REQUEST_CODE:
                    // The upload sends the compressed file, while the thumbnail is decoded from
                    // the uncropped-path original at photoOutputUri.
                    File file = new File(BitmapUtil.compressImage(photoOutputUri.getPath()));

                    if (file.exists()){

                        Bitmap bitmap = BitmapFactory.decodeFile(photoOutputUri.getPath());

                        // The placeholder name goes into photoNameList first, then the bitmap goes
                        // into the same index of bitmapList; totalNumber must not exceed either
                        // list's size or add throws IndexOutOfBoundsException.
                        sendPhotoHead(file, totalNumber, photoNameList);
                        bitmapList.add(totalNumber, bitmap);
                        myGridImageAdapter.notifyDataSetChanged();
                    } else {
                        App.showToast("找不到指定照片");
                    }

                    break;
            }
        }
    }

    /**
     * Each call makes its own String instance as a placeholder and passes that exact instance to
     * indexOfSame, so the slot can be found again even if earlier slots have shifted or other
     * uploads are still pending.
     */
    public void sendPhotoHead(File fileFace, final int position, final List<String> photoNameList) {
        final String pendingName = new String("");
        photoNameList.add(position, pendingName);
        GetUploadHeadImageApi getUploadHeadImageApi = new GetUploadHeadImageApi(new HttpOnNextListener<GetUploadHeadImageEntity>() {
            @Override
            public void onNext(GetUploadHeadImageEntity getUploadHeadImageEntity) {
                if (getUploadHeadImageEntity.getSuccess() == 1) {
                    int index = StringUtil.indexOfSame(photoNameList, pendingName);
                    if (index >= 0) {
                        // Replaces the placeholder with the name the server returned, which the
                        // submit path then joins.
                        photoNameList.set(index, getUploadHeadImageEntity.getResult());
                    }
                } else {
                    App.showToast(getUploadHeadImageEntity.getMsg());
                    // A refused upload drops both the name slot and its thumbnail.
                    removeFailedPhoto(pendingName);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                removeFailedPhoto(pendingName);
            }
        }, AddExpenseAccountActivity.this);
        getUploadHeadImageApi.setFile(fileFace);
        getUploadHeadImageApi.setUsername(stringLoginName);
        getUploadHeadImageApi.setStringSign(signAdd);
        HttpManagerPhoto.getInstance().doHttpDeal(getUploadHeadImageApi);
    }

    /**
     * Removes the same index from both lists, which only works while they stay aligned slot for
     * slot; if the placeholder is already gone, nothing changes.
     */
    private void removeFailedPhoto(String pendingName) {
        int index = StringUtil.indexOfSame(photoNameList, pendingName);
        if (index >= 0) {
            photoNameList.remove(index);
            bitmapList.remove(index);
            myGridImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the reimbursement with the add signature. The amount travels as remark1 and the user's
     * work number as remark2; on success the screen closes and the server message is shown.
     */
    public void addApply(String time, String startTime, String endTime, String leaveReason, String leaveType, String workFollowId,
                         String leaveDays, String photoString) {
        GetReimbursementAddApi getReimbursementAddApi = new GetReimbursementAddApi(new HttpOnNextListener<GetReimbursementAddEntity>() {
            @Override
            public void onNext(GetReimbursementAddEntity getReimbursementAddEntity) {
                if (getReimbursementAddEntity.getSuccess() == 1) {
                    finish();
                    App.showToast(getReimbursementAddEntity.getMsg());
                } else {
                    App.showToast(getReimbursementAddEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        getReimbursementAddApi.setName(stringLoginName);
        getReimbursementAddApi.setSign(signAdd);
        getReimbursementAddApi.setFlowId(workFollowId);
        getReimbursementAddApi.setAdd_time(time);
        getReimbursementAddApi.setEnd_time(endTime);
        getReimbursementAddApi.setRemark2(App.getInstance().getUserWorkNumber());
        getReimbursementAddApi.setRemark1(leaveDays);
        getReimbursementAddApi.setStart_time(startTime);
        getReimbursementAddApi.setApplyName(App.getInstance().getUserNameNotExcludeOther());
        getReimbursementAddApi.setWorknumber(App.getInstance().getUID());
        getReimbursementAddApi.setLeave_reason(leaveReason);
        getReimbursementAddApi.setReim_type(leaveType);
        getReimbursementAddApi.setImages(photoString);
        HttpManager.getInstance().doHttpDeal(getReimbursementAddApi);
    }

    /**
     * Holds the activity only weakly and ignores messages once it has been collected.
     */
    public class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;
        MyHandler(Activity activity) {
            mActivityReference= new WeakReference<Activity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                // Removes only the name at arg1; the thumbnail list is not changed here.
                if (msg.what == DELETE_PHOTO) {
                    int deletedIndex = msg.arg1;
                    photoNameList.remove(deletedIndex);
                    for (int i = 0; i < photoNameList.size(); i++) {
                        LogUtils.d("此时的图片名称为：",photoNameList.get(i));
                    }
                    myGridImageAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
