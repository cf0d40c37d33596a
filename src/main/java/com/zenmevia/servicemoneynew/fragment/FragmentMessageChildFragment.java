/*
 * Builds a message screen of eight collapsible sections: company news, work reminders, birthday
 * reminders, clues, special reminders, to-do items, not-followed-up and pre-follow-up lists. Each
 * section is handed to its own presenter along with its container, text view, arrow image and
 * list. initView derives the context, user name and MD5 signatures, and initData creates the
 * presenters from those values and asks each to load. onResume and a true network-state event on
 * RxBus repeat the same eight loads; a false event only shows a toast. Header clicks just delegate
 * to the matching presenter's show-or-hide method.
 */
package com.zenmevia.servicemoneynew.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.present.MessageBirthdayReminderPresent;
import com.zenmevia.servicemoneynew.present.MessageCluePresent;
import com.zenmevia.servicemoneynew.present.MessageCompanyNewsPresent;
import com.zenmevia.servicemoneynew.present.MessageNotFollowUpPresent;
import com.zenmevia.servicemoneynew.present.MessagePreFollowUpPresenter;
import com.zenmevia.servicemoneynew.present.MessageSpecialDataPresent;
import com.zenmevia.servicemoneynew.present.MessageTodoDataPresent;
import com.zenmevia.servicemoneynew.present.MessageWorkReminderPresent;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.trello.rxlifecycle.android.FragmentEvent;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * Overrides StateFragment's hooks getContentView, initView, initData and initEvent to supply the
 * layout, prepare values, create presenters and subscribe to events.
 */
public class FragmentMessageChildFragment extends StateFragment {

    public static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 111;  //相册权限申请码
    @BindView(R.id.relative_index_company_news)
    RelativeLayout relativeCompanyNews;
    @BindView(R.id.image_view_index_company_pull)
    ImageView imageViewCompanyPull;
    @BindView(R.id.text_view_company_news)
    TextView textViewCompanyNews;
    @BindView(R.id.image_view_company_news)
    ImageView imageViewCompanyNews;
    MyListView listViewMessageCompanyNews;
    @BindView(R.id.relative_message_child_company_news)
    RelativeLayout relativeMessageChildCompanyNews;
    @BindView(R.id.relative_message_child_reminder)
    RelativeLayout relativeMessageChildReminder;
    @BindView(R.id.relative_reminder)
    RelativeLayout relativeReminder;
    ImageView imageViewReminder;
    @BindView(R.id.text_view_message_reminder)
    TextView textViewReminder;
    @BindView(R.id.image_view_message_child_pull)
    ImageView imageViewReminderPull;
    @BindView(R.id.list_view_message_detail_reminder)
    MyListView listViewMessageDetailReminder;
    @BindView(R.id.relative_layout_detail_reminder)
    RelativeLayout relativeLayoutDetailReminder;
    @BindView(R.id.relative_message_special_reminder)
    RelativeLayout relativeMessageSpecialReminder;
    @BindView(R.id.relative_message_child_special_reminder)
    RelativeLayout relativeSpecialReminder;
    ImageView imageViewSpecialReminder;
    @BindView(R.id.text_view_message_special_reminder)
    TextView textViewSpecialReminder;
    @BindView(R.id.image_view_message_child_special_reminder_pull)
    ImageView imageViewSpecialReminderPull;
    @BindView(R.id.list_view_message_detail_special_reminder)
    MyListView listViewMessageDetailSpecialReminder;
    @BindView(R.id.relative_layout_detail_special_reminder)
    RelativeLayout relativeLayoutDetailSpecialReminder;
    @BindView(R.id.relative_message_todo)
    RelativeLayout relativeMessageChildToDoMaster;
    @BindView(R.id.relative_todo)
    RelativeLayout relativeTodo;
    @BindView(R.id.text_view_message_todo)
    TextView textViewTodo;
    @BindView(R.id.image_view_message_child_todo_pull)
    ImageView imageViewTodoPull;
    @BindView(R.id.list_view_message_detail_todo)
    MyListView listViewMessageDetailTodo;
    @BindView(R.id.relative_layout_detail_todo)
    RelativeLayout relativeLayoutDetailTodo;

    @BindView(R.id.relative_message_child_clue_data)
    RelativeLayout relativeMessageClueReminder;
    @BindView(R.id.text_view_clue_reminder)
    TextView textViewClueReminder;
    @BindView(R.id.image_view_child_clue_reminder_pull)
    ImageView imageViewClueReminderPull;
    @BindView(R.id.list_view_message_detail_clue_reminder)
    MyListView listViewMessageDetailClueReminder;
    @BindView(R.id.relative_layout_detail_clue_reminder)
    RelativeLayout relativeLayoutDetailClueReminder;

