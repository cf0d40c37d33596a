/*
 * Shows one contract's details, chosen by the compact id that the list screen saved in App.
 * initView sets the layout and calls setMD5, which reads that id, the user name and the signed
 * key. initData then shows a loading dialog and calls getData. Its callback fills the text fields
 * from the first model entry, keeps the file path for the download button and loads any image URLs
 * into a grid. Tapping a grid image opens MyImageViewDialogUtil. A network-restored event from
 * RxBus repeats the request until the activity is destroyed.
 */
package com.zenmevia.servicemoneynew.activity.compact;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetCompactDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetCompactDetailEntity;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyGridView;
import com.zenmevia.servicemoneynew.util.MyImageViewDialogUtil;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class CompactDetailActivity extends Screen {


    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;
    @BindView(R.id.text_view_compact_number_detail)
    TextView textViewCompactNumberDetail;
    @BindView(R.id.text_view_compact_title_detail)
    TextView textViewCompactTitleDetail;
    @BindView(R.id.text_view_compact_client_name_detail)
    TextView textViewCompactClientNameDetail;
    @BindView(R.id.text_view_compact_money_detail)
    TextView textViewCompactMoneyDetail;
    @BindView(R.id.text_view_compact_sign_time_detail)
    TextView textViewCompactSignTimeDetail;
    @BindView(R.id.text_view_compact_end_time_detail)
    TextView textViewCompactEndTimeDetail;
    @BindView(R.id.text_view_compact_down_load)
    TextView textViewCompactDownLoad;

    /**
     * Read once in setMD5, so the screen shows whichever id was saved in App most recently before
     * it opened.
     */
    private int compatId;
    private String userName;
    private String sign;
    private Context context;
    private Dialog dialog;
    @BindView(R.id.gridView_compat_image_detail)
    MyGridView gridViewCompatImageDetail;
    /**
     * Backs the image grid and is refilled on each successful load that returns images.
     */
    private List<String> imageList;

    @BindView(R.id.mTv_compact_detail_entering_person)
    TextView mTvEnteringPerson;
    /**
     * 文件下载地址
     */
    private String docStringUrl;
    private String typeName;


    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.compact_activity_detail_layout);
        textViewCommonClientTitlePush.setText("合同详情");
        setMD5();
        //网络异常
        if (!NetUtil.isNetworkValidate(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        dialog = showLoadingDialog(context);
        getData();
    }

    /**
     * Builds the same uppercased MD5 sign as the list screen and also reads the compact id and
     * creates imageList.
     */
    public void setMD5() {
        context = this;
        userName = App.getInstance().getUserName();
        sign = "loginName=" + userName + "&key=sl";
        sign = MD5Util.encrypt(sign);
        sign = sign.toUpperCase();
        compatId = App.getInstance().getCompactID();
        imageList = new ArrayList<>();
    }


    @OnClick({R.id.relative_layout_common_back_push, R.id.text_view_compact_down_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back_push:
                finish();
                break;
            case R.id.text_view_compact_down_load: {
                if (clickUtil.check(textViewCompactDownLoad.getId())) {
                    return;
                }

                // Rejects an empty path and the literal text "null"; both show an error toast.
                if (StringUtil.isEmpty(docStringUrl) || docStringUrl.equals("null")) {
                    App.showToast("所下载文件类型有误获取不存在");
                } else {
                    Uri uri = Uri.parse(docStringUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
            break;
        }
    }

    /**
     * Sends the id, user name and sign. On success every detail field is read from
     * getModel().get(0), so the reply must hold at least one model entry. A failure code shows the
     * server message. The dialog is dismissed on both the reply and the error path.
     */
    public void getData() {
        GetCompactDetailApi getCompactDetailApi = new GetCompactDetailApi(new HttpOnNextListener<GetCompactDetailEntity>() {
            @Override
            public void onNext(GetCompactDetailEntity getCompactDetailEntity) {
                dialog.dismiss();
                if (getCompactDetailEntity.getSuccess() == 1) {
                    docStringUrl = getCompactDetailEntity.getResult().getModel().get(0).getFilepath();

                    // Concatenation stores a null ext as the text "null".
                    typeName = getCompactDetailEntity.getResult().getExt() + "";

                    // An empty image list keeps the images from any earlier load and leaves the
                    // grid as it was.
                    if (getCompactDetailEntity.getResult().getImgList().size() != 0) {
                        imageList.clear();
                        for (int i = 0; i < getCompactDetailEntity.getResult().getImgList().size(); i++) {
                            imageList.add(getCompactDetailEntity.getResult().getImgList().get(i));
                        }
                        setImageListData();
                    }

                    // The "" + prefix shows a null field as "null"; the entering person on the
                    // last line is passed without it.
                    setTextViewShowText(textViewCompactNumberDetail, "" + getCompactDetailEntity.getResult().getModel().get(0).getNumber());
                    setTextViewShowText(textViewCompactTitleDetail, "" + getCompactDetailEntity.getResult().getModel().get(0).getCompact_title());
                    setTextViewShowText(textViewCompactClientNameDetail, "" + getCompactDetailEntity.getResult().getModel().get(0).getCustomer_name());

                    setTextViewShowText(textViewCompactMoneyDetail, "" + getCompactDetailEntity.getResult().getModel().get(0).getMoney());
                    setTextViewShowText(textViewCompactSignTimeDetail, "" + getCompactDetailEntity.getResult().getModel().get(0).getCompacttime());
                    setTextViewShowText(textViewCompactEndTimeDetail, "" + getCompactDetailEntity.getResult().getModel().get(0).getExpiretime());
                    setTextViewShowText(mTvEnteringPerson, getCompactDetailEntity.getResult().getModel().get(0).getTruename());
                } else {
                    App.showToast(getCompactDetailEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, this);
        getCompactDetailApi.setId(compatId);
        getCompactDetailApi.setName(userName);
        getCompactDetailApi.setSign(sign);
        HttpManager.getInstance().doHttpDeal(getCompactDetailApi);
    }


    @Override
    public void initEvent() {
        super.initEvent();
        RxBus.getBus().toObserverable(this.<Object>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object object) {
                        //网络恢复后重新加载数据
                        if (object instanceof UpdataNetWorkStateEvent) {
                            if (((UpdataNetWorkStateEvent) object).isNetOk()) {
                                // Dismisses only a dialog that is still showing before a new one
                                // replaces it.
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                dialog = showLoadingDialog(context);
                                getData();
                            }
                        }
                    }
                });
    }

    /**
     * Builds a new adapter on every load with images. Glide caches each image on disk and in
     * memory and shows error_picture when loading fails. A tap passes the whole list and the
     * tapped position to MyImageViewDialogUtil.
     */
    public void setImageListData() {
        CommonAdapter<String> commonAdapter = new CommonAdapter<String>(context, imageList, R.layout.item_compact_image_layout) {


            @Override
            public void setViewData(ViewHolder holder, final String item, int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.image_view_item_grid_view);
                Glide.with(context).load(item).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.mipmap.error_picture).into(imageView);
            }
        };
        gridViewCompatImageDetail.setAdapter(commonAdapter);
        // Called right after setAdapter, so the grid redraws from the refilled imageList.
        commonAdapter.notifyDataSetChanged();
        gridViewCompatImageDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                new MyImageViewDialogUtil(context, imageList, position);
            }
        });
    }
}
