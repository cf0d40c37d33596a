/*
 * Base fragment activity that wraps each subclass's content layout inside a BaseTitleView. In
 * onCreate it asks the subclass for a title style, and unless that is -1 it inflates getLayoutId()
 * into the title view, makes the title view the content and then calls init(). The protected
 * helpers pass title, search-box and retry-view changes to the title view or its OnTitleListener,
 * and each does nothing while its target is null.
 */
package com.zenmevia.servicemoneynew.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.zenmevia.servicemoneynew.listener.OnTitleListener;
import com.zenmevia.servicemoneynew.view.BaseTitleView;

public abstract class BaseViewActivity extends FragmentActivity{

    private int type = 1;

    private OnTitleListener onTitleListener;
    private BaseTitleView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The initial value 1 is always replaced here, so only the subclass's answer matters.
        type = setTitleViewType();
        super.onCreate(savedInstanceState);

        if(type != -1){
            onTitleListener = titleView.getOnTitleListener();

            // Passing titleView as parent with attachToRoot false gives the layout the title
            // view's layout params without attaching it, and addView below then attaches it.
            View layout = getLayoutInflater().inflate(getLayoutId(), titleView, false);
            if (layout != null)
                titleView.addView(layout);
            // This is the View overload, not the int overload below, so ButterKnife is not bound
            // here.
            setContentView(titleView);
            init();
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }
    
    @Override
    protected void onPause() {
        super.onPause();        
    }

    protected void setTitleViewOnClickListener(View.OnClickListener onClickListener){
        if(titleView != null){
            titleView.addOnClickListener(onClickListener);
        }
    }

    /**
     * 初始化页面
     */
    protected abstract void init();
    
    /**
     * 设置内容填充layoutId
     */
    protected abstract int getLayoutId();

    /**
     * 设置title的样式类型
     * {@link BaseTitleView}
     */
    protected abstract int setTitleViewType();
    
    protected void setActivityTitle(CharSequence title){
        if(null != onTitleListener){
            onTitleListener.setTitle(title);
        }
    }
    
    protected void setGobackVisibility(int visibility) {
        if(null != onTitleListener){
            onTitleListener.setGobackVisibility(visibility);
        }     
    }

    /**
     * Only content set by layout id triggers ButterKnife.bind(this), and binding has to follow
     * super.setContentView because the views must exist first.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);

    }

    protected void setTitleAndDrawable(CharSequence title, int drawalbe) {
        if (titleView != null) {
            titleView.setTitleAndDrawable(title, drawalbe);
        }
    }

    /**
     * 设置搜索框是否可编辑
     * @param canEdit 是否可编辑
     */
    public void setEditTextEditable(boolean canEdit){
        if (titleView != null) {
            titleView.setEditTextEditable(canEdit);
        }
    }

    public void clearSearchContent(){
        if (titleView != null) {
            titleView.clearSearchContent();
        }
    }

    protected void showRetryView(){
        if (titleView != null) {
            titleView.showRetryView();
        }
    }
    protected void hideRetryView(){
        if (titleView != null) {
            titleView.hideRetryView();
        }
    }
}