    @BindView(R.id.relative_message_birthday_remind)
    RelativeLayout relativeMessageBirthdayReminder;
    @BindView(R.id.text_view_birthday_reminder)
    TextView textViewBirthdayReminder;
    @BindView(R.id.image_view_child_birthday_reminder)
    ImageView imageViewBirthdayReminderPull;
    @BindView(R.id.list_view_message_detail_birthday_reminder)
    MyListView listViewMessageDetailBirthdayReminder;
    @BindView(R.id.relative_layout_detail_birthday_reminder)
    RelativeLayout relativeLayoutDetailBirthdayReminder;
    @BindView(R.id.rl_not_follow_up_bg)
    RelativeLayout mRlNotFollowUpBg;
    @BindView(R.id.tv_not_follow_up_num)
    TextView mTvNotFollowUpNum;
    @BindView(R.id.iv_not_follow_up)
    ImageView mIvNotFollowUp;
    @BindView(R.id.mlv_not_follow_up)
    MyListView mMlvNotFollowUp;
    @BindView(R.id.rl_pre_follow_up_bg)
    RelativeLayout mRlPreFollowUpBg;
    @BindView(R.id.tv_pre_follow_up_num)
    TextView mTvPreFollowUpNum;
    @BindView(R.id.iv_pre_follow_up)
    ImageView mIvPreFollowUp;
    @BindView(R.id.mlv_pre_follow_up)
    MyListView mMlvPreFollowUp;
    @BindView(R.id.rl_mlv_not_follow_up_bg)
    RelativeLayout mRlMlvNotFollowUpBg;
    @BindView(R.id.rl_mlv_pre_follow_up_bg)
    RelativeLayout mRlMlvPreFollowUpBg;
    /**
     * userName, sign and signSpecial are set in initView and then passed to the presenters in
     * initData.
     */
    private String userName;
    private String sign;
    private String stringSign;
    private Screen screen;
    /**
     * Set to this in initView and passed as the first argument of every presenter constructor.
     */
    private FragmentMessageChildFragment thisFragment;
    private MessageCompanyNewsPresent companyNewsPresent;
    private String stringVersionName;//当前的版本号
    private String signVersion;
    private MessageWorkReminderPresent workReminderPresent;
    private MessageTodoDataPresent todoDataPresent;
    private MessageBirthdayReminderPresent messageBirthdayReminderPresent;
    private MessageCluePresent messageCluePresent;
    private MessageSpecialDataPresent messageSpecialDataPresent;
    private MessageNotFollowUpPresent notFollowUpPresent;
    private MessagePreFollowUpPresenter preFollowUpPresenter;
    private String signSpecial;
    private Context context;

    /**
     * Android re-creates fragments through a public no-argument constructor, so this one must
     * stay; newInstance is the path that also supplies the Screen.
     */
    public FragmentMessageChildFragment() {

    }

    /**
     * Builds through the empty constructor and then sets screen with a plain setter, so the Screen
     * is kept only in a field and not in the arguments Bundle.
     */
    public static FragmentMessageChildFragment newInstance(Screen screen) {
        FragmentMessageChildFragment fragmentClientFragment = new FragmentMessageChildFragment();
        fragmentClientFragment.setFragmentActivity(screen);
        return fragmentClientFragment;
    }

    public void setFragmentActivity(Screen screen) {
        this.screen = screen;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_message_child_new;
    }

