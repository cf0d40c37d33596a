/*
 * Fetches one company news item, whose id App holds, and shows its title, author and time in
 * labels and its HTML body in a WebView. initView sets the layout and configures the WebView, and
 * initData runs getNews, which signs the login name and id and sends the request. The back key
 * first steps back through pages opened inside the WebView, and onClick returns to MainActivity.
 */
package com.zenmevia.servicemoneynew.pushactivity;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.api.GetCompanyNewsDetailsApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.CompanyNewsDetailsEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;

public class PushCompanyNewsDetailsActivity extends Screen {

    RelativeLayout relativeLayoutCommonBackPush;
    TextView textViewCommonClientTitlePush;
    TextView textViewNewsDetailTitle;
    TextView textViewNewsDetailAddPerson;
    TextView textViewNewsDetailAddTime;
    WebView webView;


    private String sign;
    private int newsId;


    /**
     * Same WebSettings object that webView.getSettings() returns, so every setting call in
     * initView changes one configuration.
     */
    private WebSettings settings;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_company_news_details_layout);
        textViewCommonClientTitlePush.setText("新闻详情");

        settings = webView.getSettings();
        //设置支持缩放
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        // Built-in pinch zoom stays on while setDisplayZoomControls(false) below hides the
        // on-screen buttons.
        settings.setBuiltInZoomControls(true);
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Wide viewport together with overview mode fits wide content to the screen width at load.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Text is drawn at 300 percent of its default size.
        settings.setTextZoom(300);
    }


    @Override
    protected void initData() {
        super.initData();
        getNews();
    }

    /**
     * 获取新闻
     */
    public void getNews() {
        String loginname = App.getInstance().getUserName();
        newsId = App.getInstance().getNewsID();
        // Unlike the trip screen, the news id is part of the signed string, so the signature
        // changes with each item.
        sign = "loginName=" + loginname + "&id=" + newsId + "&key=sl";
        sign = MD5Util.encrypt(sign).toUpperCase();
        GetCompanyNewsDetailsApi companyNewsDetailsApi = new GetCompanyNewsDetailsApi(new HttpOnNextListener<CompanyNewsDetailsEntity>() {
            @Override
            public void onNext(CompanyNewsDetailsEntity companyNewsDetailsEntity) {
                // A failed response returns without a toast, leaving the labels and the page
                // empty.
                if (companyNewsDetailsEntity.getSuccess() != 1) {
                    return;
                }

                setTextViewShowText(textViewNewsDetailTitle, "" + companyNewsDetailsEntity.getResult().getNews_title());
                setTextViewShowText(textViewNewsDetailAddPerson, "" + companyNewsDetailsEntity.getResult().getAdd_user());
                setTextViewShowText(textViewNewsDetailAddTime, "" + companyNewsDetailsEntity.getResult().getAdd_time());

                // With a null base URL, relative links and images in the content resolve against
                // about:blank.
                webView.loadDataWithBaseURL(null, companyNewsDetailsEntity.getResult().getNews_content(), "text/html", "utf-8", null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, PushCompanyNewsDetailsActivity.this);

        companyNewsDetailsApi.setLoginname(loginname);
        companyNewsDetailsApi.setId(newsId);
        companyNewsDetailsApi.setSign(sign);
        HttpManager.getInstance().doHttpDeal(companyNewsDetailsApi);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For example, after the user follows a link in the article, back returns to the article;
        // with no history the key falls through to the activity's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack(); // 返回前一个页面
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Takes no View parameter; returns to MainActivity and closes this screen.
     */
    public void onClick() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
