/*
 * Screen for entering a new recharge record for the client that App currently holds. initView()
 * sets the layout and title, toggles the workflow section, and calls setMd5(), which builds three
 * upper-case MD5 signatures and the two data lists. initData() then starts two asynchronous
 * requests, one filling followPathData with workflows and one filling followPathDataType with
 * recharge modes, and records the current time. onClick dispatches three ways: the workflow and
 * mode fields open bottom popups built from those lists, and a selection writes text back into the
 * form. The save button validates the form and calls addRechage, which finishes the activity when
 * the server reports success.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.format.Time;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetListFollowNameApi;
import com.zenmevia.servicemoneynew.api.GetRechargeManagerAddApi;
import com.zenmevia.servicemoneynew.api.GetSubDataDictionaryApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetListFollowNameEntity;
import com.zenmevia.servicemoneynew.entity.GetRechargeManagerAddEntity;
import com.zenmevia.servicemoneynew.entity.GetSubDataDictionaryEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.TimeSetUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名称：AddRechargeManagerActivity
 * 类描述：新增充值
 */
public class AddRechargeManagerActivity extends Screen {

  /**
   * View fields read by onClick, the popups and the title setup. They must be set before initView
   * touches them.
   */
  RelativeLayout relativeLayoutCommonBackPush;
  TextView textViewCommonClientTitlePush;
  TextView textViewWorkFlowNumberRemarkRechargeAdd;
  LinearLayout linearLayoutFollowRecharge;
  TextView textViewTypeRechargeAdd;
  EditText editTextNumberRemarkRechargeAddRight;
  EditText editTextRemarkRechargeAddRight;
  Button buttonRechargeAddSave;


  /**
   * Read from App once in setMd5. The signatures are built from it then and are not rebuilt later.
   */
  private String stringLoginName;

  /**
   * Assigned in setMd5 and used as the inflater and popup context. The popup methods depend on
   * setMd5 having run.
   */
  private Context context;

  //PopupWindow相关
  private SFPopupWindow sfPopupWindow;
  /**
   * One popup per picker, so each can be toggled open and closed on its own. A new instance
   * replaces the old one on every open.
   */
  private SFPopupWindow sfPopupWindowType;

  /**
   * Rebuilt on every popup open and bound to the live data list.
   */
  private ListView listViewSort;
  private ListView listViewSortType;

  /**
   * Inflated fresh each time its popup opens.
   */
  private View popView;
  private View popViewType;

  /**
   * Decides whether initView shows or hides the workflow section. It starts true and nothing in
   * this class assigns it again.
   */
  private boolean hasFollow=true;//true是有此项，false是无
  /**
   * Signature for the workflow-list request. It covers loginName and workflowType, which must
   * equal the values set on that request.
   */
  private String sign;//Token认证 MD5加密

  /**
   * Signature for the recharge-mode request. It covers loginName and the field name "Top_up_mode".
   */
  private String signType;//Token认证 MD5加密
  /**
   * Signature for the add request. It covers only loginName and customerId.
   */
  private String signAdd;//Token认证 MD5加密
  /**
   * Stays 0 until a workflow is picked, and is sent as-is in addRechage, so saving without a pick
   * sends 0.
   */
  private int workFollowId=0;

  /**
   * Snapshot taken in setNowTime. The year through second fields feed TimeSetUtil.getNowTime.
   */
  private Time time;//当前日期
  private int year;//年、月、日、小时、分钟、秒钟
  private int month;
  private int day;
  private int hour;
  private int minute;
  private int second;
  /**
   * Filled once during initData and never refreshed, so the time sent on save is when the screen
   * loaded, not when the button was pressed.
   */
  private String now;//当前时间

  /**
   * Filled asynchronously by getWorkFollow. It stays empty until a successful response, and
   * onClick uses that emptiness to decide whether to open the picker.
   */
  private List<GetListFollowNameEntity.ResultBean> followPathData;

  /**
   * Filled asynchronously by getType. The mode picker shows whatever it holds when opened,
   * possibly nothing.
   */
  private List<GetSubDataDictionaryEntity.ResultBean.DsBean> followPathDataType;



