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
import com.zenmevia.servicemoneynew.activity.work.CompanyNewsDetailsActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetHaventReadCompanyNewsApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.CompanyNewsEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页面的公司公告（未读新闻）presenter
 */
public class MessageCompanyNewsPresent extends MessageBasePresent implements AdapterView.OnItemClickListener {
    private RxFragment rxFragment;
    private String userName;
    private String sign;
    private Context context;
    private TextView textViewCompanyNews;
    private ImageView imageViewCompanyPull;
    private ListView listViewCompanyNews;
    private List<CompanyNewsEntity.ResultBean> listDataNews = new ArrayList<>();
    private boolean isShowNews = false;

    public MessageCompanyNewsPresent(RxFragment rxFragment, String userName, String sign, Context context, RelativeLayout relativeCompanyNews,
                                     TextView textViewCompanyNews, ImageView imageViewCompanyPull, ListView listViewCompanyNews) {
        this.rxFragment = rxFragment;
        this.userName = userName;
        this.sign = sign;
        this.context = context;
        this.textViewCompanyNews = textViewCompanyNews;
        this.imageViewCompanyPull = imageViewCompanyPull;
        this.listViewCompanyNews = listViewCompanyNews;
    }

    public void getCompanyNews() {
        GetHaventReadCompanyNewsApi api = new GetHaventReadCompanyNewsApi(new HttpOnNextListener<CompanyNewsEntity>() {
            @Override
            public void onNext(CompanyNewsEntity companyNewsEntity) {
                if (companyNewsEntity.getSuccess() != 1) {
                    return;
                }
                listDataNews.clear();
                listDataNews.addAll(companyNewsEntity.getResult());
                if (listDataNews.size() == 0) {
                    textViewCompanyNews.setVisibility(View.INVISIBLE);
                    listViewCompanyNews.setVisibility(View.GONE);
                    imageViewCompanyPull.setBackgroundResource(R.mipmap.not_open_message_new);
                    isShowNews = false;
                } else {
                    textViewCompanyNews.setVisibility(View.VISIBLE);
                    textViewCompanyNews.setText("" + listDataNews.size());
                }
                setListViewNews();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.d("网络请求错误，消息页面", e.getMessage());
            }
        }, rxFragment);
        api.setStringLoginName(userName);
        api.setStringSign(sign);
        HttpManager.getInstance().doHttpDealFragment(api);
    }

    private void setListViewNews() {
        CommonAdapter<CompanyNewsEntity.ResultBean> adapter = new CommonAdapter<CompanyNewsEntity.ResultBean>(context, listDataNews, R.layout.item_work_reminder_layout) {
            @Override
            public void setViewData(ViewHolder holder, CompanyNewsEntity.ResultBean item, int position) {
                TextView textViewName = holder.getView(R.id.text_view_work_reminder_name);
                TextView textViewContent = holder.getView(R.id.text_view_work_reminder_content);
                setTextViewShowText(textViewName, "" + item.getNews_title());
                setTextViewShowText(textViewContent, "" + item.getAdd_time());
            }
        };
        listViewCompanyNews.setAdapter(adapter);
        listViewCompanyNews.setOnItemClickListener(this);
    }

    public void newsListShowOrNot() {
        if (textViewCompanyNews.getVisibility() == View.VISIBLE) {
            if (!isShowNews) {
                listViewCompanyNews.setVisibility(View.VISIBLE);
                imageViewCompanyPull.setBackgroundResource(R.mipmap.open_message_new);
            } else {
                listViewCompanyNews.setVisibility(View.GONE);
                imageViewCompanyPull.setBackgroundResource(R.mipmap.not_open_message_new);
            }
            isShowNews = !isShowNews;
        } else {
            App.showToast("暂无数据");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        App.getInstance().saveNewsID(listDataNews.get(position).getId());
        context.startActivity(new Intent(context, CompanyNewsDetailsActivity.class)
                .putExtra("readNum", "" + listDataNews.get(position).getClick_rate()));
    }
}
