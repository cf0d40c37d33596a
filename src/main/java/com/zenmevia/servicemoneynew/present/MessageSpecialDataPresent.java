/*
 * Loads the special reminder list for the message page, shows its size as a badge and an
 * expandable list, and opens a per-module list screen when a row is clicked. With the fragment
 * constructor, getSpecialReminderListData refills listDataSpecialReminder, writes the count into
 * textViewSpecialReminder, rebuilds the adapter and posts a SpecialReminderNumsEvent on RxBus.
 * specialReminderListShowOrNot then expands or collapses the list, and onItemClick maps the row's
 * module text to one of six activities. With the Screen constructor only
 * getSpecialReminderListDataForActivity and specialReminderNumsChange(int) apply; they post the
 * count without touching any view.
 */
package com.zenmevia.servicemoneynew.present;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.special.SpecialBonusListActivity;
import com.zenmevia.servicemoneynew.activity.special.SpecialExchangeListActivity;
import com.zenmevia.servicemoneynew.activity.special.SpecialFollowListActivity;
import com.zenmevia.servicemoneynew.activity.special.SpecialOrderListActivity;
import com.zenmevia.servicemoneynew.activity.special.SpecialRechargeListActivity;
import com.zenmevia.servicemoneynew.activity.special.SpecialTypeListActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetSpecialReminderListDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetSpecialReminderListDetailEntity;
import com.zenmevia.servicemoneynew.event.SpecialReminderNumsEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页面的提醒的数据
 */

public class MessageSpecialDataPresent extends MessageBasePresent implements AdapterView.OnItemClickListener{
    /**
     * Set only by the three-argument constructor and handed to the request in
     * getSpecialReminderListDataForActivity.
     */
    private Screen screen;
    /**
     * True while the reminder list is expanded. specialReminderListShowOrNot toggles it and an
     * empty refresh clears it.
     */
    private boolean isShowSpecialReminder = false;
    /**
     * A new event is created for each send; this field just keeps the last one posted.
     */
    private SpecialReminderNumsEvent specialReminderNumsEvent;

    /**
     * Set only by the fragment constructor and handed to the request in
     * getSpecialReminderListData.
     */
    private RxFragment rxFragment;
    private String userName ;
    /**
     * Sent with the login name on both requests through setStringSign.
     */
    private String signSpecial ;
    private Context context;
    private RelativeLayout relativeLayoutDetailSpecialReminder;
    private TextView textViewSpecialReminder;
    private ImageView imageViewSpecialReminderPull;
    private ListView listViewMessageDetailSpecialReminder;
    /**
     * Backing list shared with the adapter; onItemClick reads the module and id of the clicked row
     * from it by position, so its order must match the rows shown.
     */
    private List<GetSpecialReminderListDetailEntity.ResultBean> listDataSpecialReminder ;

    private CommonAdapter<GetSpecialReminderListDetailEntity.ResultBean> commonAdapterSpecialReminder;

    /**
     * Activity path: context, the views and listDataSpecialReminder stay null, so only
     * getSpecialReminderListDataForActivity and specialReminderNumsChange(int) are meant for
     * instances built this way.
     */
    public MessageSpecialDataPresent(Screen screen, String userName, String signSpecial) {
        this.screen = screen;
        this.userName = userName;
        this.signSpecial = signSpecial;
    }

    public MessageSpecialDataPresent(RxFragment rxFragment, String userName, String signSpecial, Context context, RelativeLayout relativeLayoutDetailSpecialReminder, TextView textViewSpecialReminder, ImageView imageViewSpecialReminderPull, ListView listViewMessageDetailSpecialReminder) {
        this.rxFragment = rxFragment;
        this.userName = userName;
        this.signSpecial = signSpecial;
        this.context = context;
        this.relativeLayoutDetailSpecialReminder = relativeLayoutDetailSpecialReminder;
        this.textViewSpecialReminder = textViewSpecialReminder;
        this.imageViewSpecialReminderPull = imageViewSpecialReminderPull;
        this.listViewMessageDetailSpecialReminder = listViewMessageDetailSpecialReminder;

        // Created once so each fetch clears and refills the same list the adapter is built over.
        listDataSpecialReminder = new ArrayList<>();
    }