  /**
   * Must run before initData, because setMd5 here creates the signatures and the lists that the
   * requests use.
   */
  @Override
  protected void initView() {
    super.initView();
    setContentView(R.layout.activity_recharge_add_layout);
    textViewCommonClientTitlePush.setText("新增充值");
    if (!hasFollow){
      linearLayoutFollowRecharge.setVisibility(View.GONE);
    }else {
      linearLayoutFollowRecharge.setVisibility(View.VISIBLE);
    }
    // Without this call, getWorkFollow and getType would call clear() on null lists.
    setMd5();
  }

  /**
   * 设置MD5加密各类
   */
  public  void  setMd5( ){
    // The popup methods later use this context to inflate views and create windows.
    context=AddRechargeManagerActivity.this;
    stringLoginName= App.getInstance().getUserName();
    //获取流程时，传递参数的MD5加密
    String stringProjectMd5=
        "loginName=" + stringLoginName
            + "&workflowType=充值"
            + "&key=sl";
    //新增充值时，传递参数的MD5加密
    String stringListMd5=
        "loginName=" + stringLoginName
            + "&customerId=" + App.getInstance().getClientID()
            + "&key=sl";
    //充值方式的MD5加密
    String stringListMd5Type=
        "loginName=" + stringLoginName
            + "&fieldName=" + "Top_up_mode"
            + "&key=sl";
    // Each signature is the MD5 of the query-style string, upper-cased. For a login "abc", the
    // signed text is "loginName=abc&fieldName=Top_up_mode" plus the fixed key part. Changing a
    // request parameter without changing its string here breaks the signature match.
    signType=MD5Util.encrypt(stringListMd5Type).toUpperCase();

    sign = MD5Util.encrypt(stringProjectMd5).toUpperCase();

    signAdd=MD5Util.encrypt(stringListMd5).toUpperCase();

    // Both lists are created here once. The request methods only clear and refill them.
    followPathData=new ArrayList<>();

    followPathDataType=new ArrayList<>();

  }

  @Override
  protected void initData() {
    super.initData();

    // The two requests run independently and may complete in either order. Nothing here waits for
    // one before starting the other.
    getWorkFollow();

    getType();

    setNowTime();
  }

  /**
   * 返回上级界面
   */
  public void onClickBack() {
    finish();
  }

  @Override
  public void backgroundAlpha(float bgAlpha) {
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.alpha = bgAlpha;
    getWindow().setAttributes(lp);
  }

  //设置当前时间
  public void setNowTime(){
    // android.text.format.Time is read field by field. Its month is zero-based, so March arrives
    // as 2 and is passed to TimeSetUtil unchanged.
    time = new Time();
    time.setToNow(); // 取得系统时间。

    year= time.year;
    month = time.month;
    day=time.monthDay;

    hour=time.hour;
    minute=time.minute;
    second=time.second;
    now=TimeSetUtil.getNowTime(year, month, day, hour, minute, second);
  }

  /**
   * 获取所属流程
   */
  public void getWorkFollow(){

    // Cleared first so a repeated call replaces the list instead of appending duplicates.
    followPathData.clear();
    //网络请求的回调接口
    HttpOnNextListener httpOnNextListenerDetail = new
        HttpOnNextListener<GetListFollowNameEntity>() {
          @Override
          public void onNext(GetListFollowNameEntity entity) {
            // Only a success code of 1 fills the list. Any other code shows the server message and
            // leaves the list empty.
            if (entity.getSuccess() == 1) {
              for (int i = 0; i < entity.getResult().size(); i++) {
                GetListFollowNameEntity.ResultBean resultBean
                    = entity.getResult().get(i);
                followPathData.add(resultBean);
              }
            } else {
              App.showToast(entity.getMsg());
            }
          }
          @Override
          public void onError(Throwable e) {
            // On a network failure the list stays empty, so tapping the workflow field later shows
            // the "no workflow needed" toast.
            super.onError(e);
            App.showToast(e.getMessage());
          }
        };
    GetListFollowNameApi getListFollowNameApi = new GetListFollowNameApi(
        httpOnNextListenerDetail, this);
    getListFollowNameApi.setLoginName(stringLoginName);
    // This value must stay identical to the workflowType text inside the sign string, or the
    // signature will not match.
    getListFollowNameApi.setWorkflowType("充值");
    getListFollowNameApi.setStringSign(sign);

    HttpManager.getInstance().doHttpDeal(getListFollowNameApi);
  }



