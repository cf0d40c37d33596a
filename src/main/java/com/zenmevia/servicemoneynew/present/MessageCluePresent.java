/*
 * Loads the user's home clue entries from the server and reports them as a count badge, an
 * expandable list and a ClueHomeEvent on RxBus. A fragment-built instance uses getHomeClueList to
 * refresh the badge and list, then broadcasts the count read back from the badge. A Screen-built
 * instance uses getHomeClueListForActivity, which broadcasts only the result size. Both requests
 * add the user ID held by App to the username and sign. The badge's visibility and text are the
 * state that clueNumsChange() and clueListShowOrNot depend on.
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
import com.zenmevia.servicemoneynew.api.GetHomeClueApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetHomeClueEntity;
import com.zenmevia.servicemoneynew.event.ClueHomeEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageCluePresent extends MessageBasePresent implements AdapterView.OnItemClickListener{
    private Screen screen;
    private RxFragment rxFragment;
    private String userName;
    private String sign;
    private Context context;
    private TextView textViewClueReminder;
    private ImageView imageViewClueReminderPull;
    private RelativeLayout relativeLayoutDetailClueReminder;
    private ListView listViewMessageDetailClueReminder;
    private CommonAdapter<GetHomeClueEntity.ResultBean> commonAdapterClueReminder;
    /**
     * Tracks whether the clue panel is open. clueListShowOrNot toggles it, and an empty fetch
     * forces it back to false.
     */
    private boolean isShowClue=false;
    /**
     * Row data shared by the adapter and onItemClick; positions in the list view map straight onto
     * it.
     */
    private List<GetHomeClueEntity.ResultBean> listDataClueReminder;
    private ClueHomeEvent clueHomeEvent;

    /**
     * Only the Screen and credentials are set, so every view field, the context and the list stay
     * null. Only getHomeClueListForActivity and clueNumsChange(int) are usable.
     */
    public MessageCluePresent(Screen screen, String userName, String sign){
        this.screen=screen;
        this.userName=userName;
        this.sign=sign;
    }

    /**
     * Keeps the fragment handed to the request in getHomeClueList, together with the views its
     * response changes.
     */
    public MessageCluePresent(RxFragment rxFragment, String userName, String sign, Context context,
                              RelativeLayout relativeLayoutDetailClueReminder, TextView textViewClueReminder,
                              ImageView imageViewClueReminderPull, ListView listViewMessageDetailClueReminder){
        this.rxFragment=rxFragment;
        this.userName=userName;
        this.sign=sign;
        this.context=context;
        this.relativeLayoutDetailClueReminder=relativeLayoutDetailClueReminder;
        this.textViewClueReminder=textViewClueReminder;
        this.imageViewClueReminderPull=imageViewClueReminderPull;
        this.listViewMessageDetailClueReminder=listViewMessageDetailClueReminder;
        listDataClueReminder=new ArrayList<>();
    }

    public void getHomeClueList(){
        GetHomeClueApi getBirthdayRemindApi=new GetHomeClueApi(new HttpOnNextListener<GetHomeClueEntity>() {
            @Override
            public void onNext(GetHomeClueEntity getHomeClueEntity) {
                // When success is not 1, nothing is updated or broadcast.
                if (getHomeClueEntity.getSuccess()==1){
                    if (getHomeClueEntity.getResult().size()==0){
                        // Hides the panel and badge and resets the arrow and flag, so the next
                        // toggle shows a toast instead of an empty panel.
                        relativeLayoutDetailClueReminder.setVisibility(View.GONE);
                        textViewClueReminder.setVisibility(View.INVISIBLE);
                        imageViewClueReminderPull.setBackgroundResource(R.mipmap.not_open_message_new);
                        isShowClue=false;
                        // Runs after the badge is made invisible, so the broadcast count is 0.
                        clueNumsChange();
                    }else {
                        textViewClueReminder.setVisibility(View.VISIBLE);
                        // The size is stored as badge text. For 5 clues the text is "5", which
                        // clueNumsChange() then parses and broadcasts as 5.
                        textViewClueReminder.setText(getHomeClueEntity.getResult().size()+"");
                        clueNumsChange();
                        // Emptied before refilling so that stale clues from an earlier fetch do
                        // not remain.
                        listDataClueReminder.clear();
                        for (int i = 0; i < getHomeClueEntity.getResult().size(); i++) {
                            GetHomeClueEntity.ResultBean resultBean=getHomeClueEntity.getResult().get(i);
                            listDataClueReminder.add(resultBean);
                        }
                        // Must follow the refill, since the adapter wraps this same list.
                        setListViewClue();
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
        // Unlike the birthday request, this one also carries the user ID read from App when the
        // request is built.
        getBirthdayRemindApi.setUserid(App.getInstance().getUserID());
        HttpManager.getInstance().doHttpDealFragment(getBirthdayRemindApi);
    }

    public void getHomeClueListForActivity(){
        GetHomeClueApi getHomeClueApi=new GetHomeClueApi(new HttpOnNextListener<GetHomeClueEntity>() {
            @Override
            public void onNext(GetHomeClueEntity getHomeClueEntity) {
                if (getHomeClueEntity.getSuccess()==1){
                    if (getHomeClueEntity.getResult().size()==0){
                        clueNumsChange(0);
                    }else {
                        // Forwards the raw size; the empty branch sends 0, which equals the size
                        // anyway.
                        clueNumsChange(getHomeClueEntity.getResult().size());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.d("网络请求错误，消息页面",e.getMessage());
            }
        },screen);
        getHomeClueApi.setUsername(userName);
        getHomeClueApi.setSign(sign);
        getHomeClueApi.setUserid(App.getInstance().getUserID());
        HttpManager.getInstance().doHttpDeal(getHomeClueApi);
    }

    /**
     * A new adapter is created on each call, showing each clue's name and workflow type, each
     * appended to "" so that a null value prints as "null".
     */
    public void setListViewClue(){
        commonAdapterClueReminder =new CommonAdapter<GetHomeClueEntity.ResultBean>(context,listDataClueReminder,R.layout.item_work_reminder_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetHomeClueEntity.ResultBean data, int position) {
                TextView textViewName=holder.getView(R.id.text_view_work_reminder_name);
                TextView textViewContent=holder.getView(R.id.text_view_work_reminder_content);
                setTextViewShowText(textViewName,data.getName()+"");
                setTextViewShowText(textViewContent,data.getWorkflowtype()+"");
            }
        };
        listViewMessageDetailClueReminder.setAdapter(commonAdapterClueReminder);
        commonAdapterClueReminder.notifyDataSetChanged();
        // Routes row taps on this list to onItemClick.
        listViewMessageDetailClueReminder.setOnItemClickListener(this);
    }

    /**
     * Sends 0 when the badge is not visible, otherwise the number parsed from the badge text.
     */
    public void clueNumsChange(){
        int nums= StringUtil.toInt(textViewClueReminder.getText().toString());
        clueHomeEvent=new ClueHomeEvent();
        if (textViewClueReminder.getVisibility()!=View.VISIBLE){
            clueHomeEvent.setNum(0);
        }else {
            clueHomeEvent.setNum(nums);
        }
        RxBus.getBus().send(clueHomeEvent);
    }

    /**
     * Sends the given count directly, for the mode that has no badge view.
     */
    public void clueNumsChange(int nums){
        clueHomeEvent=new ClueHomeEvent();
        clueHomeEvent.setNum(nums);
        RxBus.getBus().send(clueHomeEvent);
    }

    /**
     * Opens or closes the panel only when the badge is visible, which the fetch makes so only for
     * a non-empty result; otherwise it shows a toast.
     */
    public void clueListShowOrNot(){
        if (textViewClueReminder.getVisibility()==View.VISIBLE){
            if (isShowClue){
                relativeLayoutDetailClueReminder.setVisibility(View.GONE);
                imageViewClueReminderPull.setBackgroundResource(R.mipmap.not_open_message_new);
            }else {
                relativeLayoutDetailClueReminder.setVisibility(View.VISIBLE);
                imageViewClueReminderPull.setBackgroundResource(R.mipmap.open_message_new);
            }
            // Inverted after the views are set, so it reflects the panel state now on screen.
            isShowClue=!isShowClue;
        }else {
            App.showToast("暂无数据");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()){
            // Only taps whose parent is the clue list view are acted on.
            case R.id.list_view_message_detail_clue_reminder:
                Intent intentBirthdayRemind=new Intent(context,ClientDetailActivity.class);
                // The clue's ID is turned into a string, parsed and stored in App before the
                // detail screen starts; the intent adds no extras.
                App.getInstance().saveClientID(StringUtil.toInt(""+listDataClueReminder.get(position).getId()));
                context.startActivity(intentBirthdayRemind);
                break;
        }
    }
}
