/*
 * Builds and shows a drop-down menu of client shortcuts under a title bar, and sends each tapped
 * row to a screen or a permission request. addPress rebuilds the row list from two index-aligned
 * arrays and binds it through CommonAdapter. It then creates a fresh popup and dims the host
 * window while the popup is open. The click handler switches on row position, so row order must
 * match the case numbers. The contacts and camera rows go through the fragment for runtime
 * permissions, and backgroundAlpha dims and restores a window whose context must be an Activity.
 */
package com.zenmevia.servicemoneynew.present;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.AroundClientActivity;
import com.zenmevia.servicemoneynew.activity.client.ClientAddClientActivity;
import com.zenmevia.servicemoneynew.activity.client.MyBusinessClientListActivity;
import com.zenmevia.servicemoneynew.activity.client.MyProductClientListActivity;
import com.zenmevia.servicemoneynew.activity.phonelist.PhoneListActivity;
import com.zenmevia.servicemoneynew.activity.total.TotalBonusListActivity;
import com.zenmevia.servicemoneynew.activity.total.TotalCallRobotListActivity;
import com.zenmevia.servicemoneynew.activity.total.TotalFollowListActivity;
import com.zenmevia.servicemoneynew.activity.total.TotalGiveAndExchangeListActivity;
import com.zenmevia.servicemoneynew.activity.total.TotalMeetingListActivity;
import com.zenmevia.servicemoneynew.activity.total.TotalOrderListActivity;
import com.zenmevia.servicemoneynew.activity.total.TotalRechargeListActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.bean.PopItem;
import com.zenmevia.servicemoneynew.fragment.FragmentClientFragment;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the fragment used for permission calls and starting the camera, and the context used to
 * inflate views, launch activities and dim the window. It also holds the popup currently shown,
 * which each addPress call replaces.
 */
public class ClientListAddPopWindowPresent {

    private FragmentClientFragment fragmentClientFragment;
    private Context context;
    private SFPopupWindow popupWindow;
    private ListView listViewPop;
    private RelativeLayout relativeLayoutTitle;

    private List<PopItem> popItemList;
    /**
     * Icons for the menu rows; entry i pairs with details[i] and with case i of the click switch,
     * so all three must change together.
     */
    private int[] imgRes = {R.mipmap.newly_increased, R.mipmap.round, R.mipmap.to_lead, R.mipmap.sweep,R.mipmap.tail_after,R.mipmap.indent,
    R.mipmap.recharge,R.mipmap.award,R.mipmap.presenter,R.mipmap.meeting,R.mipmap.recorder,R.mipmap.product_tai,R.mipmap.business_tai};
    /**
     * Row labels, thirteen entries matching imgRes one to one; the last two rows appear only when
     * StringUtil.isTaiTan() is true.
     */
    private String[] details = {"新增客户", "周边客户", "导入通讯录", "扫一扫","跟踪记录","订单记录","充值记录","奖励积分","赠送兑换","参会记录","录音记录","我的产品客户","我的行业客户"};

    /**
     * The list starts empty and is rebuilt on every addPress call; relativeLayoutTitle is the
     * anchor the popup drops down from.
     */
    public ClientListAddPopWindowPresent(FragmentClientFragment fragmentClientFragment, Context context, RelativeLayout relativeLayoutTitle) {
        this.fragmentClientFragment = fragmentClientFragment;
        this.context = context;
        this.relativeLayoutTitle = relativeLayoutTitle;
        popItemList = new ArrayList<>();
    }

