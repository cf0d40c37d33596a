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
import com.zenmevia.servicemoneynew.util.SFPopupWindow;

import java.util.Arrays;
import java.util.List;

/**
 * 客户列表搜索条件（包含、等于...）下拉框
 */
public class ClientListSecondPopWindowPresent {

    private static final List<String> TYPE_LEVEL_DATA = Arrays.asList("请选择", "包含", "不包含", "等于", "不等于",
            "大于等于", "小于等于", "为空值", "不为空值", "大于", "小于");
    private Context context;
    private RelativeLayout relativeClientListTypeLevel;
    private TextView textViewClientListTypeLevel;
    private SFPopupWindow popupWindowSearchLevel;

    public ClientListSecondPopWindowPresent(Context context, RelativeLayout relativeClientListTypeLevel, TextView textViewClientListTypeLevel) {
        this.context = context;
        this.relativeClientListTypeLevel = relativeClientListTypeLevel;
        this.textViewClientListTypeLevel = textViewClientListTypeLevel;
    }

    public void setPopSearchTypeLevel() {
        if (popupWindowSearchLevel != null && popupWindowSearchLevel.isShowing()) {
            popupWindowSearchLevel.dismiss();
            backgroundAlpha(1f);
            return;
        }
        View viewLevel = LayoutInflater.from(context).inflate(R.layout.pop_menulist_sort, null);
        ListView listViewSearchLevel = (ListView) viewLevel.findViewById(R.id.menulist_sort);
        listViewSearchLevel.setAdapter(new CommonAdapter<String>(context, TYPE_LEVEL_DATA, R.layout.item_pop_list_sort) {
            @Override
            public void setViewData(ViewHolder holder, String item, int position) {
                holder.setText(item, R.id.menuitem_sort);
            }
        });
        listViewSearchLevel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                textViewClientListTypeLevel.setText(TYPE_LEVEL_DATA.get(position));
                popupWindowSearchLevel.dismiss();
            }
        });
        popupWindowSearchLevel = new SFPopupWindow(context);
        popupWindowSearchLevel.setContentView(viewLevel);
        popupWindowSearchLevel.setHeight(context.getResources().getDisplayMetrics().heightPixels / 3);
        popupWindowSearchLevel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindowSearchLevel.setAnimationStyle(R.style.PopupAnimation);
        popupWindowSearchLevel.setBackgroundDrawable(new BitmapDrawable());
        popupWindowSearchLevel.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        backgroundAlpha(0.6f);
        popupWindowSearchLevel.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindowSearchLevel.setTouchable(true);
        popupWindowSearchLevel.setOutsideTouchable(true);
        popupWindowSearchLevel.setFocusable(true);
        popupWindowSearchLevel.showAsDropDown(relativeClientListTypeLevel, 0, 0);
        popupWindowSearchLevel.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindowSearchLevel.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
