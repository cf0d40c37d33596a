// Stand-in for MultiLineChooseLayout: shows its texts as tags in wrapping rows (laid out by the FlowLayout stand-in); a tap toggles a tag's selection and reports it.
package com.ihidea.multilinechooselib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MultiLineChooseLayout extends FlowLayout {

    public interface onItemClickListener {
        void onItemClick(int position, String content);
    }

    private static final int SELECTED_COLOR = Color.rgb(0, 166, 235);

    private final List<TextView> items = new ArrayList<>();
    private final List<Boolean> selected = new ArrayList<>();
    private onItemClickListener listener;

    public MultiLineChooseLayout(Context context) {
        super(context);
    }

    public MultiLineChooseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the texts (copied) as unselected tags. */
    public void setList(List<String> texts) {
        removeAllViews();
        items.clear();
        selected.clear();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < texts.size(); i++) {
            final int position = i;
            final TextView item = new TextView(getContext());
            item.setText(texts.get(i));
            item.setPadding((int) (12 * density), (int) (6 * density), (int) (12 * density), (int) (6 * density));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected.set(position, !selected.get(position));
                    style(position);
                    if (listener != null) {
                        listener.onItemClick(position, item.getText().toString());
                    }
                }
            });
            items.add(item);
            selected.add(false);
            style(i);
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, (int) (8 * density), (int) (8 * density));
            addView(item, lp);
        }
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /** The texts of the selected tags, in list order. */
    public ArrayList<String> getAllItemSelectedTextWithListArray() {
        ArrayList<String> texts = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (selected.get(i)) {
                texts.add(items.get(i).getText().toString());
            }
        }
        return texts;
    }

    private void style(int position) {
        boolean on = selected.get(position);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        background.setColor(on ? SELECTED_COLOR : Color.WHITE);
        background.setStroke(1, on ? SELECTED_COLOR : Color.LTGRAY);
        items.get(position).setBackground(background);
        items.get(position).setTextColor(on ? Color.WHITE : Color.DKGRAY);
    }
}
