/*
 * Fetches the prediction follow-up list for the message page and shows it as a count badge, an
 * expandable list and a count event posted on RxBus. With the fragment constructor, getPFUList
 * refills listDataPFU, writes the count into tvPreFollowUpReminder, rebuilds the adapter and posts
 * the count. pFUListShowOrNot then expands or collapses the list, and onItemClick opens client
 * detail for a row. With the Screen constructor only getPFUListForActivity and clueNumsChange(int)
 * apply, since that path posts the count without touching any view.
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
import com.zenmevia.servicemoneynew.api.GetPreFollowUpListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.PredictionFollowUpEntity;
import com.zenmevia.servicemoneynew.event.PreFollowUpEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息模块的预测跟进相关的presenter
 */

public class MessagePreFollowUpPresenter extends MessageBasePresent implements AdapterView.OnItemClickListener{
    /**
     * Set only by the three-argument constructor and passed to the request in
     * getPFUListForActivity.
     */
    private Screen screen;
    /**
     * True while the reminder list is expanded. pFUListShowOrNot flips it; an empty result clears it.
     */
    private boolean isShowClue = false;
    /**
     * Replaced with a new event on every send, so it only holds the last event posted.
     */
    private PreFollowUpEvent preFollowUpEvent;

    /**
     * Set only by the fragment constructor and passed to the request in getPFUList.
     */
    private RxFragment rxFragment;
    private String userName ;
    private String sign ;
    private Context context;
    private RelativeLayout rlPreFollowUpReminder;
    private TextView tvPreFollowUpReminder;
    private ImageView ivPreFollowUpReminderPull;
    private ListView lvPreFollowUpDetailReminder;
    /**
     * Backing list shared with the adapter; onItemClick indexes it by the clicked position, so its
     * order must match the rows shown.
     */
    private List<PredictionFollowUpEntity.Result> listDataPFU ;

    private CommonAdapter<PredictionFollowUpEntity.Result> commonAdapterPFUReminder;

    /**
     * Activity path: the view fields, context and listDataPFU stay null here, so getPFUList,
     * setListViewClue, pFUListShowOrNot and onItemClick are not meant for an instance built this
     * way.
     */
    public MessagePreFollowUpPresenter(Screen screen,String userName, String sign) {
        this.screen = screen;
        this.userName = userName;
        this.sign = sign;
    }

    public MessagePreFollowUpPresenter(RxFragment rxFragment, String userName, String sign, Context context, RelativeLayout rlPreFollowUpReminder, TextView tvPreFollowUpReminder, ImageView ivPreFollowUpReminderPull, ListView lvPreFollowUpDetailReminder) {
        this.rxFragment = rxFragment;
        this.userName = userName;
        this.sign = sign;
        this.context = context;
        this.rlPreFollowUpReminder = rlPreFollowUpReminder;
        this.tvPreFollowUpReminder = tvPreFollowUpReminder;
        this.ivPreFollowUpReminderPull = ivPreFollowUpReminderPull;
        this.lvPreFollowUpDetailReminder = lvPreFollowUpDetailReminder;

        // Created once so each fetch can clear and refill the same list the adapter is built over.
        listDataPFU = new ArrayList<>();
    }

