/*
 * A LinearLayout with a title view that opens a dropdown list of strings below itself and replaces
 * the title with the tapped entry. setData stores the strings as single-key maps under "item", the
 * shape SimpleAdapter binds to the menu item text. Every open builds a new popup, list and adapter
 * over that same list, so the latest setData is shown. A second tap on the title, a tap outside,
 * an item choice or setClose dismisses the popup.
 */
package com.zenmevia.servicemoneynew.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PullDownMenuSort extends LinearLayout {
    private TextView tvPullDown;//下拉菜单顶部字段
    private List<HashMap<String, String>> hashMaps;
    private List<String> mStringList;
    private View viewList;
    private ListView listView;
    private SimpleAdapter simpleAdapter;
    private PopupWindow popupWindow;
    private String userName;
    private String sign;
    private String stringItem = "";
    private String topTitle;

    public PullDownMenuSort(Context context) {
        super(context);
        init();
    }

    public PullDownMenuSort(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PullDownMenuSort(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Inflated without a parent, then added with MATCH_PARENT params so the inner layout fills
        // this view; tvPullDown can be found only after addView.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.pull_down_menu_layout, null);
        addView(v, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvPullDown = (TextView) findViewById(R.id.tvPullDown);
        hashMaps = new ArrayList<HashMap<String, String>>();
        tvPullDown.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title acts as a toggle: an open popup is dismissed, and otherwise a fresh
                // one is built and shown.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    viewList = LayoutInflater.from(getContext()).inflate(R.layout.pop_menulist, null);
                    listView = (ListView) viewList.findViewById(R.id.menulist);
                    simpleAdapter = new SimpleAdapter(getContext(), hashMaps,
                            R.layout.pop_menuitem, new String[]{"item"},
                            new int[]{R.id.menuitem});
                    listView.setAdapter(simpleAdapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position indexes hashMaps directly, matching the adapter order; the
                            // chosen text only replaces the title.
                            setTopString(hashMaps.get(position).get("item"));
                            popupWindow.dismiss();
                        }
                    });
                    popupWindow = new PopupWindow(viewList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.setAnimationStyle(R.style.PopupAnimation);
                    popupWindow.update();
                    // Focusable and outside-touchable together let the popup take key input and
                    // receive touches beyond its bounds.
                    popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                    popupWindow.setTouchable(true);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setFocusable(true);
                    popupWindow.showAsDropDown(tvPullDown, 0, 0);
                    // Set after showing. An ACTION_OUTSIDE event dismisses the popup and is
                    // consumed; any other event returns false and goes on to the list.
                    popupWindow.setTouchInterceptor(new OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                                popupWindow.dismiss();
                                return true;
                            }
                            return false;
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns stringItem when StringUtil reports it non-empty, and otherwise the title text, which
     * after a selection is the chosen entry.
     */
    public String getTopString() {
        if (StringUtil.isNotEmpty(stringItem)) {
            return stringItem;
        } else {
            return tvPullDown.getText().toString();
        }
    }

    public void setTopString(String str) {
        tvPullDown.setText(str);
    }

    /**
     * Resets the title to topTitle and rebuilds the entries in list order, keeping duplicates; a
     * null list throws in the loop.
     */
    public void setData(String topTitle, List<String> strings) {
        this.topTitle = topTitle;
        this.mStringList = strings;
        setTopString(topTitle);
        // Cleared in place, so hashMaps stays the same list object the adapters were given.
        if (hashMaps != null) {
            hashMaps.clear();
        }
        for (String string : mStringList) {
            HashMap<String, String> item = new HashMap<String, String>();
            item.put("item", string);
            hashMaps.add(item);
        }
    }

    /**
     * Does nothing if the popup was never opened or is already closed.
     */
    public void setClose() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
