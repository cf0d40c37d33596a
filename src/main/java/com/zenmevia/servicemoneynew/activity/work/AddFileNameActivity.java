/*
 * Lets the user pick one file from storage and a set of colleagues allowed to view it, then
 * uploads the file with a remark to the user's own folder. initView prepares the user name and
 * request sign, and initData loads department members into nameList. The person row opens a bottom
 * popup of check boxes over nameList, and its confirm button builds the selected id and name
 * strings. The file row checks storage permission and starts LFilePicker, and onActivityResult
 * stores the chosen file and shows its name. Save checks the two labels those steps set, then
 * sends everything through HttpManagerPhoto.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.leon.lfilepickerlibrary.LFilePicker;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonNoHolderAdapter;
import com.zenmevia.servicemoneynew.api.GetAccountsUserListApi;
import com.zenmevia.servicemoneynew.api.GetAddShareFolderApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.MutiReminderPersonBean;
import com.zenmevia.servicemoneynew.entity.GetAccountsUserListEntity;
import com.zenmevia.servicemoneynew.entity.GetAddShareFolderEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.http.HttpManagerPhoto;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddFileNameActivity extends Screen {

    /**
     * View fields filled in by AddFileNameActivity_ViewBinding; they must be package-visible so
     * that class can assign them.
     */
    RelativeLayout relativeLayoutBack;
    TextView textViewSave;
    RelativeLayout relativeLayoutChooseName;
    TextView textViewChooseName;
    RelativeLayout relativeLayoutChoosePerson;
    TextView textViewChoosePerson;
    EditText editTextRemark;
    TextView textViewtitle;

    private Context context;
    /**
     * Members loaded by getDepartMember; each bean's selected flag is changed by the popup check
     * boxes and read by the confirm button. The same bean objects are reused every time the popup
     * opens.
     */
    private List<MutiReminderPersonBean> nameList;
    private ListView listViewPull;
    private TextView textViewSure;
    private SFPopupWindow sfPopupWindowReminderPerson;
    private View pullView;
    private String userName;
    private String sign;
    /**
     * Comma-joined user ids of the confirmed selection, rebuilt from scratch on each confirm and
     * sent as the upload's download-user list.
     */
    private String selectedReminderId;
    private String selectedReminderName;
    private CommonNoHolderAdapter<MutiReminderPersonBean> commonAdapterMulti;
    /**
     * File chosen in the picker, set in onActivityResult and passed to setFileSend on save.
     */
    private File file;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.ativity_layout_add_file_layout);
        // Relies on textViewtitle already being bound when this runs, since it is used right after
        // setContentView.
        textViewtitle.setText("上传文件");
        context = this;
        nameList = new ArrayList<>();
        userName = App.getInstance().getUserName();
        // One sign, the uppercased MD5Util.encrypt result over a query-style string built from the
        // user name, is reused for both the member-list and upload requests.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=sl").toUpperCase();
    }

    @Override
    protected void initData() {
        super.initData();
        // Without a network the member list is never requested, so nameList stays empty and the
        // person row only shows the no-data toast.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
            return;
        }
        getDepartMember();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back_push:
                finish();
                break;
            case R.id.text_view_add_file_save:
                setFileSend(file);
                break;
            case R.id.relative_add_file_file_name:
                // If write permission is already held the picker opens at once; otherwise
                // permission is requested with code 1101.
                if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    doYourNeedDoWriteAndRead();
                } else {
                    requestPermission(1101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                break;
            case R.id.relative_add_file_person:
                // The popup is built only when members have loaded, so it never shows an empty
                // list.
                if (nameList.size() > 0) {
                    pullMutiPop();
                } else {
                    App.showToast("暂无数据");
                }
                break;

        }
    }

    /**
     * 拉取人员
     */
    public void pullMutiPop() {
        // Acts as a toggle: a call while the popup is showing closes it. Otherwise a new view,
        // adapter and window are built each time, but selections survive because the beans in
        // nameList keep their flags.
        if (sfPopupWindowReminderPerson != null && sfPopupWindowReminderPerson.isShowing()) {
            sfPopupWindowReminderPerson.dismiss();
        } else {
            pullView = LayoutInflater.from(context).inflate(R.layout.pull_layout, null);
            listViewPull = pullView.findViewById(R.id.list_view_pull);
            textViewSure = pullView.findViewById(R.id.text_view_pull_sure);
            commonAdapterMulti = new CommonNoHolderAdapter<MutiReminderPersonBean>(context,
                    nameList, R.layout.item_pull_multi_choose_layout) {
                @Override
                public void setViewData(View view, final MutiReminderPersonBean item, int position) {
                    TextView textViewName = view.findViewById(R.id.text_view_pull_multi_name);
                    final CheckBox checkBox = view.findViewById(R.id.check_box_pull_multi);
                    // The row's check state comes from the bean, so reopening the popup shows
                    // earlier choices.
                    checkBox.setChecked(item.isSelected());
                    textViewName.setText(item.getName() + "");
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String multiponit = "";
                            // Writes the tap back into the bean; the confirm button reads only
                            // these flags, not the check boxes.
                            item.setSelected(checkBox.isChecked());
                            for (int i = 0; i < nameList.size(); i++) {
                                if (nameList.get(i).isSelected()) {
                                    if (!multiponit.isEmpty()) {
                                        if (!multiponit.equals("")) {
                                            multiponit = multiponit + "," + nameList.get(i).getName();
                                        } else {
                                            multiponit = multiponit + nameList.get(i).getName();
                                        }
                                    } else {
                                        multiponit = multiponit + nameList.get(i).getName();
                                    }
                                }

                            }

                        }
                    });

                }
            };
            textViewSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sfPopupWindowReminderPerson.dismiss();
                    // Both strings are reset first so each confirm reflects only the current
                    // flags, joined in list order. Example: members A (id 5) and B (id 9) both
                    // checked gives id "5,9" and name "A,B". With nothing checked both become
                    // empty, which setFileSend rejects.
                    selectedReminderId = "";
                    selectedReminderName = "";
                    for (int i = 0; i < nameList.size(); i++) {
                        if (nameList.get(i).isSelected()) {
                            if (!selectedReminderName.isEmpty()) {
                                if (!selectedReminderName.equals("")) {
                                    selectedReminderId = selectedReminderId + "," + nameList.get(i).getUserId();
                                    selectedReminderName = selectedReminderName + "," + nameList.get(i).getName();
                                } else {
                                    selectedReminderId = selectedReminderId + nameList.get(i).getUserId();
                                    selectedReminderName = selectedReminderName + nameList.get(i).getName();
                                }
                            } else {
                                selectedReminderId = selectedReminderId + nameList.get(i).getUserId();
                                selectedReminderName = selectedReminderName + nameList.get(i).getName();
                            }
                        }

                    }
                    // This label is one of the values setFileSend checks before uploading.
                    textViewChoosePerson.setText(selectedReminderName);
                }
            });
            listViewPull.setAdapter(commonAdapterMulti);
            commonAdapterMulti.notifyDataSetChanged();
            sfPopupWindowReminderPerson = new SFPopupWindow(context);
            sfPopupWindowReminderPerson.setContentView(pullView);
            //设置popwindow的位置 宽高
            int height = context.getResources().getDisplayMetrics().heightPixels;
            // Integer arithmetic: a 1920-pixel-high display gives a 640-pixel popup, and 1000
            // gives 333.
            sfPopupWindowReminderPerson.setHeight(height * 1 / 3);
            sfPopupWindowReminderPerson.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            sfPopupWindowReminderPerson.setAnimationStyle(R.style.AnimationPreview);
            sfPopupWindowReminderPerson.update();
            sfPopupWindowReminderPerson.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            sfPopupWindowReminderPerson.setTouchable(true);
            sfPopupWindowReminderPerson.setOutsideTouchable(true);
            // The popup is outside-touchable but not focusable, so a touch outside arrives as
            // ACTION_OUTSIDE, which the interceptor below uses to close it.
            sfPopupWindowReminderPerson.setFocusable(false);
            sfPopupWindowReminderPerson.showAtLocation(textViewChoosePerson, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            //点击外边消失
            sfPopupWindowReminderPerson.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //这里如果返回true的话，touch事件将被拦截
                    //拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        sfPopupWindowReminderPerson.dismiss();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void doYourNeedDoWriteAndRead() {
        super.doYourNeedDoWriteAndRead();
        // Single-select picker; request code 320 must match the check in onActivityResult or the
        // chosen path is ignored.
        new LFilePicker()
                .withActivity((Activity) context)
                .withRequestCode(320)
                .withTitle("文件")
                .withTitleColor("#ffffff")
                .withMutilyMode(false)//false为单选
                .withBackgroundColor("#00a6eb")
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for code 320 is handled. The first path is taken because the
        // picker runs in single mode, and the shown file name is what setFileSend validates.
        if (resultCode == RESULT_OK) {
            if (requestCode == 320) {
                List<String> list = data.getStringArrayListExtra("paths");
                String s = list.get(0);
                file = new File(s);
                textViewChooseName.setText(file.getName() + "");
                // Logs every returned path for debugging.
                for (int i = 0; i < list.size(); i++) {
                    LogUtils.d("uuuuu 此时的路径", list.get(i));
                }
            }
        }
    }

    //获取部门人员
    public void getDepartMember() {
        // On success each returned row's true name and user id become a new bean appended to
        // nameList. Nothing is cleared first, so entries from an earlier call stay. On failure the
        // server's message is shown.
        GetAccountsUserListApi accountsUserListApi = new GetAccountsUserListApi(new HttpOnNextListener<GetAccountsUserListEntity>() {
            @Override
            public void onNext(GetAccountsUserListEntity getAccountsUserListEntity) {
                if (getAccountsUserListEntity.getSuccess() == 1) {
                    for (int i = 0; i < getAccountsUserListEntity.getResult().getDs().size(); i++) {
                        MutiReminderPersonBean mutiReminderPersonBean = new MutiReminderPersonBean();
                        mutiReminderPersonBean.setName(getAccountsUserListEntity.getResult().getDs().get(i).getTruename());
                        mutiReminderPersonBean.setUserId(getAccountsUserListEntity.getResult().getDs().get(i).getUserid());
                        nameList.add(mutiReminderPersonBean);
                    }
                } else {
                    App.showToast(getAccountsUserListEntity.getMsg());
                }
            }
        }, AddFileNameActivity.this);
        accountsUserListApi.setSign(sign);
        accountsUserListApi.setStringName(userName);
        HttpManager.getInstance().doHttpDeal(accountsUserListApi);
    }

    //上传文件
    public void setFileSend(File file) {
        String remark = editTextRemark.getText().toString();
        // Checks run in order: file label, then person label and selected ids, then file type. The
        // first failure shows its own toast, and only when all pass is a request built.
        if (textViewChooseName.getText().toString().equals("") || textViewChooseName.getText().toString().equals("请选择")) {
            App.showToast("请选择上传文件");
        } else {
            if (textViewChoosePerson.getText().toString().equals("") || textViewChoosePerson.getText().toString().equals("请选择") || selectedReminderId.equals("")) {
                App.showToast("请选择可查看对象");
            } else {
                // The name is accepted if either StringUtil.isFourFileType or
                // StringUtil.isThreeFileType returns true for it.
                if (!StringUtil.isFourFileType(textViewChooseName.getText().toString()) && !StringUtil.isThreeFileType(textViewChooseName.getText().toString())) {
                    App.showToast("请检查上传文件的类型或者是其后缀名");
                } else {
                    GetAddShareFolderApi getAddShareFolderApi = new GetAddShareFolderApi(new HttpOnNextListener<GetAddShareFolderEntity>() {
                        @Override
                        public void onNext(GetAddShareFolderEntity getAddShareFolderEntity) {
                            // On success the server message is shown and the screen closes. On
                            // failure only the message is shown, so the user can fix the input and
                            // save again.
                            if (getAddShareFolderEntity.getSuccess() == 1) {
                                App.showToast(getAddShareFolderEntity.getMsg());
                                finish();
                            } else {
                                App.showToast(getAddShareFolderEntity.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // After the base handling, the throwable's message is shown to the
                            // user.
                            App.showToast(e.getMessage());
                        }
                    }, AddFileNameActivity.this);
                    getAddShareFolderApi.setName(userName);
                    getAddShareFolderApi.setFile(file);
                    // The target folder id comes from App's stored own-file id, turned into a
                    // string.
                    getAddShareFolderApi.setFolderId(App.getInstance().getSelfFileID() + "");
                    getAddShareFolderApi.setSign(sign);
                    getAddShareFolderApi.setDownuser(selectedReminderId);
                    getAddShareFolderApi.setRemark(remark);
                    // The upload goes through HttpManagerPhoto, not the HttpManager used for the
                    // member list.
                    HttpManagerPhoto.getInstance().doHttpDeal(getAddShareFolderApi);
                }
            }

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the popup is showing, the activity dispatches no touch events, so views behind it
        // cannot be tapped. Closing the popup through an outside touch is left to its own touch
        // interceptor.
        if (sfPopupWindowReminderPerson != null) {
            if (sfPopupWindowReminderPerson.isShowing()) {
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
