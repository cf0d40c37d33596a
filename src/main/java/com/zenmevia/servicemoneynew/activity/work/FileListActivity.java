/*
 * Shows a browsable list of shared folders and files fetched from the server, starting at folder
 * id "0". initView prepares state and the request sign, and initData loads the root through
 * getListData, which builds the adapter in setComData. Tapping a folder row pushes a BackFileBean
 * onto backFileBeanList and reloads through getListDataRefresh, while the back-path button pops
 * that stack. Refreshed rows and breadcrumb changes reach the screen as MyHandler messages 123 and
 * 124. resultBeanList is the one list the adapter shows, so each load clears it before refilling
 * it.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetShareFolderListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.BackFileBean;
import com.zenmevia.servicemoneynew.entity.GetShareFolderListEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 共享文件页面
 */

public class FileListActivity extends Screen {
    /**
     * View
     */
    RelativeLayout relativeLayoutCommonBack;
    /**
     * These view fields are assigned by FileListActivity_ViewBinding and set back to null by its
     * unbind.
     */
    LinearLayout linearLayoutPath;
    TextView textViewChoosePath;
    TextView textViewChooseBack;
    TextView textViewCommonClientTitle;
    TextView textViewCommonClientAdd;

    ListView listViewFileList;
    /**
     * 数据
     */
    private Context context;
    private Dialog dialog;

    /**
     * Overwritten with each row's id as rows are bound, so it holds the id of the last row drawn.
     */
    private int selfId;//文件夹本身ID

    /**
     * Grows by "name>" for each folder entered, e.g. entering A then B gives "A>B>"; message 124
     * resets it when going back.
     */
    private String chooseParh = "";//记录选择的文件路径
    private int chooseFileId;//记录选择的文件夹id
    /**
     * The classifyid of the last folder tapped; it becomes that stack entry's parentId, which back
     * navigation reloads.
     */
    private int parentid;//记录选择的文件夹父文件id

    /**
     * Shared by reference with the adapter and with message 123, so clearing or filling it changes
     * what the list shows.
     */
    private List<GetShareFolderListEntity.ResultBean> resultBeanList;
    /**
     * Used as a stack whose last element is the current level; each entry keeps the breadcrumb and
     * parent id at the moment it was pushed.
     */
    private List<BackFileBean> backFileBeanList;//用于返回上一层
    private CommonAdapter<GetShareFolderListEntity.ResultBean> commonAdapter;

    private MyHandler myHandler;

    private String userName;//用户名
    private String sign;
    private String foldId = "0";
    private String parentChoosePath = "";//记录当前选择的父文件路径

    @Override
    protected void initView() {
        super.initView();
        // The layout is set before the title texts below are written to its views.
        setContentView(R.layout.activity_file_list_layout);
        textViewCommonClientTitle.setText("共享文件夹");
        textViewCommonClientAdd.setText("上传文件");
        linearLayoutPath.setVisibility(View.GONE);
        // Marks the root as the current folder in the App singleton; folder taps and back
        // navigation update it later.
        App.getInstance().setSelfFileID(Integer.parseInt(foldId));
        userName = App.getInstance().getUserName();
        context = FileListActivity.this;
        myHandler = new MyHandler(FileListActivity.this);
        resultBeanList = new ArrayList<>();
        backFileBeanList = new ArrayList<>();
        // MD5 of "loginName=<user>&key=…", upper-cased; it is computed once here, after userName
        // is read, and reused by every list request.
        sign = MD5Util.encrypt("loginName=" + userName + "&" + "key" + "=SIGN_KEY_PLACEHOLDER").toUpperCase();
    }