    /**
     * 获取消息页面的预测跟进的数据
     */
    public void getPFUList(){
        GetPreFollowUpListApi api = new GetPreFollowUpListApi(new HttpOnNextListener<PredictionFollowUpEntity>() {
            @Override
            public void onNext(PredictionFollowUpEntity predictionFollowUpEntity) {
                // Any success value other than 1 leaves the badge, list and posted count as they
                // were.
                if (predictionFollowUpEntity.getSuccess() != 1){
                    return;
                }

                // Empty result: collapse the list, reset the toggle and hide the badge. The badge
                // must be INVISIBLE before clueNumsChange runs, because that method reads the
                // visibility to decide to post 0.
                if (predictionFollowUpEntity.getResult().size() == 0){
                    rlPreFollowUpReminder.setVisibility(View.GONE);
                    isShowClue = false;
                    tvPreFollowUpReminder.setVisibility(View.INVISIBLE);
                    ivPreFollowUpReminderPull.setBackgroundResource(R.mipmap.not_open_message_new);
                    clueNumsChange();
                }else {
                    tvPreFollowUpReminder.setVisibility(View.VISIBLE);
                    // The badge text is the count, e.g. three results show "3"; clueNumsChange
                    // then parses this text back and posts 3, so the text must be set first.
                    tvPreFollowUpReminder.setText(""+predictionFollowUpEntity.getResult().size());
                    clueNumsChange();

                    // Cleared before refilling so a repeated fetch does not stack old results onto
                    // new ones.
                    listDataPFU.clear();
                    for (int i = 0; i < predictionFollowUpEntity.getResult().size(); i++) {
                        PredictionFollowUpEntity.Result items = predictionFollowUpEntity.getResult().get(i);
                        listDataPFU.add(items);
                    }
                    setListViewClue();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors are only logged; the views and the last posted count keep their previous
                // state.
                LogUtils.d("网络请求错误，消息页面", e.getMessage());
            }
        }, rxFragment);
        api.setLoginName(userName);
        api.setSign(sign);
        HttpManager.getInstance().doHttpDealFragment(api);
    }

    /**
     * 获取消息页面的预测跟进的数据
     */
    public void getPFUListForActivity(){
        GetPreFollowUpListApi api = new GetPreFollowUpListApi(new HttpOnNextListener<PredictionFollowUpEntity>() {
            @Override
            public void onNext(PredictionFollowUpEntity predictionFollowUpEntity) {
                if (predictionFollowUpEntity.getSuccess() != 1){
                    return;
                }

                // Both branches post the result size (0 when empty) straight to the bus, without
                // reading or changing any view.
                if (predictionFollowUpEntity.getResult().size() == 0){
                    clueNumsChange(0);
                }else {
                    clueNumsChange(predictionFollowUpEntity.getResult().size());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.d("网络请求错误，消息页面", e.getMessage());
            }
        }, screen);
        api.setLoginName(userName);
        api.setSign(sign);
        // Uses doHttpDeal rather than doHttpDealFragment, matching the Screen handed to the
        // request instead of a fragment.
        HttpManager.getInstance().doHttpDeal(api);
    }

    public void setListViewClue(){
        // A new adapter is built on every non-empty fetch over listDataPFU; each row shows the
        // result's name and workflow type.
        commonAdapterPFUReminder = new CommonAdapter<PredictionFollowUpEntity.Result>(context, listDataPFU, R.layout.item_work_reminder_layout) {
            @Override
            public void setViewData(ViewHolder helper, PredictionFollowUpEntity.Result result, int position) {
                TextView textViewWorkName = helper.getView(R.id.text_view_work_reminder_name);
                TextView textViewWorkContent = helper.getView(R.id.text_view_work_reminder_content);
                setTextViewShowText(textViewWorkName,""+result.getName());
                setTextViewShowText(textViewWorkContent,""+result.getWorkflowtype());
            }
        };
        lvPreFollowUpDetailReminder.setAdapter(commonAdapterPFUReminder);
        commonAdapterPFUReminder.notifyDataSetChanged();
        // The presenter itself receives row clicks; see onItemClick.
        lvPreFollowUpDetailReminder.setOnItemClickListener(this);
    }

    public void clueNumsChange(){
        // The count comes from the badge text, not from listDataPFU; when the badge is not VISIBLE
        // the number posted is 0 whatever the text says.
        int birNums = StringUtil.toInt(tvPreFollowUpReminder.getText().toString());
        preFollowUpEvent = new PreFollowUpEvent();
        if (tvPreFollowUpReminder.getVisibility()!= View.VISIBLE){
            preFollowUpEvent.setNum(0);
        }else {
            preFollowUpEvent.setNum(birNums);
        }
        RxBus.getBus().send(preFollowUpEvent);
    }

    /**
     * Posts num as given without reading the badge, for the activity path where no views exist.
     */
    public void clueNumsChange(int num){
        preFollowUpEvent = new PreFollowUpEvent();

        preFollowUpEvent.setNum(num);
        RxBus.getBus().send(preFollowUpEvent);
    }

    /**
     * 切换预测跟进的提醒列表的显示或者是隐藏
     */
    public void pFUListShowOrNot(){
        // Toggling works only while the badge is visible, i.e. the last successful fetch had
        // results; otherwise a toast is shown and isShowClue stays unchanged.
        if (tvPreFollowUpReminder.getVisibility()== View.VISIBLE){
            if (!isShowClue){
                rlPreFollowUpReminder.setVisibility(View.VISIBLE);
                ivPreFollowUpReminderPull.setBackgroundResource(R.mipmap.open_message_new);
            }else {
                rlPreFollowUpReminder.setVisibility(View.GONE);
                ivPreFollowUpReminderPull.setBackgroundResource(R.mipmap.not_open_message_new);
            }
            isShowClue = !isShowClue;
        }else {
            App.showToast("暂无数据");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only clicks from the lv_pFU_detail_mc_fragment list are acted on.
        if (parent.getId() == R.id.lv_pFU_detail_mc_fragment){
            Intent intentToClientDetailActivity = new Intent(context, ClientDetailActivity.class);
            // The clicked row's id is converted to int and stored in App before
            // ClientDetailActivity starts; the intent itself carries no extras.
            App.getInstance().saveClientID(StringUtil.toInt(""+listDataPFU.get(position).getId()));
            context.startActivity(intentToClientDetailActivity);
        }
    }
}
