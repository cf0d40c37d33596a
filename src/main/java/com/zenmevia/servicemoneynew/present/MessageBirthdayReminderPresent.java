/*
 * Fetches the user's birthday reminders from the server and shows them as a count badge, a
 * collapsible list and a count event sent on RxBus. The class works in one of two modes. Built
 * with a fragment and its views, getBirthdayRemindList fills the badge and list, then sends the
 * count read back from the badge. Built with a Screen, getBirthdayRemindListForActivity only sends
 * the result size. birthdayNumsChange() and birthdayReminderListShowOrNot both read the badge's
 * visibility and text, so the badge must be updated before either runs.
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
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetBirthdayRemindApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetBirthdayRemindEntity;
import com.zenmevia.servicemoneynew.event.BirthdayRemindEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageBirthdayReminderPresent extends MessageBasePresent implements AdapterView.OnItemClickListener{
    private Screen screen;
    private RxFragment rxFragment;
    private String userName;
    private String sign;
    private Context context;
    private TextView textViewBirthdayReminder;
    private ImageView imageViewBirthdayReminderPull;
    private RelativeLayout relativeLayoutDetailBirthdayReminder;
    private ListView listViewMessageDetailBirthdayReminder;
    private CommonAdapter<GetBirthdayRemindEntity.ResultBean> commonAdapterBirthdayReminder;
    /**
     * Whether the detail panel is expanded. Only birthdayReminderListShowOrNot flips it, and an
     * empty server result resets it to false.
     */
    private boolean isShowBirthday = false;
    /**
     * Backs both the adapter and onItemClick, so a row position indexes straight into it. The same
     * list object is kept across refreshes.
     */
    private List<GetBirthdayRemindEntity.ResultBean> listDataBirthdayReminder;
    private BirthdayRemindEvent birthdayRemindEvent;

    /**
     * Activity mode sets only the Screen and credentials, leaving every view, the context and the
     * list null. Only getBirthdayRemindListForActivity and birthdayNumsChange(int) work on such an
     * instance.
     */
    public MessageBirthdayReminderPresent(Screen screen, String userName, String sign){
        this.screen=screen;
        this.userName=userName;
        this.sign=sign;
    }

    /**
     * Fragment mode keeps the fragment that getBirthdayRemindList passes to its request, plus the
     * views that its response updates.
     */
    public MessageBirthdayReminderPresent(RxFragment rxFragment, String userName, String sign,
                                          Context context, RelativeLayout relativeLayoutDetailBirthdayReminder,
                                          TextView textViewBirthdayReminder, ImageView imageViewBirthdayReminderPull,
                                          ListView listViewMessageDetailBirthdayReminder){
        this.rxFragment=rxFragment;
        this.userName=userName;
        this.sign=sign;
        this.context=context;
        this.relativeLayoutDetailBirthdayReminder=relativeLayoutDetailBirthdayReminder;
        this.textViewBirthdayReminder=textViewBirthdayReminder;
        this.imageViewBirthdayReminderPull=imageViewBirthdayReminderPull;
        this.listViewMessageDetailBirthdayReminder=listViewMessageDetailBirthdayReminder;
        listDataBirthdayReminder=new ArrayList<>();
    }

    public void getBirthdayRemindList(){
        GetBirthdayRemindApi getBirthdayRemindApi=new GetBirthdayRemindApi(new HttpOnNextListener<GetBirthdayRemindEntity>() {
            @Override
            public void onNext(GetBirthdayRemindEntity getBirthdayRemindEntity) {
                // Any success value other than 1 leaves views, list and event untouched.
                if (getBirthdayRemindEntity.getSuccess()==1){
                    if (getBirthdayRemindEntity.getResult().size()==0){
                        // With no reminders the panel collapses, the badge hides and the arrow
                        // resets, so a later toggle shows a toast rather than an empty panel.
                        relativeLayoutDetailBirthdayReminder.setVisibility(View.GONE);
                        textViewBirthdayReminder.setVisibility(View.INVISIBLE);
                        imageViewBirthdayReminderPull.setBackgroundResource(R.mipmap.not_open_message_new);
                        isShowBirthday=false;
                        // Called after the badge becomes invisible, so the event carries 0
                        // whatever text the badge still holds.
                        birthdayNumsChange();
                    }else {
                        textViewBirthdayReminder.setVisibility(View.VISIBLE);
                        // The badge text doubles as the stored count. With 3 results it becomes
                        // "3", and birthdayNumsChange() on the next line parses it back and sends
                        // 3.
                        textViewBirthdayReminder.setText(getBirthdayRemindEntity.getResult().size()+"");
                        birthdayNumsChange();
                        // Cleared first so a refresh replaces the previous rows instead of
                        // appending to them.
                        listDataBirthdayReminder.clear();
                        for (int i = 0; i < getBirthdayRemindEntity.getResult().size(); i++) {
                            GetBirthdayRemindEntity.ResultBean resultBean=getBirthdayRemindEntity.getResult().get(i);
                            listDataBirthdayReminder.add(resultBean);
                        }
                        // Runs only after the list is refilled, because the new adapter is built
                        // over this same list.
                        setListViewBirthdayRemind();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.d("网络请求错误，消息页面",e.getMessage());
            }
        },rxFragment);
        getBirthdayRemindApi.setUsername(userName);
        getBirthdayRemindApi.setSign(sign);
        // Fragment mode sends the fragment-bound request through doHttpDealFragment. The activity
        // variant uses doHttpDeal with the Screen.
        HttpManager.getInstance().doHttpDealFragment(getBirthdayRemindApi);
    }

    public void getBirthdayRemindListForActivity(){
        GetBirthdayRemindApi getBirthdayRemindApi=new GetBirthdayRemindApi(new HttpOnNextListener<GetBirthdayRemindEntity>() {
            @Override
            public void onNext(GetBirthdayRemindEntity getBirthdayRemindEntity) {
                if (getBirthdayRemindEntity.getSuccess()==1){
                    if (getBirthdayRemindEntity.getResult().size()==0){
                        // Both branches only forward the size, since no views exist in this mode.
                        birthdayNumsChange(0);
                    }else {
                        birthdayNumsChange(getBirthdayRemindEntity.getResult().size());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.d("网络请求错误，消息页面",e.getMessage());
            }
        },screen);
        getBirthdayRemindApi.setUsername(userName);
        getBirthdayRemindApi.setSign(sign);
        HttpManager.getInstance().doHttpDeal(getBirthdayRemindApi);
    }

    /**
     * Builds a new adapter on every call over listDataBirthdayReminder, showing customer name and
     * birth time. Appending "" turns a null value into the text "null" instead of passing null.
     */
    public void setListViewBirthdayRemind(){
        commonAdapterBirthdayReminder =new CommonAdapter<GetBirthdayRemindEntity.ResultBean>(context,listDataBirthdayReminder,R.layout.item_work_reminder_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetBirthdayRemindEntity.ResultBean data, int position) {
                TextView textViewName=holder.getView(R.id.text_view_work_reminder_name);
                TextView textViewContent=holder.getView(R.id.text_view_work_reminder_content);
                setTextViewShowText(textViewName,data.getCustomername()+"");
                setTextViewShowText(textViewContent,data.getBirthtime()+"");
            }
        };
        listViewMessageDetailBirthdayReminder.setAdapter(commonAdapterBirthdayReminder);
        commonAdapterBirthdayReminder.notifyDataSetChanged();
        // Registers this presenter so that taps on the list reach onItemClick.
        listViewMessageDetailBirthdayReminder.setOnItemClickListener(this);
    }

    /**
     * Takes the count from the badge rather than from a parameter. A badge that is not visible
     * reports 0; otherwise the badge text is parsed and sent.
     */
    public void birthdayNumsChange(){
        int nums= StringUtil.toInt(textViewBirthdayReminder.getText().toString());
        birthdayRemindEvent=new BirthdayRemindEvent();
        if (textViewBirthdayReminder.getVisibility()!=View.VISIBLE){
            birthdayRemindEvent.setNum(0);
        }else {
            birthdayRemindEvent.setNum(nums);
        }
        RxBus.getBus().send(birthdayRemindEvent);
    }

    /**
     * Sends the given count as is, for callers that have no badge view.
     */
    public void birthdayNumsChange(int nums){
        birthdayRemindEvent=new BirthdayRemindEvent();
        birthdayRemindEvent.setNum(nums);
        RxBus.getBus().send(birthdayRemindEvent);
    }

    /**
     * Toggles the panel and arrow only while the badge is visible, which the fetch makes so only
     * for a non-empty result; otherwise it shows a toast.
     */
    public void birthdayReminderListShowOrNot(){
        if (textViewBirthdayReminder.getVisibility()==View.VISIBLE){
            if (isShowBirthday){
                relativeLayoutDetailBirthdayReminder.setVisibility(View.GONE);
                imageViewBirthdayReminderPull.setBackgroundResource(R.mipmap.not_open_message_new);
            }else {
                relativeLayoutDetailBirthdayReminder.setVisibility(View.VISIBLE);
                imageViewBirthdayReminderPull.setBackgroundResource(R.mipmap.open_message_new);
            }
            // Flipped after the views change, so the flag names the state just shown.
            isShowBirthday=!isShowBirthday;
        }else {
            App.showToast("暂无数据");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Checks the list's view ID so only taps from the birthday list are handled.
        switch (parent.getId()){
            case R.id.list_view_message_detail_birthday_reminder:
                Intent intentBirthdayRemind=new Intent(context,ClientDetailActivity.class);
                // The row ID is turned into a string, parsed and saved in App; the intent itself
                // carries no extras.
                App.getInstance().saveClientID(StringUtil.toInt(""+listDataBirthdayReminder.get(position).getId()));
                context.startActivity(intentBirthdayRemind);
            break;
        }
    }
}