    @Override
    protected void initData() {
        super.initData();
        // Without a network it returns before a dialog is shown, so nothing is left open and the
        // list stays empty.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
            return;
        }
        // The dialog must be stored before the request, since both callbacks dismiss this field.
        this.dialog = showLoadingDialog(context);
        getListData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reached through the click listeners that FileListActivity_ViewBinding attaches to the back,
     * add and back-path views.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back:
                finish();
                break;
            case R.id.text_view_common_client_add:
                startActivity(new Intent(FileListActivity.this, AddFileNameActivity.class));
                break;
            // Example: entering folder 5 (classifyid 0) then folder 9 (classifyid 5) leaves the
            // stack as ("A>",0),("A>B>",5); back reloads 5 and leaves ("A>",0), so the bar shows
            // "已选择A>"; a second back reloads 0, empties the stack and hides the bar.
            case R.id.text_view_back_choose:
                this.dialog = showLoadingDialog(context);
                getListDataRefresh("" + backFileBeanList.get(backFileBeanList.size() - 1).getParentId());
                App.getInstance().setSelfFileID(backFileBeanList.get(backFileBeanList.size() - 1).getParentId());
                // The pop comes after both reads, because they must use the entry being left.
                backFileBeanList.remove(backFileBeanList.size() - 1);
                Message message = new Message();
                // The message carries the stack itself, so the handler sees it after the pop.
                message.obj = backFileBeanList;
                message.what = 124;
                myHandler.sendMessage(message);
                break;
        }
    }

    /**
     * 获取列表数据
     */
    public void getListData() {
        // Only this load creates the adapter: setComData runs only when success is 1 and at least
        // one row comes back. Otherwise commonAdapter stays null, and message 123 from later
        // refreshes skips the update.
        resultBeanList.clear();
        GetShareFolderListApi getShareFolderListApi = new GetShareFolderListApi(
                new HttpOnNextListener<GetShareFolderListEntity>() {

                    @Override
                    public void onNext(GetShareFolderListEntity getShareFolderListEntity) {
                        // Dismissed before the checks, so the dialog closes whether or not the
                        // result is usable.
                        dialog.dismiss();
                        if (getShareFolderListEntity.getSuccess() == 1) {
                            if (getShareFolderListEntity.getResult().size() > 0) {
                                for (int i = 0; i < getShareFolderListEntity.getResult().size(); i++) {
                                    GetShareFolderListEntity.ResultBean bean = getShareFolderListEntity.getResult().get(i);
                                    resultBeanList.add(bean);
                                }
                                setComData();
                            } else {
                                App.showToast("暂无数据");
                            }
                        } else {
                            App.showToast(getShareFolderListEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dialog.dismiss();
                    }
                }, this);
        getShareFolderListApi.setName(userName);
        getShareFolderListApi.setSign(sign);
        // foldId is always "0" here, so this call lists the root.
        getShareFolderListApi.setFileId(foldId);
        HttpManager.getInstance().doHttpDeal(getShareFolderListApi);
    }

    /**
     * 刷新数据
     */
    public void getListDataRefresh(String fileId) {
        // The old rows are cleared and the adapter notified before the request, so they vanish
        // while the new level loads.
        resultBeanList.clear();
        if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();
        }
        GetShareFolderListApi getShareFolderListApi = new GetShareFolderListApi(
                new HttpOnNextListener<GetShareFolderListEntity>() {

                    @Override
                    public void onNext(GetShareFolderListEntity getShareFolderListEntity) {
                        dialog.dismiss();
                        if (getShareFolderListEntity.getSuccess() == 1) {
                            if (getShareFolderListEntity.getResult().size() > 0) {
                                for (int i = 0; i < getShareFolderListEntity.getResult().size(); i++) {
                                    GetShareFolderListEntity.ResultBean bean = getShareFolderListEntity.getResult().get(i);
                                    resultBeanList.add(bean);
                                }
                            } else {
                                App.showToast("暂无数据");
                            }
                        } else {
                            App.showToast(getShareFolderListEntity.getMsg());
                            // On failure no message is sent, so the list stays as cleared above.
                            return;
                        }
                        // Sent on success even when the result is empty, so an empty folder shows
                        // an empty list rather than the previous rows.
                        Message message = new Message();
                        message.what = 123;
                        message.obj = resultBeanList;
                        myHandler.sendMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dialog.dismiss();
                    }
                }, this);
        getShareFolderListApi.setName(userName);
        getShareFolderListApi.setSign(sign);
        // The caller supplies the folder id as a string, from a tapped folder's id or a stack
        // entry's parentId.
        getShareFolderListApi.setFileId(fileId);
        HttpManager.getInstance().doHttpDeal(getShareFolderListApi);
    }

    /**
     * Builds a new adapter over resultBeanList and attaches it to the list view; each row's click
     * handling depends on whether the item is a folder.
     */
    public void setComData() {
        commonAdapter = new CommonAdapter<GetShareFolderListEntity.ResultBean>(context, resultBeanList,
                R.layout.item_file_list_layout_new) {
            @Override
            public void setViewData(ViewHolder holder, GetShareFolderListEntity.ResultBean item, int posotion) {
                TextView textViewFileName = (TextView) holder.getView(R.id.text_view_file_name);
                TextView textViewAddTime = (TextView) holder.getView(R.id.text_view_file_add_time);
                setTextViewShowText(textViewFileName, "" + item.getFolderName());
                setTextViewShowText(textViewAddTime, "" + item.getAddtime());
                TextView textViewDownLoad = (TextView) holder.getView(R.id.text_view_down_load);
                ImageView imageViewFileImg = (ImageView) holder.getView(R.id.image_view_file_img);
                selfId = item.getId();
                RelativeLayout relativeLayoutCommon = (RelativeLayout) holder.getView(R.id.relative_layout_go_to_next);
                // Folder rows hide the download view and open the folder on tap; file rows show
                // the download view instead.
                if (item.isIsFolder()) {
                    imageViewFileImg.setImageResource(R.mipmap.folder_img_file_list_activity);
                    textViewDownLoad.setVisibility(View.GONE);
                    relativeLayoutCommon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            App.getInstance().setSelfFileID(item.getId());
                            App.getInstance().setParentFileID(item.getClassifyid());
                            parentid = item.getClassifyid();
                            // Appends this folder's name to the breadcrumb before the push, so the
                            // new entry stores the full path down to this level.
                            chooseParh = chooseParh + item.getFolderName() + ">";
                            chooseFileId = item.getId();
                            BackFileBean backFileBean = new BackFileBean();
                            backFileBean.setStringPath(chooseParh);
                            backFileBean.setParentId(parentid);
                            backFileBeanList.add(backFileBean);
                            linearLayoutPath.setVisibility(View.VISIBLE);
                            textViewChoosePath.setText("已选择" + chooseParh);
                            // Loads the tapped folder's contents; the result arrives as message
                            // 123 and replaces the rows of this same adapter.
                            getListDataRefresh("" + chooseFileId);
                        }
                    });
                } else {
                    imageViewFileImg.setImageResource(R.mipmap.file_child);
                    textViewDownLoad.setVisibility(View.VISIBLE);
                    relativeLayoutCommon.setClickable(false);
                }
                textViewDownLoad.setOnClickListener(new View.OnClickListener() {//文件下载
                    @Override
                    public void onClick(View view) {
                        String url = "" + item.getUrl();
                        // "" + item.getUrl() turns a null URL into the text "null", so that text
                        // is rejected along with an empty string.
                        if (StringUtil.isEmpty(url) || (url).equals("null")) {
                            App.showToast("所下载文件类型有误获取不存在");
                        } else {
                            Uri uri = Uri.parse(item.getUrl());
                            // ACTION_VIEW hands the URL to whichever installed app handles it,
                            // which does the actual download or display.
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }

                    }
                });

            }
        };
        listViewFileList.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }


    /**
     * Holds the activity only through a WeakReference and drops messages once it has been
     * collected.
     */
    private class MyHandler extends Handler {

        WeakReference<Activity> mActivityReference;

        public MyHandler(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 123:
                        if (commonAdapter != null) {
                            // msg.obj is resultBeanList itself, so update hands the adapter the
                            // same list it already wraps.
                            commonAdapter.update((List<GetShareFolderListEntity.ResultBean>) msg.obj);
                        }
                        break;
                    case 124:
                        List<BackFileBean> backFileBeans = (List<BackFileBean>) msg.obj;
                        // An empty stack means the root is showing again: the path bar is hidden
                        // and the breadcrumb is reset, so the next folder entered starts a new
                        // path.
                        if (backFileBeans.size() == 0) {
                            linearLayoutPath.setVisibility(View.GONE);
                            chooseParh = "";
                        } else {
                            textViewChoosePath.setText("已选择" + backFileBeans.get(backFileBeans.size() - 1).getStringPath());
                            // Resetting chooseParh to the new top entry's path makes later folder
                            // taps append to the correct prefix.
                            chooseParh = backFileBeans.get(backFileBeans.size() - 1).getStringPath();
                        }
                        break;
                }
            }

        }
    }
}
