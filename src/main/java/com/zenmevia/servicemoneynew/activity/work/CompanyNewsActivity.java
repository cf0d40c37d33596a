/*
 * Shows a paged, searchable list of company news and opens a detail screen for a tapped row.
 * initData shows a loading dialog and calls getNews for page 1, which clears dataNews and builds a
 * fresh adapter over it. Pull-up calls getNewsRefresh for the next page, appends to the same list,
 * and posts message 123 so MyHandler passes the list to the adapter. Typing in the search box runs
 * getNewsEdit three seconds after the last edit. Every request sends an uppercase MD5 of the login
 * name, page index, page size and a fixed key. The shared state is the dataNews list, the page
 * counter and the current dialog.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetPageNewsHistoryApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.CompanyNewsPageHistoryEntity;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class CompanyNewsActivity extends Screen {

    @BindView(R.id.edit_text_common)
    EditText editTextCommonAddressAndSearchTitle;
    @BindView(R.id.relative_layout_common_address_and_search_title)
    LinearLayout relativeLayoutCommonAddressAndSearchTitle;
    @BindView(R.id.list_view_company_news)
    ListView listViewNews;
    @BindView(R.id.xrefresh_view_company_news)
    XRefreshView xRefreshView;
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;
    private String name;
    /**
     * Plain query text that is hashed into md5Sign; each request overwrites it.
     */
    public String sign;
    private CommonAdapter<CompanyNewsPageHistoryEntity.ResultBean> commonAdapter;
    /*
    * 上拉下拉
    * */
    private List<CompanyNewsPageHistoryEntity.ResultBean> dataNews;
    /**
     * Page counter for load-more, starting at 1. Pull-down and search reset it to 1, and a failed
     * load-more steps it back.
     */
    private int pageindex = 1;
    /**
     * Only the search path reads this; getNews and the load-more call pass a literal 20.
     */
    private int pagesize = 20;
    private String md5Sign;
    private MyHandler myHandler;
    private Context context;
    /**
     * Holds the latest loading dialog. Each request replaces it, and the callbacks dismiss
     * whichever one is current.
     */
    private Dialog dialog;
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_work_company_news);
        textViewCommonClientTitlePush.setText("新闻公告");
        context=this;
        myHandler=new MyHandler(this);
        dataNews=new ArrayList<>();
        // When offline, this returns before the hint is styled, so the hint keeps the size set by
        // the layout.
        if (!NetUtil.isConnected(context)){
            App.showToast("网络开小差了，请检查网络状况！");
            return;
        }

        SpannableString ss = new SpannableString("请输入你要搜索的新闻标题");//定义hint的值