    /**
     * Does not toggle: an open popup is dismissed and the window undimmed, and then a new popup is
     * built and shown anyway.
     */
    public void addPress() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            backgroundAlpha(1.0f);
        }
        View layout = LayoutInflater.from(context).inflate(R.layout.popwindow_layout, null);
        listViewPop = (ListView) layout.findViewById(R.id.list_view_pop);

        // A new list on each call keeps rows from an earlier call from piling up.
        popItemList = new ArrayList<>();
        for (int i = 0; i < details.length; i++) {
            PopItem popItem = new PopItem();
            // Both branches fill the item the same way; only the other branch leaves out rows 11
            // and 12.
            if(StringUtil.isTaiTan()){
                popItem.setDetail(details[i]);
                popItem.setImgRes(imgRes[i]);
            }else {
                popItem.setDetail(details[i]);
                popItem.setImgRes(imgRes[i]);
                // The skip happens after the item is filled, so that object is simply discarded.
                // These are the last two rows, so rows 0 to 10 keep their positions and still
                // match the switch cases. With all 13 rows shown, positions 11 and 12 open the
                // product and industry client screens.
                if(i == 11 || i == 12){
                    continue;
                }
            }
            popItemList.add(popItem);
        }
        // Each row shows its label in text_view_item_pop and its icon in image_view_item_pop.
        CommonAdapter commonAdapter = new CommonAdapter<PopItem>(layout.getContext(), popItemList, R.layout.item_list_popwindow) {
            @Override
            public void setViewData(ViewHolder holder, PopItem data, int position) {
                holder.setText(data.getDetail(), R.id.text_view_item_pop);
                holder.setImageRes(data.getImgRes(), R.id.image_view_item_pop);
            }
        };
        listViewPop.setAdapter(commonAdapter);

        //根据屏幕尺寸计算宽高
        int popupWidth = context.getResources().getDisplayMetrics().widthPixels * 1 / 2;
        int popupHeight = context.getResources().getDisplayMetrics().heightPixels * 1 / 3;
        popupWindow = new SFPopupWindow(context);
        popupWindow.setContentView(layout);             //设置显示的布局
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Half the screen width from above, for example 540 pixels on a 1080-pixel-wide display;
        // the height instead wraps the list.
        popupWindow.setWidth(popupWidth);               //设置宽度
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.update();
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Any dismissal, including a tap outside, restores full opacity, so the dimming set below
        // never outlives the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        // Dims the host window to 60 percent opacity while the menu is open.
        backgroundAlpha(0.6f);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The x offset equals the popup width, shifting the menu right of the anchor's left edge
        // by half the screen. With the anchor at x 0 on a 1080-pixel display, the menu spans 540
        // to 1080, the right half.
        popupWindow.showAsDropDown(relativeLayoutTitle, popupWidth, 0);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.update();
        // The listener is attached after showing; it reads popupWindow, which by then refers to
        // the popup built in this call.
        listViewPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position equals the row index built above, so case n handles details[n]. Each
                // navigation case starts its activity, then dismisses the popup and undims the
                // window.
                switch (position) {
                    case 0:
                        Intent intent = new Intent(context, ClientAddClientActivity.class);
                        context.startActivity(intent);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            backgroundAlpha(1.0f);
                        }
                        break;
                    case 1:
                        Intent intentClientList = new Intent(context, AroundClientActivity.class);
                        context.startActivity(intentClientList);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            backgroundAlpha(1.0f);
                        }
                        break;
                    case 2:
                        //设置导入方式中，检查通讯录权限(即获取取联系人的权限)
                        if (ContextCompat.checkSelfPermission(context,
                                Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                            // Without contacts permission it asks through the fragment with
                            // request code 2 and leaves the popup open; the contact list opens
                            // only when permission is already granted.
                            fragmentClientFragment.requestPermissions(
                                    new String[]{Manifest.permission.READ_CONTACTS},
                                    2);                          //权限没有授权
                        } else {
                            Intent intentPhoneList = new Intent(context, PhoneListActivity.class);
                            context.startActivity(intentPhoneList);
                            if (popupWindow != null && popupWindow.isShowing()) {
                                popupWindow.dismiss();
                                backgroundAlpha(1.0f);
                            }
                        }
                        break;
                    case 3:
                        // Checks camera permission through the fragment's helper. If it is
                        // missing, it requests code 1100 and keeps the popup open; otherwise the
                        // fragment starts the camera and the popup closes.
                        if (!fragmentClientFragment.hasPermission(
                                Manifest.permission.CAMERA, Manifest.permission.CAMERA)) {
                            fragmentClientFragment.requestPermission(1100, Manifest.permission.CAMERA);
                        } else {
                            fragmentClientFragment.startCamera();
                            if (popupWindow != null && popupWindow.isShowing()) {
                                popupWindow.dismiss();
                                backgroundAlpha(1.0f);
                            }
                        }
                        break;
                    case 4:
                        //跟踪记录
                        Intent intentFollowList = new Intent(context, TotalFollowListActivity.class);
                        context.startActivity(intentFollowList);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            backgroundAlpha(1.0f);
                        }
                        break;
                    case 5:
                        //订单记录
                        Intent intentOrderList = new Intent(context, TotalOrderListActivity.class);
                        context.startActivity(intentOrderList);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            backgroundAlpha(1.0f);
                        }
                        break;
                    case 6:
                        //充值记录
                        Intent recharge = new Intent(context, TotalRechargeListActivity.class);
                        context.startActivity(recharge);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            backgroundAlpha(1.0f);
                        }
                        break;
                    case 7:
                        //奖励积分
                        Intent awardClientInt = new Intent(context, TotalBonusListActivity.class);
                        context.startActivity(awardClientInt);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            backgroundAlpha(1.0f);
                        }
                        break;

                    case 8:
                        //赠送兑换记录
                        Intent giveAndExchange = new Intent(context, TotalGiveAndExchangeListActivity.class);
                        context.startActivity(giveAndExchange);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            backgroundAlpha(1.0f);
                        }
                        break;
                    case 9:
                        Intent meeting = new Intent(context, TotalMeetingListActivity.class);
                        context.startActivity(meeting);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            backgroundAlpha(1.0f);
                        }
                        break;
                    case 10:
                        //录音记录
                        Intent callRobot = new Intent(context, TotalCallRobotListActivity.class);
                        context.startActivity(callRobot);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            backgroundAlpha(1.0f);
                        }
                        break;
                    case 11:
                        //我的产品客户
                        Intent myTaiTai = new Intent(context, MyProductClientListActivity.class);
                        context.startActivity(myTaiTai);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            backgroundAlpha(1.0f);
                        }
                        break;

                    case 12:
                        //我的行业客户
                        Intent myHangYe = new Intent(context, MyBusinessClientListActivity.class);
                        context.startActivity(myHangYe);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            backgroundAlpha(1.0f);
                        }
                        break;

                    // Shows a toast for any position outside 0 to 12.
                    default:
                        App.showToast("当前暂时不可点击");
                        break;
                }
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // The context must be an Activity or this cast fails. The window's layout params are read,
        // alpha is changed, and they are written back, since setAttributes is what applies the
        // change.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
