/*
 * Backs a list of gift-or-exchange order rows, one per ProductNumberBean, and reports each edit to
 * the owning screen's Handler as a TotalCoinsProductBean. getView inflates a row, fills it from
 * numberList, then wires three inputs: the quantity box, the gift switch, and a tap on the product
 * area that opens a bottom-sheet picker over productListData. Each input recomputes the row's
 * total price and coins labels through setTotalPrice and setTotalCoins, then sends a message: 128
 * for quantity, 127 for the switch and 124 for a product pick. The adapter never writes these
 * edits back into numberList; the picked product's values pass through shared fields.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.bean.ProductNumberBean;
import com.zenmevia.servicemoneynew.bean.TotalCoinsProductBean;
import com.zenmevia.servicemoneynew.entity.GetProductListEntity;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;

import java.util.List;

public class AddGiveAndExchangeAdapter extends CommonBaseAdapter {
    /**
     * Row data, the same list handed to CommonBaseAdapter; getView reads each row's name,
     * quantity, prices, integral and gift flag from it by position.
     */
    public List<ProductNumberBean> numberList;
    public Context context;
    /**
     * Source for the product picker; when it is empty, tapping a row's product area shows a toast
     * instead of opening the dialog.
     */
    private List<GetProductListEntity.ResultBean> productListData;
    /**
     * Receives every row edit as a Message whose obj is a TotalCoinsProductBean and whose what is
     * 124, 127 or 128.
     */
    public Handler handler;
    public LayoutInflater inflater;

    public AddGiveAndExchangeAdapter(List<ProductNumberBean> list, Context context, List<GetProductListEntity.ResultBean> productListData, Handler handler) {
        super(context, list);
        this.numberList = list;
        this.context = context;
        this.productListData = productListData;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view is inflated on every call and convertView is not reused, so each listener
        // below is attached exactly once to a fresh view.
        View view = inflater.inflate(R.layout.common_give_and_exchange_product_layout, null);
        RelativeLayout layout = view.findViewById(R.id.relative_add_give_product_detail);
        final TextView textViewProductName = view.findViewById(R.id.text_view_add_give_product_name);
        final TextView textViewProductSingle = view.findViewById(R.id.text_view_product_detail_single_price_give);
        final TextView textViewProductTotal = view.findViewById(R.id.text_view_product_detail_total_price_give);
        final TextView textViewProductCoins = view.findViewById(R.id.text_view_product_detail_coins_give);
        final EditText editTextNumber = view.findViewById(R.id.edit_text_number_product_detail_give_right);
        final Switch switchGive = view.findViewById(R.id.switch_is_give);
        // An empty product name shows a placeholder prompt in place of a name.
        if (StringUtil.isEmpty(numberList.get(position).getProducts_name())) {
            textViewProductName.setText("选择产品");
        } else {
            textViewProductName.setText(numberList.get(position).getProducts_name());
        }
        // A stored quantity of 0 is shown as 1 in the box, while the bean itself still holds 0.
        if (numberList.get(position).getQuqntity() == 0) {
            editTextNumber.setText("1");
        } else {
            editTextNumber.setText("" + numberList.get(position).getQuqntity());
        }
        textViewProductSingle.setText(DoubleUtils.doubleTrans2(numberList.get(position).getUnit_price()));
        textViewProductTotal.setText(DoubleUtils.doubleTrans2(numberList.get(position).getAll_price()));
        textViewProductCoins.setText(DoubleUtils.doubleTrans2(numberList.get(position).getAll_integral()));
        // The text and checked state are set before the listeners are attached, so binding a row
        // sends no 128 or 127 message.
        switchGive.setChecked(numberList.get(position).ischecked());
        //选择出商品之后的价格
        editTextNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a positive parsed quantity is acted on; empty or non-positive input shows a
                // toast and sends nothing. Example: quantity 3, unit price 12.5 and exchange
                // integral 4 give total 37.5 and coins 12, or coins 0 when the gift switch is on.
                if (s != null && !StringUtil.isEmpty(s.toString()) && StringUtil.toInt(s.toString()) > 0) {
                    int quantity = StringUtil.toInt(s.toString());
                    setTotalPrice(textViewProductTotal, quantity, numberList.get(position).getUnit_price());
                    TotalCoinsProductBean productBean = new TotalCoinsProductBean();
                    productBean.setPosition(position);
                    productBean.setAll_price(quantity * numberList.get(position).getUnit_price());
                    // The gift state is read from the switch at the moment of the edit, not from
                    // the row bean.
                    if (switchGive.isChecked()) {
                        setTotalCoins(textViewProductCoins, 0, numberList.get(position).getExchange_integral());
                        //如果选中了赠送，则用来兑换的积分就为0了
                        productBean.setCoins(0.0);
                    } else {
                        setTotalCoins(textViewProductCoins, quantity, numberList.get(position).getExchange_integral());
                        productBean.setCoins(quantity * numberList.get(position).getExchange_integral());

                    }
                    productBean.setQuantity(quantity);
                    productBean.setIs_gift(switchGive.isChecked() ? 1 : 0);
                    // The 128 message carries position, all_price, coins, quantity and is_gift. It
                    // does not carry product details.
                    Message message = new Message();
                    message.what = 128;
                    message.obj = productBean;
                    handler.sendMessage(message);
                } else {
                    App.showToast("请输入购买数量");
                }
            }
        });
        // Toggling recomputes coins from the box's current quantity; message 127 carries only
        // position, is_gift and coins, without quantity or price.
        switchGive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With invalid box content the switch keeps its new state, but the coins label is
                // not refreshed and no message is sent.
                if (!StringUtil.isEmpty(editTextNumber.getText().toString()) && StringUtil.toInt(editTextNumber.getText().toString()) > 0) {
                    int quantity = StringUtil.toInt(editTextNumber.getText().toString());
                    TotalCoinsProductBean productBean = new TotalCoinsProductBean();
                    if (isChecked) {
                        setTotalCoins(textViewProductCoins, 0, numberList.get(position).getExchange_integral());
                        productBean.setIs_gift(1);
                        productBean.setCoins(0.0);
                    } else {
                        setTotalCoins(textViewProductCoins, quantity, numberList.get(position).getExchange_integral());
                        productBean.setCoins(quantity * numberList.get(position).getExchange_integral());
                        productBean.setIs_gift(0);
                    }
                    setTotalPrice(textViewProductTotal, quantity, numberList.get(position).getUnit_price());
                    productBean.setPosition(position);
                    Message message = new Message();
                    message.what = 127;
                    message.obj = productBean;
                    handler.sendMessage(message);
                } else {
                    App.showToast("请填写正确的赠送兑换商品数量");
                }
            }

        });

        // Tapping the product area opens the picker bound to this row's position and labels.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productListData.size() == 0) {
                    App.showToast("暂无数据或者去设置相关权限");
                    return;
                } else {
                    //选择商品
                    setDialogShow(position, textViewProductName, textViewProductSingle, textViewProductTotal,
                            textViewProductCoins, editTextNumber, switchGive);
                }
            }
        });
        return view;
    }

    /**
     * Values of the product last picked in any row's dialog; written at the start of onItemClick
     * and read straight after, so all rows share them.
     */
    double singlePrice;
    double exchangeCoins;
    String integral_products;
    int productid;
    String products_spec;

    // 弹出底部的商品选择列表
    public void setDialogShow(final int position, final TextView tvproduct,
                              final TextView textViewProductSingle,
                              final TextView textViewProductTotal,
                              TextView textViewProductCoins,
                              final EditText editTextNumber,
                              final Switch switchGive
    ) {
        // Bottom sheet listing productListData. Picking an entry updates this row's labels and
        // sends message 124, with the row's last quantity when the box holds no valid one.
        View mView = LayoutInflater.from(context).inflate(R.layout.common_dialog_list_name_layout,
                null);
        ListView listView = mView
                .findViewById(R.id.list_view_pull_common);

        CommonAdapter<GetProductListEntity.ResultBean> adapter = new CommonAdapter<GetProductListEntity.ResultBean>(
                context, productListData, R.layout.item_pop_client_enter_layout) {

            @Override
            public void setViewData(ViewHolder holder, GetProductListEntity.ResultBean item, final int position) {
                holder.setText(item.getProducts_name(), R.id.menuitem_sort_right);

            }
        };
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);
        final Dialog dialog = new Dialog(context, R.style.Theme_Light_Dialog);
        dialog.setContentView(mView);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogStyle);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;           //设置宽度
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The sheet spans the full width and a third of the display height, e.g. 640 px on a
        // display 1920 px tall.
        lp.height = dm.heightPixels * 1 / 3;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);       //按返回键可以返回
        dialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positionName, long id) {
                singlePrice = productListData.get(positionName).getUnit_price();
                exchangeCoins = productListData.get(positionName).getExchange_integral();
                integral_products = productListData.get(positionName).getProducts_name();
                productid = productListData.get(positionName).getId();
                products_spec = productListData.get(positionName).getProducts_spec();
                // The dialog closes and the name and unit price update even when the quantity
                // check below fails; the pick is then sent with the row's last quantity.
                dialog.dismiss();
                tvproduct.setText(integral_products);
                //更新真实的单价
                textViewProductSingle.setText("" + DoubleUtils.doubleTrans2(singlePrice));
                //更新新的单价、总价、兑换或者赠送
                //单品的总价更新
                //实际的商品数量
                if (!StringUtil.isEmpty(editTextNumber.getText().toString()) && StringUtil.toInt(editTextNumber.getText().toString()) > 0) {
                    int totalquity = StringUtil.toInt(editTextNumber.getText().toString());
                    //总价
                    setTotalPrice(textViewProductTotal, totalquity, singlePrice);
                    //更新总积分
                    //如果是赠送兑换的话，选中了赠送兑换的话，积分就不加上
                    TotalCoinsProductBean productBean = new TotalCoinsProductBean();
                    //单品的总价
                    productBean.setAll_price(totalquity * singlePrice);
                    productBean.setQuantity(totalquity);
                    // Unlike 128 and 127, message 124 carries the full product: id, name, spec,
                    // unit price and unit integral along with the totals.
                    productBean.setUnit_integral(exchangeCoins);
                    productBean.setPosition(position);
                    productBean.setUnit_price(singlePrice);
                    productBean.setIntegral_products(integral_products);
                    productBean.setProductid(productid);
                    productBean.setProducts_spec(products_spec);
                    // A checked gift switch zeroes coins, but all_price still counts the full
                    // quantity times the unit price.
                    if (switchGive.isChecked()) {
                        productBean.setIs_gift(1);
                        productBean.setCoins(0.0);
                        setTotalCoins(textViewProductCoins, 0, exchangeCoins);
                    } else {
                        productBean.setIs_gift(0);
                        productBean.setCoins(totalquity * exchangeCoins);
                        setTotalCoins(textViewProductCoins, totalquity, exchangeCoins);
                    }
                    Message message = new Message();
                    message.what = 124;
                    message.obj = productBean;
                    handler.sendMessage(message);
                } else {
                    // As with an emptied box, the row keeps its last quantity.
                    int quantity = numberList.get(position).getQuqntity();
                    TotalCoinsProductBean productBean = new TotalCoinsProductBean();
                    // Example: last quantity 2 and unit price 10 give all_price 20; the total and
                    // coins labels are not refreshed on this path.
                    productBean.setAll_price(quantity * singlePrice);
                    productBean.setQuantity(quantity);
                    productBean.setUnit_integral(exchangeCoins);
                    productBean.setPosition(position);
                    productBean.setUnit_price(singlePrice);
                    productBean.setIntegral_products(integral_products);
                    productBean.setProductid(productid);
                    productBean.setProducts_spec(products_spec);
                    productBean.setIs_gift(switchGive.isChecked() ? 1 : 0);
                    productBean.setCoins(switchGive.isChecked() ? 0 : quantity * exchangeCoins);
                    Message message = new Message();
                    message.what = 124;
                    message.obj = productBean;
                    handler.sendMessage(message);
                    App.showToast("请选择赠送兑换的商品数量");
                }
            }
        });
    }

    /**
     * Writes quantity times per-unit integral, formatted by DoubleUtils.doubleTrans2, into the
     * coins label; callers pass quantity 0 to show zero coins for gifts. Example: 3 × 4 shows 12.
     */
    public void setTotalCoins(TextView textViewProductCoins, int quantity, double exchange_integral) {
        textViewProductCoins.setText("" + DoubleUtils.doubleTrans2(quantity * exchange_integral));
    }

    /**
     * Writes quantity times unit price into the total label, e.g. 3 × 12.5 gives 37.5 before
     * formatting.
     */
    public void setTotalPrice(TextView textViewProductTotal, int quantity, double unit_price) {
        textViewProductTotal.setText("" + DoubleUtils.doubleTrans2(quantity * unit_price));
    }
}
