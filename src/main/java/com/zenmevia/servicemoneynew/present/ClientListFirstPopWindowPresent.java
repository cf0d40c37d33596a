/*
 * Drives a popup that lets the user pick which client field to search by, with the choices loaded
 * from a server call. getSearchFiledManager resets the shared typeDataList to a single prompt row
 * and appends fields when the response arrives. setPopTypeSearch later shows that same list under
 * the type selector; a tap writes the chosen title to the label and stores the field name through
 * App. The fetch must be started and answered before the popup is opened, because a list holding
 * only the prompt row is refused. backgroundAlpha dims the host Activity window while the popup is
 * open.
 */
package com.zenmevia.servicemoneynew.present;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetClientSearchTypeApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.ClientSeachFiledMangerEntity;
import com.zenmevia.servicemoneynew.fragment.FragmentClientFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class ClientListFirstPopWindowPresent {

    /**
     * Login name and sign passed to the search-type request.
     */
    private String userName,sign;
    private FragmentClientFragment fragmentClientFragment;
    private Context context;
    private RelativeLayout relativeClientListType;
    private TextView textViewClientListType;
    private View viewType;
    private ListView listViewSearchType;
    private SFPopupWindow popupWindowSearchType;                                        //搜索类型


    /**
     * Shared by the network callback that fills it and the adapter that displays it; after
     * getSearchFiledManager runs, index 0 is the prompt row.
     */
    private List<ClientSeachFiledMangerEntity.ResultBean.DsBean> typeDataList;
    private CommonAdapter<ClientSeachFiledMangerEntity.ResultBean.DsBean> commonAdapterType;

    public ClientListFirstPopWindowPresent(FragmentClientFragment fragmentClientFragment, Context context,
        RelativeLayout relativeClientListType,TextView textViewClientListType,String userName,String sign) {
        this.context = context;
        this.fragmentClientFragment = fragmentClientFragment;
        this.relativeClientListType = relativeClientListType;
        this.textViewClientListType = textViewClientListType;
        this.userName = userName;
        this.sign = sign;
        typeDataList = new ArrayList<>();
    }

    /**
     * 增加搜索字段,从接口获取
     */
    public void getSearchFiledManager(){
        // Clearing before re-adding keeps repeated calls from duplicating the prompt row or
        // earlier fields.
        typeDataList.clear();
        ClientSeachFiledMangerEntity.ResultBean.DsBean dsBean = new ClientSeachFiledMangerEntity.ResultBean.DsBean();
        dsBean.setFiledtitle("请选择");
        dsBean.setFiledname("");
        typeDataList.add(0,dsBean);
        GetClientSearchTypeApi getClientSearchTypeApi = new GetClientSearchTypeApi(
                new HttpOnNextListener<ClientSeachFiledMangerEntity>() {
                    @Override
                    public void onNext(ClientSeachFiledMangerEntity entity) {
                        // Any value other than 1 counts as failure: the server message is shown
                        // and the list keeps only the prompt row.
                        if(entity.getSuccess() != 1){
                            App.showToast(entity.getMsg());
                            return;
                        }
                        // Fields are appended after the prompt in server order, so three returned
                        // fields give a list of four rows.
                        for (int i = 0; i < entity.getResult().getDs().size(); i++) {
                            ClientSeachFiledMangerEntity.ResultBean.DsBean dt = entity.getResult().getDs().get(i);
                            typeDataList.add(dt);
                        }
                    }
                },fragmentClientFragment);
        getClientSearchTypeApi.setLoginName(userName);
        getClientSearchTypeApi.setSign(sign);
        HttpManager.getInstance().doHttpDealFragment(getClientSearchTypeApi);
    }

    /**
     * 设置listView Adapter
     */
    public void setPopTypeSearch() {
        // A size of 1 means only the prompt row is there, because the request failed, returned
        // nothing, or has not answered yet. The user is asked to check access instead of being
        // shown a list with no real choice.
        if(typeDataList.size() == 1){
            App.showToast("请检查是否开通权限");
            return;
        }
        // Acts as a toggle: a call while the popup is open closes it and undims the window instead
        // of building another.
        if (null != popupWindowSearchType && popupWindowSearchType.isShowing()) {
            popupWindowSearchType.dismiss();
            backgroundAlpha(1.0f);
        } else {
            viewType = LayoutInflater.from(context).inflate(R.layout.pop_menulist_sort,null);
            listViewSearchType = viewType.findViewById(R.id.menulist_sort);
            // A new adapter is made on each open, so fields added since the last open appear.
            commonAdapterType = new CommonAdapter<ClientSeachFiledMangerEntity.ResultBean.DsBean>(
                    context, typeDataList, R.layout.item_pop_list_sort) {
                @Override
                public void setViewData(ViewHolder holder, ClientSeachFiledMangerEntity.ResultBean.DsBean data, int position) {
                    holder.setText(data.getFiledtitle(),R.id.menuitem_sort);
                }
            };
            listViewSearchType.setAdapter(commonAdapterType);
            commonAdapterType.notifyDataSetChanged();
            listViewSearchType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position indexes straight into typeDataList, since the adapter shows that
                    // list in order; the tap sets the label and saves the field name through App
                    // before closing.
                    textViewClientListType.setText(typeDataList.get(position).getFiledtitle());
                    App.getInstance().saveClientFiledTypeName(typeDataList.get(position).getFiledname());
                    if(popupWindowSearchType != null && popupWindowSearchType.isShowing()){
                        popupWindowSearchType.dismiss();
                        backgroundAlpha(1.0f);
                    }
                }
            });
            popupWindowSearchType = new SFPopupWindow(context);
            popupWindowSearchType.setContentView(viewType);
            // Height is a third of the screen height, for example 640 pixels on a 1920-pixel-tall
            // display, while the width fills the parent.
            int popupHeight = context.getResources().getDisplayMetrics().heightPixels * 1 / 3;
            popupWindowSearchType.setHeight(popupHeight);
            popupWindowSearchType.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindowSearchType.setAnimationStyle(R.style.PopupAnimation);
            popupWindowSearchType.update();
            popupWindowSearchType.setBackgroundDrawable(new BitmapDrawable());
            popupWindowSearchType.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1.0f);
                }
            });
            backgroundAlpha(0.6f);
            popupWindowSearchType.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindowSearchType.setTouchable(true);
            popupWindowSearchType.setOutsideTouchable(true);
            popupWindowSearchType.setFocusable(true);
            // Anchored directly under the type selector with no offset.
            popupWindowSearchType.showAsDropDown(relativeClientListType,0,0);
            // Touches outside the popup close it and undim the window; returning true consumes
            // that event, while other touches return false and reach the list normally.
            popupWindowSearchType.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v,MotionEvent event) {
                    if(event.getAction() == MotionEvent.ACTION_OUTSIDE){
                        popupWindowSearchType.dismiss();
                        backgroundAlpha(1.0f);
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // The context must be an Activity for this cast; the alpha edit takes effect only once the
        // params are written back.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
