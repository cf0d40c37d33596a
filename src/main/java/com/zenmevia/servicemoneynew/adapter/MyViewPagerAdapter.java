/*
 * Serves a fixed list of ready-made views as ViewPager pages. Each view is its own page key, so
 * isViewFromObject is an identity check, and destroyItem removes the view at that position.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.app.Dialog;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter {
    private List<View> views;
    private Dialog dialog;

    public MyViewPagerAdapter(List<View> views, Dialog dialog) {
        this.views = views;
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view is added to the container and returned as the key that isViewFromObject
        // later compares against.
        container.addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