  /**
   * 获取充值方式
   */
  public void getType(){

    followPathDataType.clear();
    //网络请求的回调接口
    HttpOnNextListener httpOnNextListenerDetail = new
        HttpOnNextListener<GetSubDataDictionaryEntity>() {
          @Override
          public void onNext(GetSubDataDictionaryEntity entity) {
            if (entity.getSuccess() == 1) {
              // The recharge modes arrive under result.ds. Each entry is appended in server order.
              for (int i = 0; i < entity.getResult().getDs().size(); i++) {
                GetSubDataDictionaryEntity.ResultBean.DsBean resultBean
                    = entity.getResult().getDs().get(i);
                followPathDataType.add(resultBean);
              }
            } else {
              App.showToast(entity.getMsg());
            }
          }
          @Override
          public void onError(Throwable e) {
            super.onError(e);
            App.showToast(e.getMessage());
          }
        };
    GetSubDataDictionaryApi getListFollowNameApi = new GetSubDataDictionaryApi(
        httpOnNextListenerDetail, this);
    getListFollowNameApi.setName(stringLoginName);
    // This field name must match the one in the signType string.
    getListFollowNameApi.setFiledName("Top_up_mode");
    getListFollowNameApi.setSign(signType);

    HttpManager.getInstance().doHttpDeal(getListFollowNameApi);
  }

  /**
   * One handler for several views, dispatched on the view id. Ids not listed here are ignored.
   */
  public void onClick(View view) {
    int id = view.getId();
    if(id == R.id.button_recharge_add_save){
      String workflowName = textViewWorkFlowNumberRemarkRechargeAdd.getText().toString();
      String amount = editTextNumberRemarkRechargeAddRight.getText().toString();
      String type = textViewTypeRechargeAdd.getText().toString();
      String remark = editTextRemarkRechargeAddRight.getText().toString();
      // Rejects an empty mode or the placeholder text the field shows before a pick. The amount is
      // only checked for being non-empty; converting it to a double is left to
      // StringUtil.StringToDouble.
      if (StringUtil.isEmpty(type) || type.equals("请选择")) {
        App.showToast("请选择充值方式");
      } else if (StringUtil.isEmpty(amount)) {
        App.showToast("请填写充值金额");
      } else {
        // Sends the load-time timestamp in now, not the moment of saving.
        addRechage(remark,now,StringUtil.StringToDouble(amount), type);
      }
    }else if(id == R.id.text_view_type_recharge_add){
      setPopType();
    }else if(id == R.id.text_view_work_flow_number_remark_recharge_add){
      // An empty list covers several cases: no workflows exist, the request has not returned, or
      // it failed. All three show the same toast.
      if (followPathData.size() != 0) {
        setPopWorkFollow();
      } else {
        App.showToast("此次添加，无需选择流程");
      }}
  }

