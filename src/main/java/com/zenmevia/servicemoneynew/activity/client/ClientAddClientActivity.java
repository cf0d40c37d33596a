/*
 * Shows the add-client form: a ListView whose header holds a head-photo picker, whose rows come
 * from field definitions fetched by getFiledNameAndType, and whose footer button submits the form
 * through onButtonClick. Field definitions and the user's entries arrive as Handler messages (what
 * 123 and 124) that MyHandler handles, filling dataFileName for the adapter and collecting
 * AddClientBean values in addClientEntityList. The photo flow runs through SendImagePresent:
 * addHead opens its picker, and onActivityResult hands camera, gallery and crop results back to
 * it. On a successful submit the returned client id is saved in App and the client detail screen
 * opens.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.adapter.AddClientListAdapter;
import com.zenmevia.servicemoneynew.api.AddClientPostApi;
import com.zenmevia.servicemoneynew.api.GetFiledNameApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.AddClientBean;
import com.zenmevia.servicemoneynew.entity.AddClientEntity;
import com.zenmevia.servicemoneynew.entity.FiledNameEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.present.SendImagePresent;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.view.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 新增客户的View
 */
public class ClientAddClientActivity extends Screen {
    RelativeLayout relativeLayoutCommonBackPush;
    TextView textViewCommonClientTitlePush;
    ListView listViewAddClient;
    private RelativeLayout relativeLayoutAdd;
    private CircleImageView circleImageViewHead;
    private View headView;
    private View footView;
    private Button buttonAddClientMakeSure;


    //头像的照片名
    private String photoName;
    /**
     * Handles picking, cropping and sending the head photo; onButtonClick reads the photo name
     * from it.
     */
    private SendImagePresent present;

