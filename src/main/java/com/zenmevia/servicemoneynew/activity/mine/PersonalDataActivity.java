/*
 * Lets the user edit profile fields and replace the avatar, then sends both to the server. Name,
 * post, company and sex are read only when Save is tapped, while the birthday picker writes
 * birthdayDate as soon as a date is picked. The avatar takes a chain of activity results: the head
 * row checks camera and then storage permission and opens a reusable popup. Either the camera
 * (101) or the gallery (102) result goes to a crop activity (103), whose output is compressed and
 * uploaded. A successful upload stores the returned value in header, which reaches the profile
 * endpoint only on a later Save, so the avatar is included only if its upload has finished before
 * Save.
 */
package com.zenmevia.servicemoneynew.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.GetUploadHeadImageApi;
import com.zenmevia.servicemoneynew.api.UpdateUserInfoApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetUploadHeadImageEntity;
import com.zenmevia.servicemoneynew.entity.UpdateUserInfoEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.http.HttpManagerPhoto;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.BitmapUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

public class PersonalDataActivity extends Screen {
    //头像
    private ImageView mIvHead;
    //性别、生日选择
    private RelativeLayout mRlSexSelect, mRlBirthdaySelect;
    //性别、生日
    private TextView mTvSex, mTvBirthday;
    //姓名，公司名称、职务
    private EditText mEtName, mEtCompany, mEtPost;
    //保存
    private TextView mTvSave;
    //头像选择
    private RelativeLayout mRlHead;
    //相机
    private ImageView mIvCamera;
    //popupWindow
    private PopupWindow popupWindow;
    //性别选择list
    private List<String> sexList;
    //照片输出路径
    private Uri photoOutputUri = null;
    //裁剪前头像uri
    private Uri headImageUri;
    //头像
    private String header = "";
    //姓名
    private String trueName = "";
    //职务
    private String postName = "";
    //公司名字
    private String companyName = "";
    //生日
    private String birthdayDate = "";
    //性别
    private String sex = "";
    //签名
    private String signAdd;

