/*
 * Renders an add-client form as a list of rows, choosing each row's layout from the field's type
 * label. Plain text, whole-number and decimal fields get an EditText whose watcher records every
 * edit in saveDataList. About two seconds after the last edit in that row, the watcher reports the
 * value to the supplied Handler as a message with what = 124 carrying an AddClientBean. Rows are
 * rebuilt on every getView call, so saveDataList is the shared state that restores typed text when
 * a row is recreated. Single-choice, multi-choice and time fields yield an empty View, and
 * getPullData separately fills the option lists from a field's dictionary.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.bean.AddClientBean;
import com.zenmevia.servicemoneynew.bean.PullMultiCheckBoxBean;
import com.zenmevia.servicemoneynew.entity.FiledNameEntity;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.view.wheelview.WheelMainDate;

import java.util.ArrayList;
import java.util.List;

/**
 * TODO:添加客户界面listView适配器
 */
public class AddClientListAdapterNew extends BaseAdapter {
    //TODO:item类型
    final int TYPE_NORMAL_TEXT = 1;      //正常文本
    /**
     * These constants are the values getItemViewType returns and getView switches on; an
     * unrecognised type label gives -1 instead.
     */
    final int TYPE_BIG_TEXT = 2;         //大文本
    final int TYPE_PULL = 5;             //下拉单选

    final int TYPE_PULL_MULITI = 6;     //下拉多选
    final int TYPE_PULL_TIME = 7;        //时间类型
    final int TYPE_NUMBERIC = 8;        //数值类型
    final int TYPE_DOUBLE = 9;          //小数点

    private Context mContext;
    private List<FiledNameEntity.ResultBean> arrayList;
    private List<PullMultiCheckBoxBean> dataPullMulti;                                      //下拉多选数据
    private List<FiledNameEntity.ResultBean.DataDictionaryBean> dataPull;          //下拉单选数据
    private List<String> dataSingle;
    private LayoutInflater layoutInflater;
    private AddClientBean addClientBean;

    private Handler handler;
    private Time t;
    private int year;
    private int month;
    private int day;

    /**
     * Entries are only ever appended, one per edit, so several entries can share a position; the
     * restore loops in getView rely on the latest one coming last.
     */
    private List<SaveAddClientItemDataBean> saveDataList;
    /**
     * Overwritten on every getView call, so it holds only the watcher of the row built most
     * recently; each EditText keeps its own watcher in its tag.
     */
    private TextWatcher textWatcher;
    private int etFocusPos = -1;

    private List<String> multiChooseResult;
    private String stringSingleChooseResult;
    private String beginTime;

    //TODO:控件
    private WheelMainDate wheelMainDate;
    private SFPopupWindow popupWindowSingle;
    private View pullView;
    private TextView textViewPullName;
    private TextView textViewSure;
    private TextView textViewCancel;

    private CommonAdapter<PullMultiCheckBoxBean>   commonAdapterMulti;
    private CommonAdapter<FiledNameEntity.ResultBean.DataDictionaryBean>  commonAdapter;

    /**
     * The list and handler are kept as given, so getCount follows later changes to the caller's
     * list. The handler receives both the delayed runnables and the what = 124 messages.
     */
    public AddClientListAdapterNew(Context context, List<FiledNameEntity.ResultBean> list, Handler handler) {
        mContext = context;
        arrayList = list;
        this.handler=handler;
        layoutInflater = LayoutInflater.from(context);
        t = new Time();
        t.setToNow();
        year = t.year;
        month = t.month;
        day = t.monthDay;
        saveDataList = new ArrayList<>();
        dataPull = new ArrayList<>();
        dataPullMulti = new ArrayList<>();
        dataSingle=new ArrayList<>();
        multiChooseResult = new ArrayList<>();

    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Labels are tested in order with equals, so a null type label throws
        // NullPointerException. Two labels map to each choice type: "单选" and "下拉" both give
        // TYPE_PULL. Any other label returns -1, which matches no case in getView and ends as an
        // empty View.
        if (arrayList.get(position).getTexttype().equals("正常文本")) {
            //TODO:正常文本
            return TYPE_NORMAL_TEXT;
        } else if (arrayList.get(position).getTexttype().equals("大文本")) {
            //TODO：大文本
            return TYPE_BIG_TEXT;
        } else if (arrayList.get(position).getTexttype().equals("单选")) {
            //TODO:单选下拉框
            return TYPE_PULL;
        } else if (arrayList.get(position).getTexttype().equals("复选")) {
            //TODO:多选下拉框
            return TYPE_PULL_MULITI;
        } else if(arrayList.get(position).getTexttype().equals("下拉")){
            return TYPE_PULL;
        } else if(arrayList.get(position).getTexttype().equals("下拉多选")){
            return TYPE_PULL_MULITI;
        } else if (arrayList.get(position).getTexttype().equals("时间")) {
            //TODO:时间类型
            return TYPE_PULL_TIME;
        }
        else if (arrayList.get(position).getTexttype().equals("数值")) {
            //TODO:数值类型
            return TYPE_NUMBERIC;
        } else if (arrayList.get(position).getTexttype().equals("小数点")) {
            //TODO:小数点类型

            return TYPE_DOUBLE;
        }
        return -1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // position and resultBean are final so the watcher and its runnable can capture them; each
        // row's watcher reports for its own field.
        final FiledNameEntity.ResultBean resultBean = arrayList.get(position);
        MyViewHolderNormal myViewHolderNormal = null;
        // A new watcher is made per call, so its runnable field debounces edits within a single
        // row only.
        textWatcher = new TextWatcher() {
            // pending delayed report for this field, replaced on every edit
            private Runnable runnable;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Debounce: typing "a", "ab", "abc" with less than two seconds between keys
                // cancels the first two pending runs. Only "abc" is reported, two seconds after
                // the last key.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // s is read when the runnable runs, not when it was posted, so the
                        // reported text is whatever the field holds then. An empty required field
                        // shows a toast, but the empty value is still reported on the next line.
                        if ((StringUtil.isEmpty(s.toString())||s==null)&&resultBean.getIsmustwrite()==1)
                        {
                            App.showToast("请输入"+resultBean.getFiledtitle());
                        }
                            setAddclientListData(resultBean, s.toString());
                    }
                };

