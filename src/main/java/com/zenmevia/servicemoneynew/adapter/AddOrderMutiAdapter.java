/*
 * Shows each line item of an order as an editable row and reports every edit to a Handler as a
 * Message whose what code says which kind of edit it was. getView fills a row from the
 * OrderSubInfoBean at its position, then attaches focus, text, check and click listeners. Each
 * listener checks the row's other inputs, recomputes the shown prices through the set* helpers,
 * and sends the changed fields with the position in an OrderSubProductBean. The adapter only reads
 * numberList and never writes into it, so a rebuilt row shows whatever the handler side has stored
 * there. setDialogShow opens a product picker over productListData; the chosen product replaces
 * the row's product and every derived value is recalculated.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.bean.OrderSubInfoBean;
import com.zenmevia.servicemoneynew.bean.OrderSubProductBean;
import com.zenmevia.servicemoneynew.entity.GetProductListEntity;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;

import java.util.List;

/**
 * 类功能:开单数据 和详情数据共用
 */

public class AddOrderMutiAdapter extends CommonBaseAdapter {
    /**
     * Row data, the same list handed to the superclass; each row reads its own entry by position
     * and nothing here modifies it.
     */
    public List<OrderSubInfoBean> numberList;
    public Context context;
    /**
     * Products offered in the picker dialog; when it is empty, tapping the product area shows a
     * toast and no dialog opens.
     */
    private List<GetProductListEntity.ResultBean> productListData;
    public LayoutInflater inflater;
    /**
     * Receives one Message per accepted edit; what is 124 for a product pick, 127 for the
     * member-price toggle, and 128 to 131 for quantity, discount ratio, discount amount and real
     * quantity.
     */
    public Handler handler;

