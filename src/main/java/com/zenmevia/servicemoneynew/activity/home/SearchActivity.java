/*
 * Search screen that keeps a history of search terms and starts SearchResultActivity. Submitting a
 * term from the keyboard adds it to seekHistoryList if it is new and saves the list as JSON under
 * the "searchHistoryList" preference. initHistoryFlowLayout reloads that preference and shows each
 * term as a tag; tapping a tag searches that term again. When SearchResultActivity returns, its
 * last term goes into the box and the tags are rebuilt, because the result screen may have saved
 * more terms.
 */
package com.zenmevia.servicemoneynew.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.util.PreferencesUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *      搜索活动
 */

public class SearchActivity extends Screen {
    /**
     * 取消按钮TextView
     */
    private TextView mTv;
    /**
     * EditText
     */
    private EditText mEtSearchCriteria;
    /**
     * 删除历史ImageView
     */
    private ImageView mIvDeleteHis;
    /**
     * TagFlowLayout
     */
    private TagFlowLayout mTFl;
    /**
     * In-memory copy of the saved history. initHistoryFlowLayout replaces it with the parsed
     * preference whenever the preference is non-empty.
     */
    private List<String> seekHistoryList = new ArrayList<>();
    @Override
    protected void initView() {
        setContentView(R.layout.activity_search);
        mEtSearchCriteria = (EditText) findViewById(R.id.et_searchCriteria_search_activity);
        mTv = (TextView) findViewById(R.id.tv_search_activity);
        mIvDeleteHis = (ImageView) findViewById(R.id.iv_deleteHistory_search_activity);
        mTFl = (TagFlowLayout) findViewById(R.id.tfl_search_activity);
        mTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button only clears the text in the box; the screen stays open.
                mEtSearchCriteria.setText("");
            }
        });
        mEtSearchCriteria.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled and consumed. Other actions return
                // false and get their default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH){
                    if (!TextUtils.isEmpty(mEtSearchCriteria.getText().toString())){
                        boolean isHas = false;
                        // Duplicates are checked by exact string equality, so "abc" and "abc " are
                        // stored as two separate terms.
                        for (int j = 0; j < seekHistoryList.size(); j++) {
                            if (seekHistoryList.get(j).equals(mEtSearchCriteria.getText().toString())){
                                isHas = true;
                                break;
                            }
                        }
                        if (!isHas){
                            seekHistoryList.add(mEtSearchCriteria.getText().toString());
                            // The whole list is written back as JSON after each new term, so the
                            // stored history always equals the in-memory list.
                            PreferencesUtil.putString("searchHistoryList", new Gson().toJson(seekHistoryList));
                        }
                        Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                        intent.putExtra("searchCondition", mEtSearchCriteria.getText().toString());
                        // Request code 1 pairs with the check in onActivityResult.
                        startActivityForResult(intent, 1);
                    }else{
                        App.showToast("请输入搜索条件！");
                    }
                    return true;
                }
                return false;
            }
        });
        mIvDeleteHis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The in-memory list must be cleared here. Once the preference is empty,
                // initHistoryFlowLayout keeps the current list instead of parsing, and the tags
                // are hidden only because this list is now empty.
                seekHistoryList.clear();
                PreferencesUtil.putString("searchHistoryList", "");
                initHistoryFlowLayout();
            }
        });
        initHistoryFlowLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is what SearchResultActivity sets when the user leaves it with back. It
        // always attaches an intent carrying "searchCondition".
        if (requestCode == 1 && resultCode == 1){
            String searchCondition = data.getStringExtra("searchCondition");
            if (TextUtils.isEmpty(searchCondition)){
                mEtSearchCriteria.setText("");
            }else{
                mEtSearchCriteria.setText(searchCondition);
            }
            // Rebuilt because SearchResultActivity writes new terms to the same preference key.
            initHistoryFlowLayout();
        }
    }

    private void initHistoryFlowLayout() {
        String searchHistoryList = PreferencesUtil.getString("searchHistoryList");
        // An empty preference means no saved history, so parsing is skipped and the current list
        // is used as it is.
        if (!TextUtils.isEmpty(searchHistoryList)){
            Gson gson = new Gson();
            seekHistoryList = gson.fromJson(searchHistoryList, new TypeToken<List<String>>() {}.getType());
        }

        // An empty history hides the tag area completely.
        if (seekHistoryList.size()>0){
            final LayoutInflater layoutInflater = LayoutInflater.from(this);
            mTFl.setAdapter(new TagAdapter<String>(seekHistoryList) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    // Inflated without attaching; the flow layout adds the returned view itself.
                    View view = layoutInflater.inflate(R.layout.item_fl_search_activity, mTFl, false);
                    TextView tv_fl_item = (TextView) view.findViewById(R.id.tv_item_fl_search_activity);
                    tv_fl_item.setText(o.toString());
                    return view;
                }
            });
            mTFl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                    // The term is read from seekHistoryList at tap time. The adapter was built
                    // over that same list object.
                    intent.putExtra("searchCondition", seekHistoryList.get(position));
                    startActivityForResult(intent, 1);
                    return false;
                }
            });
            mTFl.setVisibility(View.VISIBLE);
        }else{
            mTFl.setVisibility(View.GONE);
        }

    }
}
