/*
 * Shows one news item. The read count comes from the intent and the news id from App, where the
 * list screen saved it. A request signed with the login name and id fills the title, author and
 * time labels, and the HTML body goes into the WebView. A network-restored event repeats the
 * request. The back key walks WebView history first, and onDestroy detaches and destroys the
 * WebView.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.app.Dialog;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.GetCompanyNewsDetailsApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.CompanyNewsDetailsEntity;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class CompanyNewsDetailsActivity extends Screen {

    @BindView(R.id.text_view_news_detail_title)
    TextView textViewNewsDetailTitle;
    @BindView(R.id.text_view_news_detail_add_person)
    TextView textViewNewsDetailAddPerson;
    @BindView(R.id.text_view_news_detail_add_time)
    TextView textViewNewsDetailAddTime;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.relative_container)
    LinearLayout relativeContainer;
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;
    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.tv_read_num)
    TextView mTvReadNum;
    private int newsId;
    private String sign;
    private WebSettings settings;
    private String readNum;

    private Dialog dialog;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_company_news_details_layout);
        textViewCommonClientTitlePush.setText("新闻详情");
        settings = webView.getSettings();
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setBuiltInZoomControls(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//加载默认缓存样式，缓存未过期直接从缓存加载，过期则加载远程页面
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Text zoom 300 is three times the normal text size in the WebView.
        settings.setTextZoom(300);

        // getStringExtra returns null when the extra is missing or was not put as a String, and
        // the label then reads "null".
        readNum = getIntent().getStringExtra("readNum");
        mTvReadNum.setText("阅读量  " + readNum);

        if (!NetUtil.isConnected(this)){
            App.showToast("网络开小差了，请检查网络状况！");
            return;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The dialog must exist before the request because both callbacks dismiss it.
        dialog = showLoadingDialog(this);
        getNews();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        RxBus.getBus().toObserverable(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if(o instanceof UpdataNetWorkStateEvent){
                    // Only the online case reacts: any open dialog is closed and the item is
                    // fetched again.
                    if (((UpdataNetWorkStateEvent)o).isNetOk()){
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        dialog=showLoadingDialog(CompanyNewsDetailsActivity.this);
                        getNews();
                    }
                }
            }
        });
    }

    public void getNews() {
        String loginName = App.getInstance().getUserName();
        // The id comes from App, where the list screen stored it when a row was tapped.
        this.newsId = App.getInstance().getNewsID();
        // The signed text covers the login name and id under the key names shown here.
        sign = "loginName=" + loginName + "&id=" + newsId + "&key=YOUR_SIGN_KEY";
        String md5Sign = MD5Util.encrypt(sign).toUpperCase();
        GetCompanyNewsDetailsApi api = new GetCompanyNewsDetailsApi(new HttpOnNextListener<CompanyNewsDetailsEntity>() {

            @Override
            public void onNext(CompanyNewsDetailsEntity companyNewsDetailsEntity) {
                dialog.dismiss();
                // On failure the server's msg is shown and the views keep their layout defaults.
                if (companyNewsDetailsEntity.getSuccess() != 1) {
                    App.showToast(companyNewsDetailsEntity.getMsg());
                    return;
                }
                setTextViewShowText(textViewNewsDetailTitle, "" + companyNewsDetailsEntity.getResult().getNews_title());
                setTextViewShowText(textViewNewsDetailAddPerson, "" + companyNewsDetailsEntity.getResult().getAdd_user());
                setTextViewShowText(textViewNewsDetailAddTime, "" + companyNewsDetailsEntity.getResult().getAdd_time());
                // The body is loaded as UTF-8 HTML with no base URL.
                webView.loadDataWithBaseURL(null, companyNewsDetailsEntity.getResult().getNews_content(), "text/html", "utf-8", null);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                dialog.dismiss();
            }
        }, this);
        api.setLoginname(loginName);
        api.setId(newsId);
        api.setSign(md5Sign);
        HttpManager.getInstance().doHttpDeal(api);//开始请求
    }

    /**
     * 键盘事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through pages opened inside the WebView, and only finishes the screen
        // when there is no history left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();//返回上个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.relative_layout_common_back_push)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent before it is stopped, cleared and destroyed, as
        // WebView requires detaching before destroy().
        relativeContainer.removeView(webView);
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
    }
}