    /**
     * initData needs context, userName, sign and signSpecial from here, so this has to run before
     * it.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        context = getActivity();
        userName = App.getInstance().getUserName();
        // The signatures are upper-cased MD5 digests of different texts. For a user "alice", sign
        // hashes "loginname=alice", signVersion hashes "loginName=alice" with a capital N, and
        // signSpecial hashes "loginName=alice&id=0", each followed by the same fixed key
        // parameter. Because the texts differ, the three digests differ for the same user.
        String stringLoginName = "loginName=" + userName + "&key=sl";
        stringSign = "loginname=" + userName + "&key=sl";
        signSpecial = MD5Util.encrypt("loginName=" + userName + "&id=" + "0" + "&key=sl").toUpperCase();
        stringVersionName = App.getInstance().getVersionName();
        sign = MD5Util.encrypt(stringSign).toUpperCase();
        signVersion = MD5Util.encrypt(stringLoginName).toUpperCase();
        thisFragment = this;
    }

    /**
     * Creates the eight presenters and triggers a first load for each. Every presenter gets the
     * fragment, userName, a signature and the context, followed by its section's views in a fixed
     * order: container, text view, arrow image, list.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        companyNewsPresent = new MessageCompanyNewsPresent(thisFragment, userName, sign, context, relativeCompanyNews,
                textViewCompanyNews, imageViewCompanyPull, listViewMessageCompanyNews);
        companyNewsPresent.getCompanyNews();
        workReminderPresent = new MessageWorkReminderPresent(thisFragment, userName, sign, context, relativeLayoutDetailReminder,
                textViewReminder, imageViewReminderPull, listViewMessageDetailReminder);
        workReminderPresent.getWorkReminderList();
        messageBirthdayReminderPresent = new MessageBirthdayReminderPresent(thisFragment, userName, sign, context, relativeLayoutDetailBirthdayReminder,
                textViewBirthdayReminder, imageViewBirthdayReminderPull, listViewMessageDetailBirthdayReminder);
        messageBirthdayReminderPresent.getBirthdayRemindList();
        messageCluePresent = new MessageCluePresent(thisFragment, userName, sign, context, relativeLayoutDetailClueReminder,
                textViewClueReminder, imageViewClueReminderPull, listViewMessageDetailClueReminder);
        messageCluePresent.getHomeClueList();
        // Only the special-reminder presenter gets signSpecial, the digest that includes id=0; all
        // the others share sign.
        messageSpecialDataPresent = new MessageSpecialDataPresent(thisFragment, userName, signSpecial, context, relativeLayoutDetailSpecialReminder,
                textViewSpecialReminder, imageViewSpecialReminderPull, listViewMessageDetailSpecialReminder);
        messageSpecialDataPresent.getSpecialReminderListData();
        todoDataPresent = new MessageTodoDataPresent(thisFragment, userName, sign, context, relativeLayoutDetailTodo,
                textViewTodo, imageViewTodoPull, listViewMessageDetailTodo);
        todoDataPresent.getToDoList();
        // The two follow-up presenters get the list backgrounds mRlMlvNotFollowUpBg and
        // mRlMlvPreFollowUpBg, not the header rows mRlNotFollowUpBg and mRlPreFollowUpBg, which
        // act only as click targets below.
        notFollowUpPresent = new MessageNotFollowUpPresent(thisFragment, userName, sign, context, mRlMlvNotFollowUpBg,
                mTvNotFollowUpNum, mIvNotFollowUp, mMlvNotFollowUp);
        notFollowUpPresent.getNFUList();
        preFollowUpPresenter = new MessagePreFollowUpPresenter(thisFragment, userName, sign, context, mRlMlvPreFollowUpBg,
                mTvPreFollowUpNum, mIvPreFollowUp, mMlvPreFollowUp);
        preFollowUpPresenter.getPFUList();
    }

    /**
     * Reloads all eight sections on every resume. It relies on initData having created the
     * presenters; if any is still null, this throws a NullPointerException.
     */
    @Override
    public void onResume() {
        super.onResume();
        companyNewsPresent.getCompanyNews();
        workReminderPresent.getWorkReminderList();
        messageBirthdayReminderPresent.getBirthdayRemindList();
        messageCluePresent.getHomeClueList();
        messageSpecialDataPresent.getSpecialReminderListData();
        todoDataPresent.getToDoList();
        notFollowUpPresent.getNFUList();
        preFollowUpPresenter.getPFUList();
    }

    public void getData() {

    }


    /**
     * Subscribes to the shared RxBus; bindUntilEvent(FragmentEvent.DESTROY) ends the subscription
     * when the fragment is destroyed, so callbacks stop reaching the presenters after that.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        RxBus.getBus().toObserverable(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Other event types on the bus are ignored. A network-state event with true reruns
                // the same eight loads as onResume; with false it only shows a toast and leaves
                // the lists as they are.
                if (o instanceof UpdataNetWorkStateEvent) {
                    if ((((UpdataNetWorkStateEvent) o).isNetOk())) {
                        companyNewsPresent.getCompanyNews();
                        workReminderPresent.getWorkReminderList();
                        messageBirthdayReminderPresent.getBirthdayRemindList();
                        messageCluePresent.getHomeClueList();
                        messageSpecialDataPresent.getSpecialReminderListData();
                        todoDataPresent.getToDoList();
                        notFollowUpPresent.getNFUList();
                        preFollowUpPresenter.getPFUList();
                    } else {
                        App.showToast("网络开小差了，请检查网络状况！");
                    }
                }
            }
        });
    }

    @OnClick(R.id.relative_index_company_news)
    public void companyClick() {
        companyNewsPresent.newsListShowOrNot();
    }

    //待办箱显示隐藏
    @OnClick(R.id.relative_message_todo)
    public void todoClick() {
        todoDataPresent.toDoListShowOrNot();
    }

    //处理提醒列表的点击
    @OnClick(R.id.relative_message_child_reminder)
    public void reminderClick() {
        workReminderPresent.workReminderListShowOrNot();
    }

    /**
     * The special-reminder header forwards to the presenter that was built with signSpecial.
     */
    @OnClick(R.id.relative_message_special_reminder)
    public void reminderSpecialClick() {
        messageSpecialDataPresent.specialReminderListShowOrNot();
    }

    @OnClick(R.id.relative_message_child_clue_data)
    public void reminderClueClick() {
        messageCluePresent.clueListShowOrNot();
    }

    @OnClick(R.id.relative_message_birthday_remind)
    public void birthdayRemindClick() {
        messageBirthdayReminderPresent.birthdayReminderListShowOrNot();
    }

    /**
     * The follow-up header rows control the lists whose backgrounds were given to the presenters
     * in initData.
     */
    @OnClick(R.id.rl_not_follow_up_bg)
    public void notFollowUpClick() {
        notFollowUpPresent.nFUListShowOrNot();
    }

    @OnClick(R.id.rl_pre_follow_up_bg)
    public void preFollowUpClick() {
        preFollowUpPresenter.pFUListShowOrNot();
    }
}