    /**
     * Field values sent on submit; MyHandler adds to it on each 124 message.
     */
    private List<AddClientBean> addClientEntityList = new ArrayList<>();
    /**
     * Field definitions shown as list rows. The adapter is built over this list, so MyHandler adds
     * to it and then notifies the adapter.
     */
    private List<FiledNameEntity.ResultBean> dataFileName;
    private AddClientListAdapter clientListAdapter;
    /**
     * Loading dialog; initData and the submit button each show one, and the request callbacks
     * dismiss it.
     */
    private Dialog dialog;
    private Context context;
    private String userName;
    private ClientAddClientActivity addClientActivity;
    private MyHandler myHandler;
    private SFPopupWindow sfPopupWindowOk;//底部pop窗口
    private View popViewOk;
    private TextView textViewTakePhoto;
    private TextView textViewPickPhoto;
    private String sign;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_client_add_client_layout);
        textViewCommonClientTitlePush.setText("新增客户");
        addClientActivity = new ClientAddClientActivity();
        // Sets context, myHandler, userName and sign; this must run before initData, which uses
        // all four.
        setMd5Sign();

        dataFileName = new ArrayList<>();
    }

    @Override
    protected void initData() {
        super.initData();
        // Shown before the field request starts; getFiledNameAndType's callbacks dismiss it on
        // both success and failure.
        dialog = showLoadingDialog(context);
        present = new SendImagePresent(context, this);
        getFiledNameAndType();
        headView = LayoutInflater.from(context).inflate(R.layout.common_client_add_head_layout, null);
        relativeLayoutAdd = headView.findViewById(R.id.relative_add_head);
        circleImageViewHead = headView.findViewById(R.id.circle_image_view_item_client_list);


        footView = LayoutInflater.from(this).inflate(R.layout.common_foot_button_layout, null);
        buttonAddClientMakeSure = footView.findViewById(R.id.button_add_client_make_sure);

        // Header and footer are added before setAdapter is called at the end of this method.
        listViewAddClient.addHeaderView(headView);
        listViewAddClient.addFooterView(footView);
        buttonAddClientMakeSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Replaces dialog with a new loading dialog, which the submit callbacks dismiss.
                dialog = showLoadingDialog(context);
                onButtonClick();
            }
        });

        this.relativeLayoutAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                addHead();
            }
        });
        // The adapter receives myHandler; dataFileName is still empty here and fills when message
        // 123 is handled.
        clientListAdapter = new AddClientListAdapter(this, dataFileName, myHandler, addClientActivity);
        listViewAddClient.setAdapter(clientListAdapter);
    }

    /**
     * 设置用户信息以及MD5
     */
    public void setMd5Sign() {
        context = this;
        myHandler = new MyHandler(this);
        userName = App.getInstance().getUserName();
        sign = MD5Util.encrypt("loginName=" + userName + "&key=sl").toUpperCase();
    }

    //设置屏幕背景透明度
    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * 获取属性填充列表
     */
    public void getFiledNameAndType() {
        GetFiledNameApi mApi = new GetFiledNameApi(new HttpOnNextListener<FiledNameEntity>() {
            @Override
            public void onNext(FiledNameEntity loginEntity) {
                //获取数据成功
                dialog.dismiss();
                // The response is not used directly; it is posted to myHandler as what 123 so the
                // list is filled on the handler's thread. A non-success response is dropped
                // without telling the user.
                if (loginEntity.getSuccess() == 1) {
                    Message message = new Message();
                    message.what = 123;
                    message.obj = loginEntity;
                    myHandler.sendMessage(message);
                } else {
                    return;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        mApi.setLoginName(userName);
        mApi.setSign(sign);
        HttpManager.getInstance().doHttpDeal(mApi);

    }

    /**
     * 嵌套的ListView提交按钮
     */
    public void onButtonClick() {
        AddClientPostApi addClientPostApi = new AddClientPostApi(new HttpOnNextListener<AddClientEntity>() {
            @Override
            public void onNext(AddClientEntity resultBean) {
                dialog.dismiss();
                if (resultBean.getSuccess() == 1) {
                    App.showToast(resultBean.getMsg());
                    App.getInstance().saveClientID(resultBean.getResult());
                    Intent intent = new Intent(ClientAddClientActivity.this, ClientDetailActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    App.showToast(resultBean.getMsg());

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                dialog.dismiss();
            }
        }, this);
        addClientPostApi.setSign(sign);
        addClientPostApi.setUsername(userName);
        addClientPostApi.setData(addClientEntityList);
        // The photo name is whatever the presenter holds at submit time, so it reflects the last
        // head image sent.
        addClientPostApi.setPhoto(present.getPhotoName());
        HttpManager.getInstance().doHttpDeal(addClientPostApi);
    }

    /**
     * 点击返回
     */
    public void onClickBack() {
        finish();
    }

    /**
     * 点击增加头像
     */
    public void addHead() {
        // Passes the header's round image view, the same view the crop result (code 5) later
        // updates.
        present.setOkPop(circleImageViewHead);
    }

    /**
     * 子Activity选择图片或照相之后返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3://拍照
                    //是否拥有读写权限
                    if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        present.cropPhotoNoParam();
                    } else {
                        //没有权限则向用户申请读写权限
                        requestPermission(1101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    break;
                case 5://裁剪完成之后
                    present.sendPhotoHead(circleImageViewHead);
                    break;
                case 4://图库
                    present.cropPhoto(data.getData());//裁剪图片
                    break;
            }
        }
    }

    /**
     * Handles messages on the looper of the thread that created it in setMd5Sign; the weak
     * reference lets it skip messages once the activity has been collected.
     */
    private class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        MyHandler(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                switch (msg.what) {
                    // 123 carries a FiledNameEntity; rows are added only when the adapter exists,
                    // and initData creates it after starting the request.
                    case 123:
                        if (clientListAdapter != null) {
                            FiledNameEntity filedNameEntity = (FiledNameEntity) msg.obj;
                            for (int i = 0; i < filedNameEntity.getResult().size(); i++) {
                                FiledNameEntity.ResultBean entity = filedNameEntity.getResult().get(i);
                                dataFileName.add(entity);
                            }
                            clientListAdapter.notifyDataSetChanged();
                        }
                        break;
                    // 124 carries one AddClientBean and is never sent from this class, but
                    // myHandler is passed to the list adapter. Earlier entries matching the bean's
                    // title or name are removed as the loop reaches them, then the bean is
                    // appended. Example: [A(title t1), B(title t2)] plus a bean titled t2 gives
                    // [A, bean].
                    case 124://嵌套的ListView
                        AddClientBean bean = (AddClientBean) msg.obj;
                        if (addClientEntityList.size() > 0) {
                            for (int i = 0; i < addClientEntityList.size(); i++) {
                                if (bean.getFiledtitle().equals(addClientEntityList.get(i).getFiledtitle()) || bean.getFiledname().equals(addClientEntityList.get(i).getFiledname())) {
                                    addClientEntityList.remove(addClientEntityList.get(i));
                                }
                            }
                            addClientEntityList.add(bean);
                        } else {
                            addClientEntityList.add(bean);
                        }
                        break;
                }
            }
        }
    }

    /**
     * popup销毁监听器,销毁时改变视图
     */

    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // 设置背景颜色变亮
            backgroundAlpha(1f);

        }
    }
}
