package com.zenmevia.servicemoneynew.present;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.api.AddClientPostApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.bean.AddClientBean;
import com.zenmevia.servicemoneynew.entity.AddClientEntity;
import com.zenmevia.servicemoneynew.fragment.FragmentClientFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 名片识别结果弹窗：显示并可修改识别出的姓名、电话、公司和地址，保存为新客户
 */
public class AddCardNamePresent {
    private static final String[][] FIELDS = {{"customer_name", "客户名称"}, {"phone", "手机号"},
            {"company_name", "公司名称"}, {"mailing_address", "通讯地址"}};
    private Context context;
    private FragmentClientFragment fragmentClientFragment;
    private String userName;
    private String sign;
    private TextView textViewAddClientTitle;
    private PopupWindow popupWindow;

    public AddCardNamePresent(Context context, FragmentClientFragment fragmentClientFragment, String userName, String sign,
                              TextView textViewAddClientTitle) {
        this.context = context;
        this.fragmentClientFragment = fragmentClientFragment;
        this.userName = userName;
        this.sign = sign;
        this.textViewAddClientTitle = textViewAddClientTitle;
    }

    public void setRelationPop(String name, String number, String department, String address) {
        String[] values = {name, number, department, address};
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText("名片信息");
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        final List<EditText> editTexts = new ArrayList<>();
        for (int i = 0; i < FIELDS.length; i++) {
            LinearLayout row = new LinearLayout(context);
            TextView label = new TextView(context);
            label.setText(FIELDS[i][1] + "：");
            EditText editText = new EditText(context);
            editText.setText(values[i]);
            row.addView(label);
            row.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(row);
            editTexts.add(editText);
        }
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button save = new Button(context);
        save.setText("保存");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(save, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editTexts.get(0).getText().toString().trim().isEmpty()) {
                    App.showToast("请输入客户名称");
                    return;
                }
                List<AddClientBean> data = new ArrayList<>();
                for (int i = 0; i < FIELDS.length; i++) {
                    AddClientBean bean = new AddClientBean();
                    bean.setFiledname(FIELDS[i][0]);
                    bean.setFiledtitle(FIELDS[i][1]);
                    bean.setValue(editTexts.get(i).getText().toString().trim());
                    data.add(bean);
                }
                addClient(data);
            }
        });
        popupWindow = new PopupWindow(root, context.getResources().getDisplayMetrics().widthPixels * 9 / 10,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.showAtLocation(textViewAddClientTitle, Gravity.CENTER, 0, 0);
    }

    private void addClient(List<AddClientBean> data) {
        AddClientPostApi addClientPostApi = new AddClientPostApi(new HttpOnNextListener<AddClientEntity>() {
            @Override
            public void onNext(AddClientEntity addClientEntity) {
                App.showToast(addClientEntity.getMsg());
                if (addClientEntity.getSuccess() != 1) {
                    return;
                }
                popupWindow.dismiss();
                App.getInstance().saveClientID(addClientEntity.getResult());
                context.startActivity(new Intent(context, ClientDetailActivity.class));
            }
        }, fragmentClientFragment);
        addClientPostApi.setUsername(userName);
        addClientPostApi.setSign(sign);
        addClientPostApi.setPhoto("");
        addClientPostApi.setData(data);
        HttpManager.getInstance().doHttpDealFragment(addClientPostApi);
    }
}