    /**
     * 获取消息页面提醒的数据
     */
    public void getSpecialReminderListData(){
        GetSpecialReminderListDetailApi api = new GetSpecialReminderListDetailApi(new HttpOnNextListener<GetSpecialReminderListDetailEntity>() {
            @Override
            public void onNext(GetSpecialReminderListDetailEntity getSpecialReminderListDetailEntity) {
                // A success value other than 1 leaves the badge, list and posted count unchanged.
                if (getSpecialReminderListDetailEntity.getSuccess() != 1){
                    return;
                }
                // Empty result: hide the list and badge and reset the toggle. Visibility must be
                // changed before specialReminderNumsChange, because that method posts 0 when the
                // badge is not VISIBLE.
                if (getSpecialReminderListDetailEntity.getResult().size() == 0){
                    relativeLayoutDetailSpecialReminder.setVisibility(View.GONE);
                    textViewSpecialReminder.setVisibility(View.INVISIBLE);
                    imageViewSpecialReminderPull.setBackgroundResource(R.mipmap.not_open_message_new);
                    isShowSpecialReminder = false;
                    specialReminderNumsChange();
                }else {
                    textViewSpecialReminder.setVisibility(View.VISIBLE);
                    // The badge shows the result size, e.g. 4 rows give "4";
                    // specialReminderNumsChange parses this text to post 4, so it must be set
                    // first.
                    textViewSpecialReminder.setText(""+getSpecialReminderListDetailEntity.getResult().size());
                    specialReminderNumsChange();

                    // Cleared before refilling so repeated fetches replace rather than append
                    // rows.
                    listDataSpecialReminder.clear();
                    for (int i = 0; i < getSpecialReminderListDetailEntity.getResult().size(); i++) {
                        GetSpecialReminderListDetailEntity.ResultBean items = getSpecialReminderListDetailEntity.getResult().get(i);
                        listDataSpecialReminder.add(items);
                    }
                    setListViewSpecialReminder();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failures are only logged; the badge, list and last posted count stay as they
                // were.
                LogUtils.d("网络请求错误，消息页面", e.getMessage());
            }
        }, rxFragment);
        api.setStringName(userName);
        api.setStringSign(signSpecial);
        // Both requests send the user id held in App and a fixed id of 0 along with name and sign.
        api.setUserid(App.getInstance().getUserID());
        api.setId(0);
        HttpManager.getInstance().doHttpDealFragment(api);
    }

    /**
     * 获取消息页面提醒的数据
     */
    public void getSpecialReminderListDataForActivity(){
        GetSpecialReminderListDetailApi api = new GetSpecialReminderListDetailApi(new HttpOnNextListener<GetSpecialReminderListDetailEntity>() {
            @Override
            public void onNext(GetSpecialReminderListDetailEntity getSpecialReminderListDetailEntity) {
                if (getSpecialReminderListDetailEntity.getSuccess() != 1){
                    return;
                }
                // Posts the result size (0 when empty) directly to the bus; no view is read or
                // changed on this path.
                if (getSpecialReminderListDetailEntity.getResult().size() == 0){
                    specialReminderNumsChange(0);
                }else {
                    specialReminderNumsChange(getSpecialReminderListDetailEntity.getResult().size());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.d("网络请求错误，消息页面", e.getMessage());
            }
        }, screen);
        api.setStringName(userName);
        api.setStringSign(signSpecial);
        api.setUserid(App.getInstance().getUserID());
        api.setId(0);
        // Uses doHttpDeal, matching the Screen passed to the request, where the fragment path uses
        // doHttpDealFragment.
        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     * 设置提醒的列表的显示
     */
    public void setListViewSpecialReminder(){
        // A new adapter is built after every non-empty fetch over listDataSpecialReminder; each
        // row shows the solution name and its count.
        commonAdapterSpecialReminder = new CommonAdapter<GetSpecialReminderListDetailEntity.ResultBean>(context, listDataSpecialReminder, R.layout.item_work_reminder_layout) {
            @Override
            public void setViewData(ViewHolder helper, GetSpecialReminderListDetailEntity.ResultBean result, int position) {
                TextView specialReminderName = helper.getView(R.id.text_view_work_reminder_name);
                TextView specialReminderContent = helper.getView(R.id.text_view_work_reminder_content);
                setTextViewShowText(specialReminderName,""+result.getSolutionname());
                setTextViewShowText(specialReminderContent,""+result.getCount());
            }
        };
        listViewMessageDetailSpecialReminder.setAdapter(commonAdapterSpecialReminder);
        commonAdapterSpecialReminder.notifyDataSetChanged();
        // Row clicks go to this presenter's onItemClick.
        listViewMessageDetailSpecialReminder.setOnItemClickListener(this);
    }

    /**
     * 提醒的数据的改变
     */
    public void specialReminderNumsChange(){
        // The count is read back from the badge text rather than the list size; a badge that is
        // not VISIBLE always yields 0.
        int reminderNums = StringUtil.toInt(textViewSpecialReminder.getText().toString());
        specialReminderNumsEvent = new SpecialReminderNumsEvent();
        if (textViewSpecialReminder.getVisibility()!= View.VISIBLE){
            specialReminderNumsEvent.setNum(0);
        }else {
            specialReminderNumsEvent.setNum(reminderNums);
        }
        RxBus.getBus().send(specialReminderNumsEvent);
    }

    /**
     * Posts num as given, without reading any view.
     */
    public void specialReminderNumsChange(int num){
        specialReminderNumsEvent = new SpecialReminderNumsEvent();

        specialReminderNumsEvent.setNum(num);
        RxBus.getBus().send(specialReminderNumsEvent);
    }

    /**
     * 切换提醒居列表的显示或者是隐藏
     */
    public void specialReminderListShowOrNot(){
        // Expanding or collapsing is allowed only while the badge is visible, i.e. the last
        // successful fetch returned rows; otherwise a toast is shown and the flag is untouched.
        if (textViewSpecialReminder.getVisibility()== View.VISIBLE){
            if (!isShowSpecialReminder){
                relativeLayoutDetailSpecialReminder.setVisibility(View.VISIBLE);
                imageViewSpecialReminderPull.setBackgroundResource(R.mipmap.open_message_new);
            }else {
                relativeLayoutDetailSpecialReminder.setVisibility(View.GONE);
                imageViewSpecialReminderPull.setBackgroundResource(R.mipmap.not_open_message_new);
            }
            // The flag flips only after the views change, so it always describes the state just
            // applied.
            isShowSpecialReminder = !isShowSpecialReminder;
        }else {
            App.showToast("暂无数据");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only clicks from list_view_message_detail_special_reminder are handled.
        if (parent.getId() == R.id.list_view_message_detail_special_reminder){
            // The module text decides which list screen opens; it is first mapped to an int code.
            String reminderType = listDataSpecialReminder.get(position).getModule();
            // Stays -1 for any module text not listed below; no case of the second switch matches
            // -1, so such a click does nothing.
            int intReminderType = -1;
            // A null module would make this string switch throw a NullPointerException.
            switch (reminderType){
                case "客户信息":
                    intReminderType = 0;
                    break;
                case "订单信息":
                    intReminderType = 1;
                    break;
                case "跟踪信息":
                    intReminderType = 2;
                    break;
                case "积分奖励信息":
                    intReminderType = 3;
                    break;
                case "客户充值记录":
                    intReminderType = 4;
                    break;
                case "赠送兑换记录":
                    intReminderType = 5;
                    break;
            }
            // Each code starts a different activity: 0 type list, 1 order list, 2 follow list, 3
            // bonus list, 4 recharge list, 5 exchange list.
            switch (intReminderType){
                case 0:
                    Intent intentToSpecialTypeListActivity = new Intent(context, SpecialTypeListActivity.class);
                    // Every case stores the clicked row's id in App through saveSpecialTypeId
                    // before starting the activity; the intent carries no extras, so this must
                    // happen before startActivity.
                    App.getInstance().saveSpecialTypeId(listDataSpecialReminder.get(position).getId());
                    context.startActivity(intentToSpecialTypeListActivity);
                    break;
                case 1:
                    Intent intentToSpecialOrderListActivity = new Intent(context, SpecialOrderListActivity.class);
                    // Same id hand-off through App as in case 0, here before opening the order
                    // list.
                    App.getInstance().saveSpecialTypeId(listDataSpecialReminder.get(position).getId());
                    context.startActivity(intentToSpecialOrderListActivity);
                    break;
                case 2:
                    Intent intentToSpecialFollowListActivity = new Intent(context, SpecialFollowListActivity.class);
                    // Same id hand-off through App, before opening the follow list.
                    App.getInstance().saveSpecialTypeId(listDataSpecialReminder.get(position).getId());
                    context.startActivity(intentToSpecialFollowListActivity);
                    break;
                case 3:
                    Intent intentToSpecialBonusListActivity = new Intent(context, SpecialBonusListActivity.class);
                    // Same id hand-off through App, before opening the bonus list.
                    App.getInstance().saveSpecialTypeId(listDataSpecialReminder.get(position).getId());
                    context.startActivity(intentToSpecialBonusListActivity);
                    break;
                case 4:
                    Intent intentToSpecialRechargeListActivity = new Intent(context, SpecialRechargeListActivity.class);
                    // Same id hand-off through App, before opening the recharge list.
                    App.getInstance().saveSpecialTypeId(listDataSpecialReminder.get(position).getId());
                    context.startActivity(intentToSpecialRechargeListActivity);
                    break;
                case 5:
                    Intent intentToSpecialExchangeListActivity = new Intent(context, SpecialExchangeListActivity.class);
                    // Same id hand-off through App, before opening the exchange list.
                    App.getInstance().saveSpecialTypeId(listDataSpecialReminder.get(position).getId());
                    context.startActivity(intentToSpecialExchangeListActivity);
                    break;
            }
        }
    }
}