  /**
   * 工作跟进PopupWindow
   */
  public void setPopWorkFollow() {

    // Tapping the field again while the popup is open closes it, which makes the field a toggle.
    if (sfPopupWindow != null && sfPopupWindow.isShowing()) {

      sfPopupWindow.dismiss();
      backgroundAlpha(1f);

    } else {
      //设置contentView
      LayoutInflater inflater = LayoutInflater.from(context);
      // The content view, list and adapter are rebuilt on each open, so they reflect the list's
      // contents at that moment.
      popView = inflater.inflate(R.layout.pop_menulist_sort, null);
      listViewSort = (ListView) popView.findViewById(R.id.menulist_sort);

      CommonAdapter<GetListFollowNameEntity.ResultBean> commonAdapter;
      commonAdapter =
          new CommonAdapter<GetListFollowNameEntity.ResultBean>(
              context, followPathData, R.layout.item_pop_client_enter_layout) {

            @Override
            public void setViewData(ViewHolder helper,
                                    GetListFollowNameEntity.ResultBean clientDetailEntity, int position) {
              TextView textViewSort = (TextView) helper.getView(R.id.menuitem_sort_right);
              // Concatenating with "" turns a null name into the text "null" instead of throwing.
              String name = clientDetailEntity.getMainworkflow_name() + "";

              setTextViewShowText(textViewSort, name);

            }
          };

      listViewSort.setAdapter(commonAdapter);
      // Called right after setAdapter, so it only matters if the list changes while the popup is
      // open.
      commonAdapter.notifyDataSetChanged();//更新数据
      listViewSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View itemView,
                                int position, long itemId) {
          // A pick closes the popup and restores the background alpha before the form is updated.
          if (sfPopupWindow != null && sfPopupWindow.isShowing()) {
            sfPopupWindow.dismiss();
            backgroundAlpha(1f);
          }
          textViewWorkFlowNumberRemarkRechargeAdd.setText(followPathData.get(position).getMainworkflow_name());
          // The workflow id arrives as a string and is converted here. The result is what
          // addRechage sends as workflowid.
          workFollowId=StringUtil.StringToInt(followPathData.get(position).getMainWorkflowid());
        }
      });

      // The height is one third of the screen. For example, 1920 pixels gives 1920 * 1 / 3 = 640,
      // with integer division dropping any remainder.
      sfPopupWindow = new SFPopupWindow(context);
      //屏幕高度的三分之一
      int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;

      // 设置弹出窗体的View
      sfPopupWindow.setContentView(popView);
      // 设置弹出窗体的高
      sfPopupWindow.setHeight(height);
      // 设置弹出窗体的宽
      sfPopupWindow.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
      // 设置弹出窗体动画效果
      sfPopupWindow.setAnimationStyle(R.style.AnimationPreview);

      // 刷新状态
      sfPopupWindow.update();
      sfPopupWindow.setBackgroundDrawable(new BitmapDrawable());

      // The dismiss listener restores alpha whenever the popup closes, whatever path closed it.
      sfPopupWindow.setOnDismissListener(new poponDismissListener());
      // Dims the screen behind the popup. Every dismissal path sets the alpha back to 1.
      backgroundAlpha(0.6f);
      sfPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
      sfPopupWindow.setTouchable(true);
      sfPopupWindow.setOutsideTouchable(true);
      sfPopupWindow.setFocusable(true);

      // 在底部居中显示
      sfPopupWindow.showAtLocation(textViewWorkFlowNumberRemarkRechargeAdd, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

      // A touch outside the popup dismisses it and consumes the event. All other touches fall
      // through to normal handling.
      sfPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          // 如果Window之外接触，则popWindow消失
          if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            sfPopupWindow.dismiss();
            backgroundAlpha(1f);
            return true;
          }
          return false;
        }
      });
    }
  }

  /**
   * 类名称: poponDismissListener
   * 类描述: 当popupWindow消时，恢复其为原来的颜色
   */
  class poponDismissListener implements PopupWindow.OnDismissListener {
    /**
     * Shared by both popups, so either one closing restores full opacity.
     */
    @Override
    public void onDismiss() {
      backgroundAlpha(1f);
    }
  }

  /**
   * 充值方式PopupWindow
   */
  public void setPopType() {

    // Same toggle and rebuild-per-open pattern as the workflow popup, driven by
    // followPathDataType.
    if (sfPopupWindowType != null && sfPopupWindowType.isShowing()) {

      sfPopupWindowType.dismiss();
      backgroundAlpha(1f);

    } else {
      //设置contentView
      LayoutInflater inflater = LayoutInflater.from(context);
      popViewType = inflater.inflate(R.layout.pop_menulist_sort, null);
      listViewSortType = (ListView) popViewType.findViewById(R.id.menulist_sort);

      CommonAdapter<GetSubDataDictionaryEntity.ResultBean.DsBean> commonAdapter;
      commonAdapter =
          new CommonAdapter<GetSubDataDictionaryEntity.ResultBean.DsBean>(
              context, followPathDataType, R.layout.item_pop_client_enter_layout) {

            @Override
            public void setViewData(ViewHolder helper,
                                    GetSubDataDictionaryEntity.ResultBean.DsBean clientDetailEntity, int position) {
              TextView textViewSort = (TextView) helper.getView(R.id.menuitem_sort_right);
              // A null Chinese name becomes the text "null", the same as in the workflow list.
              String name = clientDetailEntity.getChinese_name()+"";

              setTextViewShowText(textViewSort, name);

            }
          };

      listViewSortType.setAdapter(commonAdapter);
      commonAdapter.notifyDataSetChanged();//更新数据
      listViewSortType.setOnItemClickListener(new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View itemView,
                                int position, long itemId) {
          if (sfPopupWindowType != null && sfPopupWindowType.isShowing()) {
            sfPopupWindowType.dismiss();
            backgroundAlpha(1f);
          }
          // Only the display name is kept. The save path reads this text back and sends it as the
          // recharge mode.
          textViewTypeRechargeAdd.setText(followPathDataType.get(position).getChinese_name());
        }
      });

      sfPopupWindowType = new SFPopupWindow(context);
      //屏幕高度的三分之一
      int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;

      // 设置弹出窗体的View
      sfPopupWindowType.setContentView(popViewType);
      // 设置弹出窗体的高
      sfPopupWindowType.setHeight(height);
      // 设置弹出窗体的宽
      sfPopupWindowType.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
      // 设置弹出窗体动画效果
      sfPopupWindowType.setAnimationStyle(R.style.AnimationPreview);
      // The dismiss listener and the dim are set before the popup is shown here. The workflow
      // popup does these steps in a different order.
      sfPopupWindowType.setOnDismissListener(new poponDismissListener());
      backgroundAlpha(0.6f);
      sfPopupWindowType.update();
      sfPopupWindowType.setBackgroundDrawable(new BitmapDrawable());
      sfPopupWindowType.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
      sfPopupWindowType.setTouchable(true);
      sfPopupWindowType.setOutsideTouchable(true);
      sfPopupWindowType.setFocusable(true);

      // 在底部居中显示
      sfPopupWindowType.showAtLocation(textViewTypeRechargeAdd, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

      // Outside touches close this popup the same way they close the workflow popup.
      sfPopupWindowType.setTouchInterceptor(new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          // 如果Window之外接触，则popWindow消失
          if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            sfPopupWindowType.dismiss();
            backgroundAlpha(1f);
            return true;
          }
          return false;
        }
      });
    }
  }

  /**
   * 添加充值
   */
  public void addRechage(String remark, String remarkTime, double amount, String type){

    //网络请求的回调接口
    HttpOnNextListener onNextListener
        = new HttpOnNextListener<GetRechargeManagerAddEntity>() {
      // The server message is shown whether or not the save succeeded. The screen closes only on a
      // success code of 1. No onError override is given, so failures use HttpOnNextListener's
      // default handling.
      @Override
      public void onNext(GetRechargeManagerAddEntity entity) {
        App.showToast(entity.getMsg());
        if (entity.getSuccess() == 1) {
          AddRechargeManagerActivity.this.finish();
        }
      }
    };
    GetRechargeManagerAddApi getRechargeManagerAddApi = new GetRechargeManagerAddApi(
        onNextListener, this);
    getRechargeManagerAddApi.setName(stringLoginName);
    getRechargeManagerAddApi.setSign(signAdd);
    // The customer id is read again here. The signAdd signature covers the value read when setMd5
    // ran.
    getRechargeManagerAddApi.setCustomerId(App.getInstance().getClientID());
    getRechargeManagerAddApi.setRemark(remark);
    // The remarkTime argument, the load-time timestamp, is sent in the remark4 slot.
    getRechargeManagerAddApi.setRemark4(remarkTime);
    getRechargeManagerAddApi.setTop_up_amount(amount);
    getRechargeManagerAddApi.setTop_up_mode(type);
    getRechargeManagerAddApi.setTop_up_user(App.getInstance().
        getUserNameNotExcludeOther());
    // This stays 0 unless a workflow was picked from the popup.
    getRechargeManagerAddApi.setWorkflowid(workFollowId);

    HttpManager.getInstance().doHttpDeal(getRechargeManagerAddApi);

  }

}