                //切换列表后保存数据
                final SaveAddClientItemDataBean dataBean = new SaveAddClientItemDataBean();
                dataBean.setStringValue(s.toString());
                dataBean.setPos(position);
                saveDataList.add(dataBean);
                handler.postDelayed(runnable, 2000);

            }
        };
        // rows are always inflated anew; types without a layout yield an empty view
        convertView = null;
        switch (getItemViewType(position)) {
            case TYPE_NORMAL_TEXT:
                //TODO:正常文本
                myViewHolderNormal = new MyViewHolderNormal();
                convertView = layoutInflater.inflate(R.layout.item_recycler_view_add_client_type_normal_text, parent, false);
                myViewHolderNormal.textViewFiledName = (TextView) convertView.findViewById(R.id.text_view_type_normal_text_file_name);
                myViewHolderNormal.textViewStar = (TextView) convertView.findViewById(R.id.text_view_type_normal_text_star);
                myViewHolderNormal.editTextValue = (EditText) convertView.findViewById(R.id.edit_ext_type_normal_text_value);
                if (resultBean.getIsmustwrite() == 1) {
                    myViewHolderNormal.textViewStar.setVisibility(View.VISIBLE);
                }

                if(myViewHolderNormal.editTextValue.getTag() instanceof TextWatcher){
                    myViewHolderNormal.editTextValue.removeTextChangedListener((TextWatcher)myViewHolderNormal.editTextValue.getTag());
                }
                // The loop does not stop at the first match; each later match overwrites the text,
                // so the last-appended, newest value for this position is shown. The new watcher
                // is attached only after this, so restoring text neither records nor reports an
                // edit.
                for (int i = 0; i < saveDataList.size(); i++) {
                    if (saveDataList.get(i).getPos() == position) {
                        myViewHolderNormal.editTextValue.setText(saveDataList.get(i).getStringValue());
                    }
                }
                // Puts the cursor after any restored text; with nothing restored the length is 0.
                myViewHolderNormal.editTextValue.setSelection(myViewHolderNormal.editTextValue.getText().length());
                myViewHolderNormal.textViewFiledName.setText(resultBean.getFiledtitle());
                myViewHolderNormal.editTextValue.addTextChangedListener(textWatcher);
                myViewHolderNormal.editTextValue.setTag(textWatcher);


                break;
            // No layout is inflated for choice or time fields, so convertView stays null and the
            // fallback at the end returns a blank View.
            case TYPE_PULL:
            case TYPE_PULL_MULITI:
                //TODO:下拉框
                break;


            case TYPE_PULL_TIME:

                break;

            case TYPE_NUMBERIC:
                myViewHolderNormal = new MyViewHolderNormal();
                convertView = layoutInflater.inflate(R.layout.item_recycler_view_add_client_type_normal_text, parent, false);
                myViewHolderNormal.textViewFiledName = (TextView) convertView.findViewById(R.id.text_view_type_normal_text_file_name);
                myViewHolderNormal.textViewStar = (TextView) convertView.findViewById(R.id.text_view_type_normal_text_star);
                myViewHolderNormal.editTextValue = (EditText) convertView.findViewById(R.id.edit_ext_type_normal_text_value);
                // Switches the shared normal-text layout to a digits-only keyboard; otherwise this
                // case sets up the row exactly like plain text.
                myViewHolderNormal.editTextValue.setInputType(InputType.TYPE_CLASS_NUMBER);
                if (resultBean.getIsmustwrite() == 1) {
                    myViewHolderNormal.textViewStar.setVisibility(View.VISIBLE);
                }

                if(myViewHolderNormal.editTextValue.getTag() instanceof TextWatcher){
                    myViewHolderNormal.editTextValue.removeTextChangedListener((TextWatcher)myViewHolderNormal.editTextValue.getTag());
                }
                for (int i = 0; i < saveDataList.size(); i++) {
                    if (saveDataList.get(i).getPos() == position) {
                        myViewHolderNormal.editTextValue.setText(saveDataList.get(i).getStringValue());
                    }
                }
                myViewHolderNormal.editTextValue.setSelection(myViewHolderNormal.editTextValue.getText().length());
                myViewHolderNormal.textViewFiledName.setText(resultBean.getFiledtitle());
                myViewHolderNormal.editTextValue.addTextChangedListener(textWatcher);
                myViewHolderNormal.editTextValue.setTag(textWatcher);


                break;

            case TYPE_DOUBLE:
                myViewHolderNormal = new MyViewHolderNormal();
                convertView = layoutInflater.inflate(R.layout.item_recycler_view_add_client_type_normal_text, parent, false);
                myViewHolderNormal.textViewFiledName = (TextView) convertView.findViewById(R.id.text_view_type_normal_text_file_name);
                myViewHolderNormal.textViewStar = (TextView) convertView.findViewById(R.id.text_view_type_normal_text_star);
                myViewHolderNormal.editTextValue = (EditText) convertView.findViewById(R.id.edit_ext_type_normal_text_value);
                // Adding the decimal flag to the number class lets the keyboard accept a decimal
                // point, e.g. "12.5".
                myViewHolderNormal.editTextValue.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                if (resultBean.getIsmustwrite() == 1) {
                    myViewHolderNormal.textViewStar.setVisibility(View.VISIBLE);
                }

                if(myViewHolderNormal.editTextValue.getTag() instanceof TextWatcher){
                    myViewHolderNormal.editTextValue.removeTextChangedListener((TextWatcher)myViewHolderNormal.editTextValue.getTag());
                }
                for (int i = 0; i < saveDataList.size(); i++) {
                    if (saveDataList.get(i).getPos() == position) {
                        myViewHolderNormal.editTextValue.setText(saveDataList.get(i).getStringValue());
                    }
                }
                myViewHolderNormal.editTextValue.setSelection(myViewHolderNormal.editTextValue.getText().length());
                myViewHolderNormal.textViewFiledName.setText(resultBean.getFiledtitle());
                myViewHolderNormal.editTextValue.addTextChangedListener(textWatcher);
                myViewHolderNormal.editTextValue.setTag(textWatcher);


                break;
        }
        // Returns a plain empty View rather than null when no case inflated a layout.
        return convertView != null ? convertView : new View(mContext);
    }


    /**
     * Appends one entry per dictionary item to three parallel lists: a new PullMultiCheckBoxBean
     * holding only the name, the item itself, and its name string. Nothing is cleared first, so
     * calling it twice for a field with 3 options leaves 6 entries in each list. A null dictionary
     * throws NullPointerException.
     */
    public void getPullData(FiledNameEntity.ResultBean item) {
        for (int i = 0; i < item.getDataDictionary().size(); i++) {
            PullMultiCheckBoxBean pullMultiCheckBoxBean = new PullMultiCheckBoxBean();
            FiledNameEntity.ResultBean.DataDictionaryBean dataPullBean1 = item.getDataDictionary().get(i);
            pullMultiCheckBoxBean.setChinese_name(item.getDataDictionary().get(i).getChinese_name());
            dataPullMulti.add(pullMultiCheckBoxBean);
            dataPull.add(dataPullBean1);
            dataSingle.add(dataPullBean1.getChinese_name());
        }
    }

    /**
     * Looks up the title and confirm views inside the given pull view, keeps them in fields, and
     * shows the field's title in the popup header.
     */
    public void getPopViewShowData(FiledNameEntity.ResultBean resultBean, View pullView, TextView textView){
        textViewPullName = (TextView) pullView.findViewById(R.id.text_view_pull_name);
        textViewSure  =(TextView) pullView.findViewById(R.id.text_view_pull_sure);
        textViewPullName.setText(resultBean.getFiledtitle());


    }

    /**
     * Builds a fresh AddClientBean per report. The field name and title are copied only when
     * non-empty, but the value is always set, even to an empty string. The bean goes out
     * immediately as a what = 124 message, and the handler processes it on its own looper.
     */
    public void setAddclientListData(FiledNameEntity.ResultBean item, String stringValue) {
        addClientBean = new AddClientBean();
        if (StringUtil.isNotEmpty(item.getFiledname())) {
            addClientBean.setFiledname(item.getFiledname());
        }
        if (StringUtil.isNotEmpty(item.getFiledtitle())) {
            addClientBean.setFiledtitle(item.getFiledtitle());
        }
        addClientBean.setValue(stringValue);
        Message message = new Message();
        message.what = 124;
        message.obj = addClientBean;
            handler.sendMessage(message);

    }



    /**
     * A new holder is made on each getView call and never stored on the row view; it only groups
     * the three views looked up during that call.
     */
    private class MyViewHolderNormal {
        public TextView textViewFiledName;
        public TextView textViewStar;
        public EditText editTextValue;
    }


}