    public AddOrderMutiAdapter(List<OrderSubInfoBean> data, Context context, List<GetProductListEntity.ResultBean> productListData, Handler handler) {
        super(context, data);
        this.numberList = data;
        this.context = context;
        this.productListData = productListData;
        this.handler = handler;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Inflates a new row on every call and ignores convertView, so listeners are never stacked on
     * a recycled view. All the setText and setChecked calls below run before any listener is
     * attached, so filling the row sends no messages.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vers = inflater.inflate(R.layout.add_order_product_common_layout, null);
        RelativeLayout relativeLayout = (RelativeLayout) vers.findViewById(R.id.relative_add_order_product_detail);
        final TextView textViewProductName = (TextView) vers.findViewById(R.id.text_view_add_order_product_name);
        final CheckBox checkBox = (CheckBox) vers.findViewById(R.id.check_box_add_order_is_member);
        final TextView textViewProductCoins = (TextView) vers.findViewById(R.id.text_view_order_detail_product_coins);
        final TextView textViewProductStyle = (TextView) vers.findViewById(R.id.text_view_order_detail_product_style);
        final EditText editTextNumber = (EditText) vers.findViewById(R.id.edit_text_order_add_product_number_product);
        final TextView textViewProductSinglePrice = (TextView) vers.findViewById(R.id.text_view_order_detail_product_single_price);
        final TextView textViewProductTotalPrice = (TextView) vers.findViewById(R.id.text_view_order_detail_product_total_price);
        final EditText editTextDisNumber = (EditText) vers.findViewById(R.id.edit_text_order_add_product_product_discount);
        final TextView textViewDiscountPrice = (TextView) vers.findViewById(R.id.text_view_order_detail_product_discount_price);
        final EditText editTextDiscountAmount = (EditText) vers.findViewById(R.id.edit_text_order_add_product_discount_amount);
        final TextView textViewAmountRecieve = (TextView) vers.findViewById(R.id.text_view_order_detail_product_amount_receivable);
        final TextView textViewRegisiterNum = (TextView) vers.findViewById(R.id.text_view_order_detail_product_number_register);
        final EditText editTextRealSendNum = (EditText) vers.findViewById(R.id.edit_text_order_add_product_real_send_number);
        // A row with no product name yet shows the placeholder label that invites the user to pick
        // one.
        if (StringUtil.isEmpty(numberList.get(position).getBuy_product())) {
            textViewProductName.setText("选择产品");
        } else {
            textViewProductName.setText(numberList.get(position).getBuy_product());
        }
        // The flag is kept as a string; only the exact text "true" checks the box, and every other
        // value leaves it unchecked.
        String is_member_price = numberList.get(position).is_member_price;
        if (is_member_price.equals("true")) {
            checkBox.setChecked(true);
        } else if (numberList.get(position).is_member_price.equals("false")) {
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(false);
        }
        textViewProductStyle.setText(numberList.get(position).getRemark3());
        textViewProductCoins.setText(DoubleUtils.doubleTrans2(numberList.get(position).getIntegral()));
        // A stored quantity of 0 is shown as 1 so a new row starts with one unit.
        if (numberList.get(position).getQuantity() == 0) {
            editTextNumber.setText("1");
        } else {
            editTextNumber.setText(numberList.get(position).getQuantity() + "");
        }
        textViewProductSinglePrice.setText(DoubleUtils.doubleTwo(numberList.get(position).getUnit_price()));
        textViewProductTotalPrice.setText(DoubleUtils.doubleTwo(StringUtil.StringToDouble(numberList.get(position).getRemark1())));
        // An empty stored ratio is shown as 100, meaning the full price is charged, because
        // setDiscountPrice multiplies by ratio / 100.
        if (StringUtil.isEmpty(numberList.get(position).getRemark4())) {
            editTextDisNumber.setText("100");
        } else {
            editTextDisNumber.setText(DoubleUtils.doubleTwo(StringUtil.StringToDouble(numberList.get(position).getRemark4())));
        }
        textViewDiscountPrice.setText(DoubleUtils.doubleTwo(numberList.get(position).getAll_price_after()));
        editTextDiscountAmount.setText(DoubleUtils.doubleTwo(numberList.get(position).getPrivilege_amount()));
        textViewAmountRecieve.setText(DoubleUtils.doubleTwo(numberList.get(position).getActual_amount()));
        textViewRegisiterNum.setText(numberList.get(position).getDeposits_quantity() + "");


        // As with quantity, a stored real quantity of 0 is shown as 1.
        if (numberList.get(position).getReal_quantity() == 0) {
            editTextRealSendNum.setText("1");
        } else {
            editTextRealSendNum.setText(numberList.get(position).getReal_quantity() + "");
        }
        // One-element array so the anonymous listener can change the flag. On the field's first
        // focus its text is cleared once so the user types over the default. The empty text that
        // results makes the watcher below return at once.
        final boolean[] editTextNumberFocus = {true};
        editTextNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b && editTextNumberFocus[0]) {
                    editTextNumber.setText("");
                    editTextNumberFocus[0] = false;
                }
            }
        });
        //输入商品数量
        editTextNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text, for example right after the first-focus clear, returns without a
                // toast so typing can continue.
                if (editable == null || StringUtil.isEmpty(editable.toString())) {
                    return;
                }
                if (StringUtil.toInt(editTextNumber.getText().toString()) <= 0) {
                    App.showToast("请输入购买数量");
                    return;
                }
                double origin_price = numberList.get(position).getUnit_price();//原始单价
                // The ratio must parse to an integer from 1 to 100; the amount check below only
                // rejects negative values.
                if (StringUtil.isEmpty(editTextDisNumber.getText().toString()) || StringUtil.toInt(editTextDisNumber.getText().toString()) <= 0 || StringUtil.toInt(editTextDisNumber.getText().toString()) > 100) {
                    App.showToast("请填写正确的折扣比例");
                    return;
                }
                if (StringUtil.isEmpty(editTextDiscountAmount.getText().toString()) || StringUtil.toInt(editTextDiscountAmount.getText().toString()) < 0) {

                    App.showToast("请填写正确的优惠金额");
                    return;
                }
                double discount_value = StringUtil.StringToDouble(editTextDisNumber.getText().toString());
                double discount_amount = StringUtil.StringToDouble(editTextDiscountAmount.getText().toString());
                // Values are re-read from the fields rather than the bean, so the latest typed
                // ratio and amount are used.
                int goodCount = StringUtil.toInt(editTextNumber.getText().toString());
                double coinsSingle = numberList.get(position).getSingleIntegral();
                //动态给其他的赋值
                editTextRealSendNum.setText(goodCount + "");
                // The real-send field was just set to goodCount. Its watcher ran at once and
                // already sent a 131 message with a deposit of 0, ahead of the 128 message built
                // below.
                setTotalPrice(textViewProductTotalPrice, goodCount, origin_price);
                setTotalCoins(textViewProductCoins, goodCount, coinsSingle);
                setDiscountPrice(textViewDiscountPrice, goodCount, discount_value, origin_price);
                setShouldReceieveAmount(textViewAmountRecieve, goodCount, discount_value, origin_price, discount_amount);
                // A 128 message carries the new quantity with the total, points and amounts that
                // depend on it.
                int sendType = 128;
                OrderSubProductBean orderSubProductBean = new OrderSubProductBean();
                orderSubProductBean.setPosition(position);
                orderSubProductBean.setQuantity(goodCount);
                orderSubProductBean.setRemark1(textViewProductTotalPrice.getText().toString());
                // Total points equal points per unit times count, for example 2.5 × 4 = 10.0.
                orderSubProductBean.setIntegral(coinsSingle * goodCount);
                orderSubProductBean.setSingleIntegral(coinsSingle);
                // Amounts are read back from the labels the set* helpers just wrote, so the
                // message matches what is shown. If setShouldReceieveAmount refused, the
                // receivable label still holds its previous value and that is what is sent.
                orderSubProductBean.setActual_amount(StringUtil.StringToDouble(textViewAmountRecieve.getText().toString()));
                orderSubProductBean.setAll_price_after(StringUtil.StringToDouble(textViewDiscountPrice.getText().toString()));
                orderSubProductBean.setReal_quantity(goodCount);
                Message message = new Message();
                message.what = sendType;
                message.obj = orderSubProductBean;
                handler.sendMessage(message);
            }
        });
        // Same clear-once-on-first-focus pattern as the quantity field.
        final boolean[] editTextDisNumberFocus = {true};
        editTextDisNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b && editTextDisNumberFocus[0]) {
                    editTextDisNumber.setText("");
                    editTextDisNumberFocus[0] = false;
                }
            }
        });
        //折扣比例edittext
        editTextDisNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // As in the quantity watcher, empty text returns silently so the field can be
                // retyped.
                if (editable == null || StringUtil.isEmpty(editable.toString())) {
                    return;
                }
                // The ratio is a percentage; 0 and anything above 100 are rejected before any
                // recalculation.
                if (StringUtil.toInt(editable.toString()) <= 0 || StringUtil.toInt(editable.toString()) > 100) {
                    App.showToast("请输入正确的折扣比例");
                    return;
                }
                // The unit price comes from the row's bean, not from the single-price label.
                double origin_price = numberList.get(position).getUnit_price();//原始单价
                if (StringUtil.isEmpty(editTextDiscountAmount.getText().toString()) || StringUtil.toInt(editTextDiscountAmount.getText().toString()) < 0) {
                    App.showToast("请填写正确的优惠金额");
                    return;
                }
                if (StringUtil.isEmpty(editTextNumber.getText().toString()) || StringUtil.toInt(editTextNumber.getText().toString()) <= 0) {
                    App.showToast("请填写正确的商品数量");
                    return;
                }
                double discount_value = StringUtil.StringToDouble(editable.toString());
                double discount_amount = StringUtil.StringToDouble(editTextDiscountAmount.getText().toString());
                int goodCount = StringUtil.toInt(editTextNumber.getText().toString());
                //填写了所有数据
                setTotalPrice(textViewProductTotalPrice, goodCount, origin_price);
                setDiscountPrice(textViewDiscountPrice, goodCount, discount_value, origin_price);
                setShouldReceieveAmount(textViewAmountRecieve, goodCount, discount_value, origin_price, discount_amount);
                // A 129 message carries the ratio and the two amounts that depend on it.
                int sendType = 129;
                OrderSubProductBean orderSubProductBean = new OrderSubProductBean();
                orderSubProductBean.setPosition(position);
                // The ratio goes out as the text of a double, so a typed 85 is sent as "85.0".
                orderSubProductBean.setRemark4(discount_value + "");
                orderSubProductBean.setActual_amount(StringUtil.StringToDouble(textViewAmountRecieve.getText().toString()));
                orderSubProductBean.setAll_price_after(StringUtil.StringToDouble(textViewDiscountPrice.getText().toString()));
                Message message = new Message();
                message.what = sendType;
                message.obj = orderSubProductBean;
                handler.sendMessage(message);
            }
        });
        // Same clear-once-on-first-focus pattern for the discount amount.
        final boolean[] editTextDiscountAmountFocus = {true};
        editTextDiscountAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b && editTextDiscountAmountFocus[0]) {
                    editTextDiscountAmount.setText("");
                    editTextDiscountAmountFocus[0] = false;
                }
            }
        });
        //优惠金额
        editTextDiscountAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null || StringUtil.isEmpty(editable.toString())) {
                    return;
                }
                // Only a negative amount is rejected here; whether it exceeds the discounted price
                // is checked later, in setShouldReceieveAmount.
                if (StringUtil.toInt(editable.toString()) < 0) {
                    App.showToast("请输入正确的优惠金额");
                    return;
                }
                // This watcher takes the unit price from the single-price label rather than from
                // the bean, so it uses whatever price that label last showed, for example after a
                // member toggle or a product pick.
                double origin_price = StringUtil.StringToDouble(textViewProductSinglePrice.getText().toString());//原始单价
                if (StringUtil.isEmpty(editTextNumber.getText().toString()) || StringUtil.toInt(editTextNumber.getText().toString()) <= 0) {
                    App.showToast("请填写正确的商品数量");
                    return;
                }
                if (StringUtil.isEmpty(editTextDisNumber.getText().toString()) || StringUtil.toInt(editTextDisNumber.getText().toString()) <= 0 || StringUtil.toInt(editTextDisNumber.getText().toString()) > 100) {

                    App.showToast("请填写正确的折扣比例");
                    return;
                }
                double discount_value = StringUtil.StringToDouble(editTextDisNumber.getText().toString());
                double discount_amount = StringUtil.StringToDouble(editable.toString());
                int goodCount = StringUtil.toInt(editTextNumber.getText().toString());

                //填写了所有数据
                setShouldReceieveAmount(textViewAmountRecieve, goodCount, discount_value, origin_price, discount_amount);
                // Only the receivable depends on the fixed amount, so the total and discounted
                // price stay as they are. A 130 message carries the amount and the new receivable.
                int sendType = 130;
                OrderSubProductBean orderSubProductBean = new OrderSubProductBean();
                orderSubProductBean.setPosition(position);
                orderSubProductBean.setPrivilege_amount(discount_amount);
                orderSubProductBean.setActual_amount(StringUtil.StringToDouble(textViewAmountRecieve.getText().toString()));
                Message message = new Message();
                message.what = sendType;
                message.obj = orderSubProductBean;
                handler.sendMessage(message);
            }
        });
        // Same clear-once-on-first-focus pattern for the real quantity.
        final boolean[] editTextRealSendNumFocus = {true};
        editTextRealSendNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b && editTextRealSendNumFocus[0]) {
                    editTextRealSendNum.setText("");
                    editTextRealSendNumFocus[0] = false;
                }
            }
        });
        //实发数量
        editTextRealSendNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the other watchers, empty text shows a toast here. That also happens when
                // the first focus clears the field.
                if (editable == null || StringUtil.isEmpty(editable.toString()) || StringUtil.toInt(editable.toString()) < 0) {
                    App.showToast("请输入正确的实发数");
                    return;
                }
                int real_quantity = StringUtil.toInt(editable.toString());
                if (StringUtil.isEmpty(editTextNumber.getText().toString()) || StringUtil.toInt(editTextNumber.getText().toString()) <= 0) {
                    App.showToast("请填写正确的商品数量");
                    return;
                }
                int goodCount = StringUtil.toInt(editTextNumber.getText().toString());
                // The deposit is ordered minus delivered, for example 5 − 3 = 2. A real quantity
                // above the count gives a negative number, which is shown and sent as it is.
                textViewRegisiterNum.setText((goodCount - real_quantity) + "");
                // A 131 message carries only the real quantity and the deposit.
                int sendType = 131;
                OrderSubProductBean orderSubProductBean = new OrderSubProductBean();
                orderSubProductBean.setPosition(position);
                orderSubProductBean.setReal_quantity(real_quantity);
                orderSubProductBean.setDeposits_quantity(goodCount - real_quantity);
                Message message = new Message();
                message.what = sendType;
                message.obj = orderSubProductBean;
                handler.sendMessage(message);
            }
        });
        // The listener is attached after the initial setChecked call, so it runs only on user
        // toggles. It needs a valid quantity, ratio and amount before it reprices the row.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (StringUtil.isEmpty(editTextNumber.getText().toString()) || StringUtil.toInt(editTextNumber.getText().toString()) <= 0) {
                    App.showToast("请填写正确的商品数量");
                    return;
                }
                if (StringUtil.isEmpty(editTextDisNumber.getText().toString()) || StringUtil.toInt(editTextDisNumber.getText().toString()) <= 0 || StringUtil.toInt(editTextDisNumber.getText().toString()) > 100) {
                    App.showToast("请填写正确的折扣比例");
                    return;
                }
                if (StringUtil.isEmpty(editTextDiscountAmount.getText().toString()) || StringUtil.toInt(editTextDiscountAmount.getText().toString()) < 0) {
                    App.showToast("请填写正确的优惠金额");
                    return;
                }
                double discount_value = StringUtil.StringToDouble(editTextDisNumber.getText().toString());
                double discount_amount = StringUtil.StringToDouble(editTextDiscountAmount.getText().toString());
                int goodCount = StringUtil.toInt(editTextNumber.getText().toString());
                double singlePrice = 0;
                OrderSubProductBean orderSubProductBean = new OrderSubProductBean();
                // Checked uses the bean's member price and unchecked uses its regular price. These
                // are the two fields a product pick fills through setMember_price and
                // setReal_single_price.
                if (b) {
                    orderSubProductBean.setIs_member_price("true");
                    singlePrice = numberList.get(position).getMember_price();

                } else {
                    orderSubProductBean.setIs_member_price("false");
                    singlePrice = numberList.get(position).getReal_single_price();
                }
                //重新赋值单价
                textViewProductSinglePrice.setText(DoubleUtils.doubleTrans2(singlePrice));
                //重新开始对所有的值计算
                setTotalPrice(textViewProductTotalPrice, goodCount, singlePrice);
                setDiscountPrice(textViewDiscountPrice, goodCount, discount_value, singlePrice);
                setShouldReceieveAmount(textViewAmountRecieve, goodCount, discount_value, singlePrice, discount_amount);
                orderSubProductBean.setPosition(position);
                orderSubProductBean.setUnit_price(singlePrice);
                // The total goes out as the text of a raw product, for example 3 × 20.0 gives
                // "60.0", not the formatted label text.
                orderSubProductBean.setRemark1(singlePrice * goodCount + "");
                orderSubProductBean.setActual_amount(StringUtil.StringToDouble(textViewAmountRecieve.getText().toString()));
                orderSubProductBean.setAll_price_after(StringUtil.StringToDouble(textViewDiscountPrice.getText().toString()));
                Message message = new Message();
                // A 127 message carries the member flag, the new unit price and the recomputed
                // totals.
                message.what = 127;
                message.obj = orderSubProductBean;
                handler.sendMessage(message);
            }
        };
        //会员价的check
        checkBox.setOnCheckedChangeListener(onCheckedChangeListener);

        //修改产品
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty product list stops here with a toast, so setDialogShow always has at
                // least one product to show.
                if (productListData.size() == 0) {
                    App.showToast("暂无数据或者去设置相关权限");
                    return;
                }
                setDialogShow(position, textViewProductName, textViewProductSinglePrice, textViewProductTotalPrice, textViewProductCoins,
                        editTextNumber, checkBox, editTextDisNumber, textViewDiscountPrice, editTextDiscountAmount, textViewAmountRecieve, textViewRegisiterNum, editTextRealSendNum);
            }
        });
        return vers;
    }

    /**
     * 弹出产品选择对话框，选中产品后重新计算该行的价格、积分等数据
     */
    public void setDialogShow(final int position, final TextView textViewProductName, final TextView textViewProductSinglePrice, final TextView textViewProductTotalPrice, final TextView textViewProductCoins, final EditText editTextNumber, final CheckBox checkBox, final EditText editTextDisNumber, final TextView textViewDiscountPrice, final EditText editTextDiscountAmount, final TextView textViewAmountRecieve, final TextView textViewRegisiterNum, final EditText editTextRealSendNum) {
        // Receives the row's views so that a pick can update them in place and send one message
        // describing the whole row.
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.common_dialog_list_name_layout, null);
        ListView listView = (ListView) dialogView.findViewById(R.id.list_view_pull_common);

        // Each list item shows only the product name; the click handler below maps the clicked
        // index back into productListData.
        final CommonAdapter<GetProductListEntity.ResultBean> adapter = new CommonAdapter<GetProductListEntity.ResultBean>(context, productListData, R.layout.item_pop_client_enter_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetProductListEntity.ResultBean data, int position) {
                holder.setText(data.getProducts_name(), R.id.menuitem_sort_right);
            }
        };
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);
        // A cancellable dialog anchored at the bottom, stretched to full width and as tall as its
        // list.
        final Dialog dialog = new Dialog(context, R.style.Theme_Light_Dialog);
        dialog.setContentView(dialogView);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);

        win.setWindowAnimations(R.style.dialogStyle);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // 获得window窗口的属性
        android.view.WindowManager.LayoutParams lp = win.getAttributes();
        // 设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 将属性设置给窗口
        win.setAttributes(lp);
        // Touching outside the dialog or pressing back closes it without changing the row.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i points into productListData, the same list the dialog's adapter shows,
                // so it selects the clicked product.
                double origin_prive = productListData.get(i).getUnit_price();//原始价格
                double memberPrice = productListData.get(i).getMember_price();//会员价格
                double oneCoinsPrice = productListData.get(i).getBuy_integral();
                String productName = productListData.get(i).getProducts_name();
                int id = productListData.get(i).getId();
                String productStyle = productListData.get(i).getProducts_spec();
                // The dialog closes and the name label changes before validation. If a check below
                // fails, the row shows the new name but its prices stay unchanged and no message
                // is sent.
                dialog.dismiss();
                textViewProductName.setText(productName);
                OrderSubProductBean orderSubProductBean = new OrderSubProductBean();
                if (StringUtil.isEmpty(editTextNumber.getText().toString()) || StringUtil.toInt(editTextNumber.getText().toString()) <= 0) {
                    App.showToast("请填写正确的商品数量");
                    return;
                }
                if (StringUtil.isEmpty(editTextDisNumber.getText().toString()) || StringUtil.toInt(editTextDisNumber.getText().toString()) <= 0 || StringUtil.toInt(editTextDisNumber.getText().toString()) > 100) {
                    App.showToast("请填写正确的折扣比例");
                    return;
                }
                if (StringUtil.isEmpty(editTextDiscountAmount.getText().toString()) || StringUtil.toInt(editTextDiscountAmount.getText().toString()) < 0) {
                    App.showToast("请填写正确的优惠金额");
                    return;
                }
                double discount_value = StringUtil.StringToDouble(editTextDisNumber.getText().toString());
                int goodCount = StringUtil.toInt(editTextNumber.getText().toString());
                double discount_amount = StringUtil.StringToDouble(editTextDiscountAmount.getText().toString());
                double singlePrice = 0;
                // The checkbox state decides whether the new product is priced at its member price
                // or its regular unit price.
                if (checkBox.isChecked()) {
                    orderSubProductBean.setIs_member_price("true");
                    orderSubProductBean.setUnit_price(memberPrice);
                    singlePrice = memberPrice;

                } else {
                    orderSubProductBean.setIs_member_price("false");
                    orderSubProductBean.setUnit_price(origin_prive);
                    singlePrice = origin_prive;
                }
                // Every derived value is recomputed in order from the new price and per-unit
                // points: total, points, discounted price, receivable.
                textViewProductSinglePrice.setText(DoubleUtils.doubleTrans2(singlePrice) + "");
                setTotalPrice(textViewProductTotalPrice, goodCount, singlePrice);
                setTotalCoins(textViewProductCoins, goodCount, oneCoinsPrice);
                setDiscountPrice(textViewDiscountPrice, goodCount, discount_value, singlePrice);
                setShouldReceieveAmount(textViewAmountRecieve, goodCount, discount_value, singlePrice, discount_amount);
                orderSubProductBean.setRemark1(goodCount * singlePrice + "");
                orderSubProductBean.setUnit_price(singlePrice);
                // Both candidate prices are stored, and the checkbox listener later reads them
                // back from the row's bean when the user toggles member pricing.
                orderSubProductBean.setReal_single_price(origin_prive);
                orderSubProductBean.setMember_price(memberPrice);
                orderSubProductBean.setActual_amount(StringUtil.StringToDouble(textViewAmountRecieve.getText().toString()));
                orderSubProductBean.setAll_price_after(StringUtil.StringToDouble(textViewDiscountPrice.getText().toString()));
                orderSubProductBean.setRemark4(editTextDisNumber.getText().toString());
                orderSubProductBean.setQuantity(goodCount);
                orderSubProductBean.setIntegral(goodCount*oneCoinsPrice);
                orderSubProductBean.setSingleIntegral(oneCoinsPrice);
                orderSubProductBean.setPosition(position);
                // Real quantity and deposit are taken as currently shown rather than recomputed,
                // since changing the product does not change how many units were delivered.
                orderSubProductBean.setReal_quantity(StringUtil.toInt(editTextRealSendNum.getText().toString()));
                orderSubProductBean.setDeposits_quantity(StringUtil.toInt(textViewRegisiterNum.getText().toString()));
                orderSubProductBean.setPrivilege_amount(discount_amount);
                orderSubProductBean.setBuy_product(productName);
                // remark2 holds the product id as text and remark3 holds the product spec, which
                // getView shows in the style label.
                orderSubProductBean.setRemark2(id + "");
                orderSubProductBean.setRemark3(productStyle);
                // A 124 message carries the complete row, so the receiver can replace every field
                // for this position.
                int sendType = 124;
                Message message = new Message();
                message.what = sendType;
                message.obj = orderSubProductBean;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * 设置积分
     */

    public void setTotalCoins(TextView textViewProductCoins, int goodCount, double singlePrice) {
        // Points for the row are count times points per unit, for example 4 × 2.5 = 10.0. The
        // third parameter is a per-unit point value, not a money price.
        textViewProductCoins.setText(DoubleUtils.doubleTwo(goodCount * singlePrice) + "");
    }

    /**
     * The total before any discount is count times unit price, for example 3 × 20.0 = 60.0.
     */
    public void setTotalPrice(TextView textViewProductTotalPrice, int goodCount, double origin_price) {
        textViewProductTotalPrice.setText(DoubleUtils.doubleTwo(goodCount * origin_price) + "");
    }

    /**
     * The ratio is a percentage of the full price, for example 3 × 20.0 × 85 / 100 = 51.0.
     */
    public void setDiscountPrice(TextView textViewDiscountPrice, int goodCount, double discount_value, double origin_price) {
        textViewDiscountPrice.setText(DoubleUtils.doubleTwo(goodCount * origin_price * discount_value / 100) + "");
    }

    /**
     * The receivable is the discounted price minus the fixed amount, for example 51.0 − 5 = 46.0.
     * An amount of 60 exceeds 51.0, so it shows a toast and returns without touching the label.
     * Callers that read the label afterwards then get its earlier value.
     */
    public void setShouldReceieveAmount(TextView textViewAmountRecieve, int goodCount, double discount_value, double origin_price, double discount_amount) {
        if (goodCount * origin_price * discount_value / 100 < discount_amount) {
            App.showToast("优惠金额不可以超过折后金额");
            return;
        }
        textViewAmountRecieve.setText(DoubleUtils.doubleTwo((goodCount * origin_price * discount_value) / 100 - discount_amount) + "");

    }

}