//        设置大小,该行中0代表字符开始位置，并没有从1开始
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(13, true);//设置字体大小 true表示单位是sp
        // The span runs from 0 to the full length, so all 12 hint characters are drawn at 13sp.
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The size is carried only by the hint text, so text the user types is not shrunk.
        editTextCommonAddressAndSearchTitle.setHint(new SpannedString(ss));
    }

    @Override
    protected void initData() {
        super.initData();
        // The dialog must be assigned before the request, because both callbacks dismiss it.
        dialog = showLoadingDialog(context);
        getNews(editTextCommonAddressAndSearchTitle.getText().toString());
        // The watcher is attached after the first load has started, so filling the box is the only
        // way to trigger a search.
        onTextChangeClick();
        setListRefresh();
        listViewNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes dataNews directly, which is also the adapter's list. The row's
                // click rate goes to the details screen under "readNum", where it is shown as the
                // read count.
                startActivity(new Intent(CompanyNewsActivity.this,CompanyNewsDetailsActivity.class).putExtra("readNum",dataNews.get(position).getClick_rate()));
                // The details screen reads the news id from App.getNewsID, not from the intent, so
                // the id is saved here.
                App.getInstance().saveNewsID(dataNews.get(position).getId());
                // Clearing the box fires the text watcher, so three seconds later page 1 is
                // reloaded with an empty title.
                editTextCommonAddressAndSearchTitle.setText("");
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    public void setListRefresh(){
        // Registers the refresh view with Screen; the pull-down and pull-up overrides below supply
        // the loading.
        setDataRefershPageMore(xRefreshView);
    }
    @Override
    public void setPullData() {
        super.setPullData();
        dialog = showLoadingDialog(context);
        getNews(editTextCommonAddressAndSearchTitle.getText().toString());
        // Resetting the counter makes the next pull-up ask for page 2.
        pageindex=1;
    }

    @Override
    public void setPullDataMore(XRefreshView xRefreshView) {
        super.setPullDataMore(xRefreshView);
        // The counter is raised before the request and the callbacks undo it on failure. For
        // example, after page 1 it becomes 2, and a failed request brings it back to 1.
        pageindex+=1;
        dialog=showLoadingDialog(context);
        getNewsRefresh(pageindex,20,editTextCommonAddressAndSearchTitle.getText().toString());
    }

    public void getNews(String title) {
        name= App.getInstance().getUserName();
        // The signed text always names page 1 and size 20, and it leaves out the title.
        sign="loginname="+name+"&pageindex=1&pagesize=20&key=YOUR_SIGN_KEY";
        // The server receives the MD5 digest of the query in uppercase.
        md5Sign = MD5Util.encrypt(sign).toUpperCase();
        // The list is cleared before the request so that the results replace old rows instead of
        // adding to them.
        dataNews.clear();
        GetPageNewsHistoryApi api = new GetPageNewsHistoryApi(new HttpOnNextListener<CompanyNewsPageHistoryEntity>() {

            @Override
            public void onNext(CompanyNewsPageHistoryEntity companyNewsPageHistoryEntity) {
                dialog.dismiss();
                // Any success value other than 1 drops the response, and no adapter is rebuilt.
                if (companyNewsPageHistoryEntity.getSuccess() != 1) {
                    return;
                }
                if (companyNewsPageHistoryEntity.getResult().size() != 0) {
                    for (int i = 0; i < companyNewsPageHistoryEntity.getResult().size(); i++) {
                        CompanyNewsPageHistoryEntity.ResultBean resultBean = companyNewsPageHistoryEntity.getResult().get(i);
                        dataNews.add(resultBean);
                    }

                } else {
                    // An empty result still falls through to setListData, so the list shows no
                    // rows.
                    App.showToast("暂无数据");
                }
                // A new adapter is built on each first-page load.
                setListData();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                dialog.dismiss();
            }
        }, this);
        api.setLoginname(App.getInstance().getUserName());
        api.setPageindex(1);
        api.setPagesize(20);
        api.setSign(md5Sign);
        api.setTitle(title);
        HttpManager.getInstance().doHttpDeal(api);//开始请求
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The subscription ends when the activity is destroyed, through bindUntilEvent.
        RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if(o instanceof UpdataNetWorkStateEvent){
                    if (((UpdataNetWorkStateEvent)o).isNetOk()){
                        // Any open dialog is closed first so that dialogs do not stack before the
                        // new one is shown.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dialog = showLoadingDialog(context);
                        // A single space is sent as the title instead of the box text, and
                        // pageindex is not reset here.
                        getNews(" ");//表示不设置输入框搜索
                        xRefreshView.setPullLoadEnable(true);
                        xRefreshView.setPullRefreshEnable(true);
                    }else {
                        // While offline, both pull gestures are disabled.
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setPullRefreshEnable(false);
                    }

                }
            }
        });
    }

    /**
     * The adapter wraps dataNews itself, so later appends appear once update or notify runs.
     */
    public void setListData() {
        commonAdapter = new CommonAdapter<CompanyNewsPageHistoryEntity.ResultBean>(this, dataNews, R.layout.item_listview_company_news) {
            @Override
            public void setViewData(ViewHolder holder, CompanyNewsPageHistoryEntity.ResultBean item, int position) {
                TextView textViewTitle = (TextView) holder.getView(R.id.text_view_item_news_title);
                TextView textViewContent = (TextView) holder.getView(R.id.text_view_item_news_content);
                TextView textViewSort = (TextView) holder.getView(R.id.text_view_item_news_sort);
                TextView textViewAddPerson = (TextView) holder.getView(R.id.text_view_item_news_add_person);
                TextView textViewAddTime=(TextView) holder.getView(R.id.tv_addTime_item_news_add_person);
                // Concatenating with "" turns a non-string value into text; a null field shows as
                // "null".
                setTextViewShowText(textViewTitle, "" + item.getNews_title());
                setTextViewShowText(textViewContent, "" + item.getNews_content());
                setTextViewShowText(textViewSort, "" + item.getClick_rate());
                setTextViewShowText(textViewAddPerson, "" + item.getUser_name());
                setTextViewShowText(textViewAddTime, item.getAdd_time());
            }
        };
        listViewNews.setAdapter(commonAdapter);
    }

    /**
     * Load-more does not clear dataNews; each successful page is appended after the rows already
     * shown.
     */
    public void getNewsRefresh(int pageIndex, int pageSize, String title) {
        name= App.getInstance().getUserName();
        sign="loginname="+name+"&pageindex="+pageIndex+"&pagesize="+pageSize+"&key=YOUR_SIGN_KEY";
        md5Sign = MD5Util.encrypt(sign).toUpperCase();
        GetPageNewsHistoryApi api = new GetPageNewsHistoryApi(new HttpOnNextListener<CompanyNewsPageHistoryEntity>() {

            @Override
            public void onNext(CompanyNewsPageHistoryEntity companyNewsPageHistoryEntity) {
                dialog.dismiss();
                if (companyNewsPageHistoryEntity.getSuccess() != 1) {
                    xRefreshView.stopLoadMore();
                    // An unsuccessful response undoes the increment, so the next pull-up asks for
                    // the same page again.
                    pageindex -= 1;
                    return;
                }
                if (companyNewsPageHistoryEntity.getResult().size() != 0) {
                    for (int i = 0; i < companyNewsPageHistoryEntity.getResult().size(); i++) {
                        CompanyNewsPageHistoryEntity.ResultBean resultBean = companyNewsPageHistoryEntity.getResult().get(i);
                        dataNews.add(resultBean);
                    }

                } else {
                    // An empty page keeps the increment, so the next pull-up asks for the page
                    // after it.
                    App.showToast("已无更多数据");
                }
                // Stops the footer's load-more state on the empty-page path as well as the data
                // path.
                xRefreshView.stopLoadMore();
                Message message = new Message();
                message.what = 123;
                message.obj = dataNews;
                // The redraw goes through MyHandler as message 123, with obj set to the same
                // dataNews list.
                myHandler.sendMessage(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
                xRefreshView.stopLoadMore();
                pageindex -= 1;
                App.showToast(e.getMessage());
            }
        }, this);
        api.setLoginname(App.getInstance().getUserName());
        api.setPageindex(pageIndex);
        api.setPagesize(pageSize);
        api.setSign(md5Sign);
        api.setTitle(title);
        HttpManager.getInstance().doHttpDeal(api);//开始请求
    }

    @SuppressLint("HandlerLeak")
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
                        // The adapter stays null until getNews first reaches setListData; messages
                        // that arrive before that are ignored.
                        if (commonAdapter != null) {
                            commonAdapter.update((List<CompanyNewsPageHistoryEntity.ResultBean>) msg.obj);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Runs the search request. It clears the list first, shows no loading dialog, and signs
     * whatever page and size it is given.
     */
    public void getNewsEdit(int pageIndex, int pageSize, String title) {
        name= App.getInstance().getUserName();
        sign="loginname="+name+"&pageindex="+pageIndex+"&pagesize="+pageSize+"&key=YOUR_SIGN_KEY";
        md5Sign = MD5Util.encrypt(sign).toUpperCase();
        dataNews.clear();
        if (commonAdapter != null) {
            // Notifying now stops the ListView from drawing rows for a list that has just been
            // emptied.
            commonAdapter.notifyDataSetChanged();
        }
        GetPageNewsHistoryApi api = new GetPageNewsHistoryApi(new HttpOnNextListener<CompanyNewsPageHistoryEntity>() {

            @Override
            public void onNext(CompanyNewsPageHistoryEntity companyNewsPageHistoryEntity) {
                // On an unsuccessful response the list stays empty.
                if (companyNewsPageHistoryEntity.getSuccess() != 1) {
                    return;
                }
                if (companyNewsPageHistoryEntity.getResult().size() != 0) {
                    listViewNews.setVisibility(View.VISIBLE);
                    for (int i = 0; i < companyNewsPageHistoryEntity.getResult().size(); i++) {
                        CompanyNewsPageHistoryEntity.ResultBean resultBean = companyNewsPageHistoryEntity.getResult().get(i);
                        dataNews.add(resultBean);
                    }

                } else {
                    App.showToast("暂无数据");
                }
                // The redraw uses the adapter's update method through the handler, in the same way
                // as load-more.
                Message message = new Message();
                message.what = 123;
                message.obj = dataNews;
                myHandler.sendMessage(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // No dialog is dismissed here, because this path never opens one.
                App.showToast(e.getMessage());
            }
        }, this);
        api.setLoginname(App.getInstance().getUserName());
        api.setPageindex(pageIndex);
        api.setPagesize(pageSize);
        api.setSign(md5Sign);
        api.setTitle(title);
        HttpManager.getInstance().doHttpDeal(api);//开始请求
    }

    public void onTextChangeClick() {
        editTextCommonAddressAndSearchTitle.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The handler is created when the watcher is built, on the UI thread, so the delayed
            // search runs on that thread.
            private final Handler searchHandler = new Handler();

            @Override
            public void afterTextChanged(final Editable s) {
                // Any pending search is cancelled, so only the last edit within three seconds
                // runs. For example, typing "a" at 0 s and "ab" at 1 s starts one search, for
                // "ab", at 4 s.
                searchHandler.removeCallbacksAndMessages(null);
                searchHandler.postDelayed(new Runnable() {
                    public void run() {
                        if (s != null) {
                            // Resetting the counter makes load-more continue from page 2 of the
                            // new results.
                            pageindex = 1;
                            getNewsEdit(1, pagesize, s.toString());
                        }
                    }
                }, 3000);
            }
        });
    }

    @OnClick(R.id.relative_layout_common_back_push)
    public void onClick() {
        finish();
    }
}
