/*
 * Binds each customer-info entry to a row showing its field title and value in two labels;
 * BaseQuickAdapter calls convert once for each bound item.
 */
package com.zenmevia.servicemoneynew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.entity.ClientInforEntity;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.List;

public class ClientDetailRecyerAdapter extends BaseQuickAdapter<ClientInforEntity.ResultBean.CustomerInfoBean,BaseViewHolder> {

    /**
     * The row layout is fixed here and the given list supplies one row per entry.
     */
    public ClientDetailRecyerAdapter( List<ClientInforEntity.ResultBean.CustomerInfoBean> data) {
        super(R.layout.item_recycle_view_client_detail_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientInforEntity.ResultBean.CustomerInfoBean item) {
        // An empty title clears the title label. The value is set for every item.
        if (StringUtil.isNotEmpty(item.getFiledtitle())){
            helper.setText( R.id.text_view_file_name_client_detail_new,item.getFiledtitle());
        } else {
            helper.setText( R.id.text_view_file_name_client_detail_new,"");
        }
        // The value is shown as given, with no empty check.
        helper.setText(R.id.text_view_client_detail_right_new,item.getValue());

    }
}