    /**
     * Binds the views and fills the two-entry sex list, whose index order must match the picker
     * rows. It also fixes the upload signature from the user name held by App at this moment, so a
     * later change of user is not reflected here.
     */
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_personal_data);
        mTvSave = (TextView) findViewById(R.id.tv_save_personalData_activity);
        mRlHead = (RelativeLayout) findViewById(R.id.rl_head_personalData_activity);
        mIvHead = (ImageView) findViewById(R.id.iv_head_personalData_activity);
        mIvCamera = (ImageView) findViewById(R.id.iv_camera_personalData_activity);
        mEtName = (EditText) findViewById(R.id.et_name_personalData_activity);
        mEtCompany = (EditText) findViewById(R.id.et_company_personalData_activity);
        mEtPost = (EditText) findViewById(R.id.et_post_personalData_activity);
        mRlSexSelect = (RelativeLayout) findViewById(R.id.rl_sexSelect_personalData_activity);
        mTvSex = (TextView) findViewById(R.id.tv_sex_personalData_activity);
        mRlBirthdaySelect = (RelativeLayout) findViewById(R.id.rl_birthdaySelect_personalData_activity);
        mTvBirthday = (TextView) findViewById(R.id.tv_birthday_personalData_activity);
        // Index 0 is 男 and index 1 is 女, and the option picker returns these same positions.
        sexList = new ArrayList<String>();
        sexList.add("男");
        sexList.add("女");
        // The signature is the uppercased MD5Util digest of loginName=<user name>&key= followed by
        // a fixed key. It is computed once and reused by every sendPhotoHead call.
        signAdd = MD5Util.encrypt(
                "loginName=" + App.getInstance().getUserName()
                        + "&key=" + "sl").toUpperCase();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Copies the current text of the four inputs into their fields, each falling back to an
        // empty string, then posts them together with whatever header and birthdayDate already
        // hold.
        mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mEtName.getText().toString())) {
                    trueName = "";
                } else {
                    trueName = mEtName.getText().toString();
                }
                if (TextUtils.isEmpty(mEtPost.getText().toString())) {
                    postName = "";
                } else {
                    postName = mEtPost.getText().toString();
                }
                if (TextUtils.isEmpty(mEtCompany.getText().toString())) {
                    companyName = "";
                } else {
                    companyName = mEtCompany.getText().toString();
                }
                // Sex comes from the label the picker writes, so it is empty when the label has no
                // text.
                if (TextUtils.isEmpty(mTvSex.getText().toString())) {
                    sex = "";
                } else {
                    sex = mTvSex.getText().toString();
                }
                updateUserInfo();
            }
        });
        mRlSexSelect.setOnClickListener(new View.OnClickListener() {//性别选择
            @Override
            public void onClick(View v) {
                // A new picker is built on every tap, over the single-column sexList set on it
                // below.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(PersonalDataActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is the chosen row in sexList, so 0 shows 男 and 1 shows 女. The
                        // other two indexes are unused because only one column is supplied.
                        mTvSex.setText(sexList.get(options1));
                    }
                })
                        .setTitleText("性别选择")
                        .setCancelColor(getResources().getColor(R.color.common_color_button_blue_text))
                        .setSubmitColor(getResources().getColor(R.color.common_color_button_blue_text))
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(16)
                        .build();
                pvOptions.setPicker(sexList);
                pvOptions.show();
            }
        });
        mRlBirthdaySelect.setOnClickListener(new View.OnClickListener() {//生日选择
            @Override
            public void onClick(View v) {
                // The type array enables only the year, month and day wheels, so the hour, minute
                // and second of the returned Date are not chosen by the user.
                TimePickerView pvTime = new TimePickerBuilder(PersonalDataActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        int year = calendar.get(Calendar.YEAR);
                        // Calendar.MONTH is zero-based, hence the +1. For month index 2 and day 5,
                        // the label ends in 3月5日 and birthdayDate ends in -3-5, with no zero
                        // padding.
                        int month = calendar.get(Calendar.MONTH) + 1;
                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                        mTvBirthday.setText(year + "年" + month + "月" + day + "日");
                        birthdayDate = year + "-" + month + "-" + day;
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setCancelColor(getResources().getColor(R.color.common_color_button_blue_text))
                        .setSubmitText("确定")
                        .setSubmitColor(getResources().getColor(R.color.common_color_button_blue_text))
                        .setOutSideCancelable(true)
                        .setContentTextSize(16)
                        .setTextColorCenter(Color.BLACK)
                        .build();
                pvTime.show();
            }
        });
        mRlHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera permission is checked first and storage second. A missing one is
                // requested with code 1100 (camera) or 1101 (storage), and the popup is not shown
                // on this tap.
                if (hasPermission(Manifest.permission.CAMERA, Manifest.permission.CAMERA)) {
                    if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // The popup is built only on the first permitted tap and then reused,
                        // together with its listeners.
                        if (popupWindow == null) {
                            popupWindow = new PopupWindow(PersonalDataActivity.this);
                            View view = LayoutInflater.from(PersonalDataActivity.this).inflate(R.layout.popupwindow_personal_data_activity, null);
                            TextView mTvTakePhoto = (TextView) view.findViewById(R.id.tv_takePhoto_personalData_popup);
                            TextView mTvChoosePhoto = (TextView) view.findViewById(R.id.tv_photoAlbum_personal_popup);
                            TextView mTvCancel = (TextView) view.findViewById(R.id.tv_cancel_personalData_popup);
                            mTvTakePhoto.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    openCamera();
                                }
                            });
                            mTvChoosePhoto.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intentChoose = new Intent(Intent.ACTION_GET_CONTENT);
                                    intentChoose.setType("image/*");
                                    // The picked image returns as request code 102, with its Uri
                                    // in the result Intent's data.
                                    startActivityForResult(intentChoose, 102);
                                }
                            });
                            mTvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    popupWindow.dismiss();
                                }
                            });
                            popupWindow.setContentView(view);
                            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                            popupWindow.setFocusable(true);
                            popupWindow.setAnimationStyle(R.style.AnimationPreview);
                            // Every way the popup closes runs this, undoing the half-opacity
                            // dimming applied when it was shown.
                            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    backgroundAlpha(1f);
                                }
                            });
                        }
                        // Anchored at the bottom at full width; the window behind is then dimmed
                        // to half opacity.
                        popupWindow.showAtLocation(mRlHead, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        backgroundAlpha(0.5f);
                    } else {
                        requestPermission(1101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                } else {
                    requestPermission(1100, Manifest.permission.CAMERA);
                }
            }
        });

    }

    /**
     * Returning from the camera, gallery or crop screen reapplies the dimming to match the popup:
     * half while it is still showing, full otherwise.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (popupWindow != null && popupWindow.isShowing()) {
            backgroundAlpha(0.5f);
        } else {
            backgroundAlpha(1f);
        }
    }

    /**
     * The camera writes into one fixed file in the external cache directory. Any old copy is
     * deleted first so each capture starts from an absent file. headImageUri is kept for the 101
     * result, because a capture given EXTRA_OUTPUT returns the image there rather than as result
     * data.
     */
    private void openCamera() {
        File output = new File(getExternalCacheDir(), "crm_head_image.jpg");
        try {
            if (output.exists()) {
                output.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // From API 24 a file Uri passed to another app throws FileUriExposedException, so a
        // FileProvider content Uri is used. Its authority string must match a provider declared in
        // the manifest.
        if (Build.VERSION.SDK_INT >= 24) {// android7.0及以上
            headImageUri = FileProvider.getUriForFile(PersonalDataActivity.this, "com.zenmevia.servicemoneynew.fileprovider", output);
        } else {
            headImageUri = Uri.fromFile(output);
        }
        //照相片
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, headImageUri);
        startActivityForResult(takePhotoIntent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes the avatar chain by request code. 101 and 102 start cropping only on RESULT_OK,
        // and 103 uploads the cropped file.
        switch (requestCode) {
            case 101:
                if (Activity.RESULT_OK == resultCode) {//拍照并保存
                    // Uses the Uri stored by openCamera, since the capture result carries no data
                    // Uri.
                    cropPhoto(headImageUri);
                }
                break;
            case 102:
                if (resultCode == RESULT_OK) {//相册选择
                    cropPhoto(data.getData());
                }
                break;
            case 103:
                // photoOutputUri was set by cropPhoto. BitmapUtil.compressImage takes its path and
                // returns the path of the file to upload, which must exist before sending.
                File file = new File(BitmapUtil.compressImage(photoOutputUri.getPath()));
                if (file.exists()) {
                    BitmapFactory.decodeFile(photoOutputUri.getPath());
                    sendPhotoHead(file);
                } else {
                    App.showToast("找不到指定照片");
                }
                break;
        }
    }
    /**
     * 更新用户信息
     */
    private void updateUserInfo() {
        UpdateUserInfoApi api = new UpdateUserInfoApi(new HttpOnNextListener<UpdateUserInfoEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(UpdateUserInfoEntity updateUserInfoEntity) throws JSONException {

            }
        }, this);
        api.setHeader(header);
        api.setTrueName(trueName);
        api.setPostName(postName);
        api.setCompanyName(companyName);
        api.setSex(sex);
        api.setBirthdayDate(birthdayDate);
        HttpManager.getInstance().doHttpDeal(api);
    }

    //发送头像
    public void sendPhotoHead(File file) {
        GetUploadHeadImageApi api = new GetUploadHeadImageApi(new HttpOnNextListener<GetUploadHeadImageEntity>() {
            @Override
            public void onNext(GetUploadHeadImageEntity getUploadHeadImageEntity) {
                if (getUploadHeadImageEntity.getSuccess() != 1) {
                    App.showToast(getUploadHeadImageEntity.getMsg());
                } else {
                    header = getUploadHeadImageEntity.getResult();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, this);
        api.setFile(file);
        api.setUsername(App.getInstance().getUserName());
        api.setStringSign(signAdd);
        HttpManagerPhoto.getInstance().doHttpDeal(api);
    }

    /**
     * Opens the system crop activity on the given image and points its output at a new timestamped
     * file on /sdcard. That Uri is kept in photoOutputUri for the 103 result.
     */
    private void cropPhoto(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // 设置数据uri 及类型
        intent.setDataAndType(uri, "image/*");
        // 授权应用读取 Uri
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 设置图片可缩放
        intent.putExtra("scale", true);
        // The name comes from the current second, so each crop gets its own file, though two crops
        // within one second would share a name.
        String photoFileName = getPhotoFileName();
        photoOutputUri = Uri.parse("file:////sdcard/"+photoFileName);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
        photoOutputUri = Uri.parse("file:////sdcard/"+photoFileName);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
        Intent mediaScanIntent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        photoOutputUri = Uri.parse("file:////sdcard/"+photoFileName);
        mediaScanIntent.setData(photoOutputUri);
        sendBroadcast(mediaScanIntent);

        startActivityForResult(intent, 103);
    }

    /**
     * The quoted 'IMG' is literal, so the pattern yields IMG_, an eight-digit yyyyMMdd date, an
     * underscore, a six-digit HHmmss time and then .jpg, using the default time zone.
     */
    public static String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

}
