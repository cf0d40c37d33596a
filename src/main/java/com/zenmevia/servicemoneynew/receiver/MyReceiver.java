/*
 * Handles push-service broadcasts by action. Registration, notification-received, rich-push and
 * connection events are only logged. A custom message has its extra JSON parsed into the static
 * id, type and jsonObject fields, and the "LoginOut" type logs the user out on the spot. A later
 * notification-opened broadcast switches on whatever type was stored last: it saves id through an
 * App setter and starts the matching detail screen. If no custom message has set type, it is still
 * empty and opening a notification starts nothing.
 */
package com.zenmevia.servicemoneynew.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenmevia.servicemoneynew.activity.AdsActivity;
import com.zenmevia.servicemoneynew.activity.work.WorkDialyDetailActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.AskForLeaveApproveActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.OrderTodoActivity;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.im.event.MessageEvent;
import com.zenmevia.servicemoneynew.im.model.FriendshipInfo;
import com.zenmevia.servicemoneynew.im.model.GroupInfo;
import com.zenmevia.servicemoneynew.pushactivity.PushApplyForMoneyDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushBonusDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushCompanyNewsDetailsActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushExpenseAccountDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushFollowDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushGiveAndExchangeDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushOrderDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushRechargeManagerDetailActivity;
import com.zenmevia.servicemoneynew.pushactivity.PushResignCheckActivity;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    /**
     * Static, so the value set by one broadcast is still there when a later onReceive runs on
     * another instance; the notification-opened branch reads it.
     */
    private static String type = "";//类型
    /**
     * Raw id string from the last parsed custom message; each switch case converts it with
     * StringUtil.toInt before saving it.
     */
    private static String id = "";
    /**
     * Kept from the last custom message so the "订单" case can later read its "frequency" field.
     */
    private static JSONObject jsonObject;
    /**
     * Only used inside the custom-message branch to hold the extra JSON text before parsing.
     */
    private String extra;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            LogUtils.i("llll", "[MyReceiver] " + "接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            LogUtils.i("llll", "[MyReceiver] " + "接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            //接收到推送下来的自定义消息 EXTRA_EXTRA
            LogUtils.i("llll", "[MyReceiver] " + "接收到推送下来的自定义消息 EXTRA_EXTRA: " + bundle.getString("cn.jpush.android.EXTRA"));
            //接收到推送下来的自定义消息
            extra = bundle.getString("cn.jpush.android.EXTRA");
            try {
                // If the text is not valid JSON, the catch only prints the trace and id and type
                // keep their earlier values. If "id" parses but "type" is missing, id is updated
                // while type stays from the previous message.
                jsonObject = new JSONObject(extra);
                //id
                id = jsonObject.getString("id");
                //type标签
                type = jsonObject.getString("type");
                // Only "LoginOut" acts right away; every other type is just stored for a later
                // notification-opened broadcast.
                if (type.equals("LoginOut")) {
                    //登出,清空登录状态并跳转到AdsActivity
                    Intent intent1=new Intent();
                    // Sent through the application context so any receiver registered for
                    // "action_finish_main" hears it before AdsActivity is started.
                    intent1.setAction("action_finish_main");
                    App.getApp().sendBroadcast(intent1);
                    Intent intent2 = new Intent(context, AdsActivity.class);
                    // The receiver's context is not an Activity, so starting an activity from it
                    // needs FLAG_ACTIVITY_NEW_TASK; SINGLE_TOP reuses AdsActivity if it is already
                    // on top.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // Persisted login flags, alias state and the saved signature and its name are
                    // all reset before the new screen starts, so it opens with the logged-out
                    // state already stored.
                    App.getInstance().saveExitApp(true);
                    App.getInstance().setBooleanAppSelfLogin(false);
                    App.getInstance().saveSetAliasState(false);
                    App.getInstance().saveUserSig("");
                    App.getInstance().saveUserSigName("");
                    MessageEvent.getInstance().clear();//清空所有聊天
                    FriendshipInfo.getInstance().clear();//清空所有联系人
                    GroupInfo.getInstance().clear();//清空所有群组
                    context.startActivity(intent2);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            LogUtils.i("llll", "[MyReceiver] " + "接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
            LogUtils.i("llll", "extra-->" + bundle.getString("cn.jpush.android.EXTRA"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            LogUtils.i("llll", "[MyReceiver] " + "用户点击打开了通知");
            //跳转到详情
            LogUtils.i("llll", "[MyReceiver] " + "用户点击打开了通知type" + type);
            // A string switch compares with equals. type starts as "" and JSONObject.getString
            // never yields null, so the switch cannot get a null. The cases pass the record id
            // through App setters rather than intent extras.
            switch (type) {
                // Example: after a custom message {"id":"42","type":"订单提醒"}, opening a
                // notification passes "42" through StringUtil.toInt, saves it with
                // saveClientOrderID and starts PushOrderDetailActivity.
                case "订单提醒":
                    //订单提醒-->PushOrderDetailActivity
                    Intent intent9 = new Intent(context, PushOrderDetailActivity.class);
                    intent9.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    App.getInstance().saveClientOrderID(StringUtil.toInt(id));
                    context.startActivity(intent9);
                    break;
                case "跟踪提醒":
                    //最新提议:跟踪
                    Intent intent10 = new Intent(context, PushFollowDetailActivity.class);
                    intent10.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    App.getInstance().saveFollowID(StringUtil.toInt(id));
                    context.startActivity(intent10);
                    break;
                case "工作日志":
                    //最新提议:工作日志
                    Intent intent8 = new Intent(context, WorkDialyDetailActivity.class);
                    intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // WorkDialyDetailActivity gets initType 1 here; the id itself goes through
                    // saveWorkDialyRecoredID.
                    intent8.putExtra("initType", 1);
                    App.getInstance().saveWorkDialyRecoredID(StringUtil.toInt(id));
                    context.startActivity(intent8);
                    break;
                case "充值":
                    //充值
                    Intent intent7 = new Intent(context, PushRechargeManagerDetailActivity.class);
                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    App.getInstance().saveRechargeMoneyID(StringUtil.toInt(id));
                    context.startActivity(intent7);
                    break;
                case "奖励积分":
                    //积分奖励
                    Intent intent6 = new Intent(context, PushBonusDetailActivity.class);
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    App.getInstance().saveIntegerRewardCoinsID(StringUtil.toInt(id));
                    context.startActivity(intent6);
                    break;
                case "请假":
                    //请假-->AskForLeaveApproveActivity
                    Intent intent5 = new Intent(context, AskForLeaveApproveActivity.class);
                    // Leave, overtime and business trip all open AskForLeaveApproveActivity, told
                    // apart by the "type" extra (3, 1 and 2 respectively) and by which App setter
                    // stores the id. isPushInit marks the launch as coming from a push.
                    intent5.putExtra("type", 3);
                    intent5.putExtra("isPushInit", true);
                    intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    App.getInstance().saveAskForLeaveID(StringUtil.toInt(id));
                    context.startActivity(intent5);
                    break;
                case "加班":
                    //加班-->AskForLeaveApproveActivity
                    Intent intent4 = new Intent(context, AskForLeaveApproveActivity.class);
                    intent4.putExtra("type", 1);
                    intent4.putExtra("isPushInit", true);
                    intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    App.getInstance().saveWorkOverTimeID(StringUtil.toInt(id));
                    context.startActivity(intent4);
                    break;
                case "订单":
                    //订单-->OrderTodoActivity
                    Intent intent3 = new Intent(context, OrderTodoActivity.class);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // Shares saveClientOrderID with the "订单提醒" case but opens OrderTodoActivity
                    // instead.
                    App.getInstance().saveClientOrderID(StringUtil.toInt(id));
                    try {
                        // Read from the stored jsonObject of the last custom message; if
                        // "frequency" is absent, the catch logs it and the activity still starts,
                        // only without the "cishu" extra.
                        String cishu = jsonObject.getString("frequency");
                        intent3.putExtra("cishu", cishu);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    context.startActivity(intent3);
                    break;
                case "报销":
                    //报销-->PushExpenseAccountDetailActivity
                    Intent intent2 = new Intent(context, PushExpenseAccountDetailActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    App.getInstance().saveExpenseAccountID(StringUtil.toInt(id));
                    context.startActivity(intent2);
                    break;
                case "出差":
                    //出差-->AskForLeaveApproveActivity
                    Intent intent1 = new Intent(context, AskForLeaveApproveActivity.class);
                    intent1.putExtra("type", 2);
                    intent1.putExtra("isPushInit", true);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    App.getInstance().saveBusinessTripID(StringUtil.toInt(id));
                    context.startActivity(intent1);
                    break;
                case "请款":
                    //请款-->PushApplyForMoneyDetailActivity
                    Intent intent11 = new Intent(context, PushApplyForMoneyDetailActivity.class);
                    intent11.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    App.getInstance().saveApplyMoneyID(StringUtil.toInt(id));
                    context.startActivity(intent11);
                    break;
                case "赠送/兑换":
                    Intent intent15 = new Intent(context, PushGiveAndExchangeDetailActivity.class);
                    intent15.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    App.getInstance().saveGiveExchangeID(StringUtil.toInt(id));
                    context.startActivity(intent15);
                    break;
                case "新闻":
                    Intent intent16 = new Intent(context, PushCompanyNewsDetailsActivity.class);
                    intent16.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    App.getInstance().saveNewsID(StringUtil.toInt(id));
                    context.startActivity(intent16);
                    break;
                case "考勤补签":
                    Intent intent17 = new Intent(context,PushResignCheckActivity.class);
                    intent17.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // This case stores its id with setAttdenceSignId, not with a save-prefixed
                    // setter like the other cases.
                    App.getInstance().setAttdenceSignId(StringUtil.toInt(id));
                    context.startActivity(intent17);
                    break;
                // Any type with no case, including the initial empty string, opens nothing.
                default:
                    break;
            }
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            LogUtils.i("llll", "[MyReceiver] " + "用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Reads false when the extra is absent.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            LogUtils.i("llll", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            // Any other action is only logged.
            LogUtils.i("llll", "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }
}
