/*
 * Screen for entering a new contract. It fills both date texts through setNowDate and the client
 * name from App. It lets the user change each date through a bottom date picker and opens a
 * single-file picker for the contract content after a storage permission check, then shows the
 * name of the picked file. initView sets the layout and then runs setMd5, which sets the context
 * field that doYourNeedDoWriteAndRead later casts to Activity. The save button only checks that
 * both dates have been picked, and shows a toast naming the first date that is missing.
 */
package com.zenmevia.servicemoneynew.activity.compact;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.leon.lfilepickerlibrary.LFilePicker;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.io.File;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class CompactAddActivity extends Screen {
    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;
    @BindView(R.id.edit_text_compact_number_add)
    EditText editTextCompactNumberAdd;
    @BindView(R.id.edit_text_compact_title_add)
    EditText editTextCompactTitleAdd;
    @BindView(R.id.edit_text_compact_total_number_add)
    EditText editTextCompactTotalNumberAdd;
    @BindView(R.id.text_view_compact_time)
    TextView textViewCompactTime;
    @BindView(R.id.text_view_compact_limit_time)
    TextView textViewCompactLimitTime;
    @BindView(R.id.button_add_rest_work_reason_save)
    Button buttonAddRestWorkReasonSave;
    @BindView(R.id.text_view_common_back_push)
    TextView textViewCommonBackPush;
    @BindView(R.id.text_view_compact_client_name_add)
    TextView textViewCompactClientNameAdd;
    @BindView(R.id.text_view_compact_content_add)
    TextView textViewCompactContentAdd;
    /**
     * Set to this activity in setMd5, and null until then.
     */
    private Context context;

    @Override
    protected void initView() {
        super.initView();
        // The layout must be set before setMd5, because setMd5 writes into views of this layout.
        setContentView(R.layout.activity_compact_add_layout);
        setMd5();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Also stores this activity as context, so the file picker relies on this method having run
     * first.
     */
    public void setMd5() {
        context = this;
        setNowDate(textViewCompactTime);
        setNowDate(textViewCompactLimitTime);
        // Concatenating with "" turns the client name into a String before it is passed to
        // setText.
        textViewCompactClientNameAdd.setText("" + App.getInstance().getClientName());
    }

    @OnClick({R.id.relative_layout_common_back_push, R.id.text_view_compact_time, R.id.text_view_compact_limit_time, R.id.button_add_rest_work_reason_save,R.id.text_view_compact_content_add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_layout_common_back_push:
                finish();
                break;
            case R.id.text_view_compact_time:
                // Each date text is passed with its own title, so one picker method serves both
                // dates.
                showBottoPopupWindowDate(textViewCompactTime, "合同时间");
                break;
            case R.id.text_view_compact_limit_time:
                showBottoPopupWindowDate(textViewCompactLimitTime, "到期时间");
                break;
            case R.id.text_view_compact_content_add:
                // Without storage write permission, the code asks for it with request code 1101
                // instead of opening the picker.
                if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    doYourNeedDoWriteAndRead();
                } else {
                    requestPermission(1101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            case R.id.button_add_rest_work_reason_save:
                // A date counts as not picked when its text is still the placeholder 请选择 or is
                // empty. The contract date is checked first, so when both dates are missing only
                // its toast appears.
                if (textViewCompactTime.getText().toString().equals("请选择")|| StringUtil.isEmpty(textViewCompactTime.getText().toString())) {
                    App.showToast("请选择合同时间");
                    return;
                } else if (textViewCompactLimitTime.getText().toString().equals("请选择")|| StringUtil.isEmpty(textViewCompactLimitTime.getText().toString())) {
                    App.showToast("请选择到期时间");
                    return;
                }
                // When both dates pass the checks, this method does nothing more.
                break;
        }
    }
    @Override
    public void doYourNeedDoWriteAndRead() {
        super.doYourNeedDoWriteAndRead();
        // Request code 320 must match the case in onActivityResult, and withMutilyMode(false)
        // limits the pick to one file.
        new LFilePicker()
                .withActivity((Activity) context)
                .withRequestCode(320)
                .withTitle("word文档")
                .withTitleColor("#ffffff")
                .withMutilyMode(false)
                .withBackgroundColor("#00a6eb")
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, leaves the content text
        // unchanged.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case 320:
                    // The picker returns its paths under "paths". In one-file mode the first entry
                    // is the chosen file, and only its name is shown, not the full path.
                    List<String> list = data.getStringArrayListExtra("paths");
                    String url = list.get(0);
                    File file = new File(url);
                    textViewCompactContentAdd.setText(""+file.getName());
                    break;
            }
        }
    }
}
