/*
 * Renders an add-client form as a list, with one row per field definition. Each row's layout comes
 * from the field's text type string, and a few named fields get a picker instead. A row shows its
 * last value from a position-keyed map, so a rebuilt row keeps what was entered. Every edit, pick
 * or confirmed date writes that map and posts the field name, title and value to the supplied
 * Handler. Choice rows share one bottom popup and two option lists that are refilled per tap. The
 * address picker reads a bundled province JSON asset at construction, and the two two-level
 * pickers are filled from network calls signed with the user name's MD5.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.Time;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.client.ClientAddClientActivity;
import com.zenmevia.servicemoneynew.api.GetAreaInfoApi;
import com.zenmevia.servicemoneynew.api.GetProfessionApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.bean.AddClientBean;
import com.zenmevia.servicemoneynew.bean.PullMultiCheckBoxBean;
import com.zenmevia.servicemoneynew.entity.FiledNameEntity;
import com.zenmevia.servicemoneynew.entity.GetAreaInfoEntity;
import com.zenmevia.servicemoneynew.entity.GetProfessionEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.picker.GetJsonDataUtil;
import com.zenmevia.servicemoneynew.picker.JsonBean;
import com.zenmevia.servicemoneynew.picker.view.OptionsPickerView;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.DateUtils;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.view.wheelview.JudgeDate;
import com.zenmevia.servicemoneynew.view.wheelview.ScreenInfo;
import com.zenmevia.servicemoneynew.view.wheelview.WheelMainDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * Description：添加客户页面 recyclervieew适配器
 */

public class AddClientListAdapter extends BaseAdapter {

    /**
     * Codes returned by getItemViewType and switched on in getView. A text type matching none of
     * them yields -1, which getView renders as an empty View.
     */
    final int TYPE_NORMAL_TEXT = 1;     //文本输入
    final int TYPE_BIG_TEXT = 2;        //大段文本
    final int TYPE_PULL = 5;            //下拉单选
    final int TYPE_PULL_MULITI = 6;     //下拉多选
    final int TYPE_PULL_TIME = 7;       //发生日期
    final int TYPE_NUMBERIC = 8;        //数值
    final int TYPE_DOUBLE = 9;          //小数点
    /**
     * Chosen only when StringUtil.isTaiTan() is true and the field name is mailing_address.
     */
    final int TYPE_CITY_PICKER=10;       //城市选择器仅适用于居住地址字段
    /**
     * Chosen only for the 下拉 type with field name profession_classify or field171225105323, and
     * only when isTaiTan() is true.
     */
    final int TYPE_TWICE_PICKER=11;     //行业、区域选择器

    /**
     * Field definitions backing the rows. An index in this list is the row position, and that
     * position is also the key into data.
     */
    private List<FiledNameEntity.ResultBean> arrayList;
    private LayoutInflater layoutInflater;
    private Context mContext;
    /**
     * Captured from the current time in the constructor. setDialogShow computes its own local
     * year, month and day rather than reading these.
     */
    private int day, month, year;
    private Time t;
    /**
     * Current value per row, keyed by list position. getView restores row text from it, and every
     * text watcher, picker confirm and popup pick writes to it. No entry is ever removed, so a
     * position keeps its last value.
     */
    private HashMap<Integer, String> data;
    private CommonAdapter<FiledNameEntity.ResultBean.DataDictionaryBean> commonAdapter;
    private CommonNoHolderAdapter<PullMultiCheckBoxBean> commonAdapterMulti;
    private View pullView;
    private ListView listViewPull;
    /**
     * One popup serves both single and multi choice. Each open creates a new instance and replaces
     * this reference, and opening while it is showing only dismisses it.
     */
    private SFPopupWindow popupWindowSingle;
    /**
     * Options for the most recently tapped choice row, refilled by getPullData on each tap. Index
     * i here matches index i in dataPullMulti because both are filled in the same dictionary
     * order.
     */
    private List<FiledNameEntity.ResultBean.DataDictionaryBean> dataPull;
    /**
     * Checkbox beans for the multi-choice popup. They are recreated on every getPullData call, so
     * checked state lives only as long as one popup.
     */
    private List<PullMultiCheckBoxBean> dataPullMulti;
    /**
     * Bound by getPopViewShowData from the multi-choice layout. pullMutiPop needs them set before
     * it wires the confirm and cancel clicks.
     */
    private TextView textViewPullName, textViewSure, textViewCancel;
    private Handler handler;
    /**
     * Replaced by a new instance on every setAddclientListData call, and each handler message
     * carries that new instance.
     */
    private AddClientBean addClientBean;
    /**
     * Last raw time string read from the date wheel in setDialogShow, before it is reformatted for
     * display.
     */
    private String beginTime;
    private WheelMainDate wheelMainDate;
    private ClientAddClientActivity activity;
    private List<String> dataSingle;
    private List<String> multiChooseResult;
    private String stringSingleChooseResult;
    private boolean isHaveChoose=false;//多选是否有一项选中
    private String stringRadioButtonCheck="";//RadioButton是否有选中标志

    /**
     * Login name from App, sent with both picker requests together with sign, which is computed
     * once from it in the constructor.
     */
    private String name;
    //md5
    private String sign;

    //城市选择器
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * For province i, its city names. options3Items holds, for province i and city c, that city's
     * area names. initJsonData fills all three lists in matching order so the linked picker's
     * indexes line up.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    //行业选择器
    private ArrayList<GetProfessionEntity.ResultBean> arrayList1Items = new ArrayList<>();
    /**
     * For top-level profession i in arrayList1Items, its child names. Both lists are cleared and
     * rebuilt together on each successful profession fetch.
     */
    private ArrayList<ArrayList<String>> arrayList2Items = new ArrayList<>();
    //区域选择器
    private ArrayList<GetAreaInfoEntity.ResultBean> arrayListAreaInfo1Items = new ArrayList<>();
    /**
     * For top-level area i in arrayListAreaInfo1Items, its child area names. Both lists are
     * cleared and rebuilt together on each successful area fetch.
     */
    private ArrayList<ArrayList<String>> arrayListAreaInfo2Items = new ArrayList<>();

    /**
     * @param context        上下文
     * @param arrayList      数据
     * @param handler        传递消息处理
     * @param activity       当前页面 方便传递信息  调用其他页面方法
     */
    public AddClientListAdapter(Context context,List<FiledNameEntity.ResultBean> arrayList,Handler handler,ClientAddClientActivity activity) {
        this.mContext = context;
        this.arrayList=arrayList;
        this.handler = handler;
        this.activity=activity;
        layoutInflater = LayoutInflater.from(mContext);
        // Today's date is captured once, when the adapter is built.
        t = new Time();
        t.setToNow();
        year = t.year;
        month = t.month;
        day = t.monthDay;
        // Starts empty, so every row renders with its layout's default text until the user enters
        // or picks something.
        data = new HashMap<>();
        //城市选择器初始化json数据
        initJsonData();
        // By this point initJsonData has already parsed the province asset on the constructing
        // thread, so the city picker needs no load step.
        name = App.getInstance().getUserName();
        // Uppercase MD5 of a query-style string built from the login name. Both picker APIs
        // receive this same signature for the adapter's whole life.
        sign = MD5Util.encrypt("loginname=" + name + "&key=sl").toUpperCase();

    }

    /**
     * Maps the field's text type string to a view type. 单选 and 下拉 both give TYPE_PULL, and 复选 and
     * 下拉多选 both give TYPE_PULL_MULITI, so each pair renders the same row. Example: a 下拉 field
     * named profession_classify gives TYPE_TWICE_PICKER when isTaiTan() is true and TYPE_PULL when
     * it is false.
     */
    @Override
    public int getItemViewType(int position) {
        //解析成几种不同的类型
        if (arrayList.get(position).getTexttype().equals("正常文本")) {

            //居住地址使用城市选择器
            if(StringUtil.isTaiTan() && arrayList.get(position).getFiledname().equals("mailing_address"))
                return TYPE_CITY_PICKER;

            // Any other 正常文本 field ends here, as does mailing_address when isTaiTan() is false.
            return TYPE_NORMAL_TEXT;
        } else if(arrayList.get(position).getTexttype().equals("大文本")){
            return TYPE_BIG_TEXT;

        } else if(arrayList.get(position).getTexttype().equals("单选")){
            return TYPE_PULL;

        } else if(arrayList.get(position).getTexttype().equals("复选")){
            return TYPE_PULL_MULITI;

        } else if(arrayList.get(position).getTexttype().equals("下拉")){

            //标志号自定义 行业、区域的下拉选不能在通用的PopupWindow中 需要Picker
            if(StringUtil.isTaiTan() && (arrayList.get(position).getFiledname().equals("profession_classify") ||
                    arrayList.get(position).getFiledname().equals("field171225105323")))
                return TYPE_TWICE_PICKER;

            return TYPE_PULL;
        }else if(arrayList.get(position).getTexttype().equals("下拉多选")){
            return TYPE_PULL_MULITI;

        } else if(arrayList.get(position).getTexttype().equals("时间")){
            return TYPE_PULL_TIME;

        } else if(arrayList.get(position).getTexttype().equals("数值")){
            return TYPE_NUMBERIC;

        } else if(arrayList.get(position).getTexttype().equals("小数点")){
            return TYPE_DOUBLE;
        }

        // Unrecognised text types fall through to getView's default branch, which returns a blank
        // View.
        return -1;
    }

    @Override
    public int getCount() {
        // One row per field definition.
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every branch inflates a new row instead of reusing convertView. It then sets the title
        // and required star, restores the stored value from data, and wires an editor or click
        // handler that reports back through setAddclientListData.
        final FiledNameEntity.ResultBean resultBean = arrayList.get(position);
        // Created lazily so getPullData and the popups always have lists to fill, whichever choice
        // row is tapped first.
        if(dataPull==null) dataPull=new ArrayList<>();
        if(dataPullMulti==null) dataPullMulti=new ArrayList<>();
        //获取显示他的子View
        switch (getItemViewType(position)) {
            case TYPE_NORMAL_TEXT:
                // Plain text row: a title, a star and a free EditText.
                convertView = layoutInflater.inflate(R.layout.item_recycler_view_add_client_type_normal_text, parent, false);
                TextView normalText = (TextView) convertView.findViewById(R.id.text_view_type_normal_text_file_name);
                TextView normalTextStar= (TextView) convertView.findViewById(R.id.text_view_type_normal_text_star);
                EditText editText= (EditText) convertView.findViewById(R.id.edit_ext_type_normal_text_value);
                normalText.setText(resultBean.getFiledtitle());
                // The star shows only when ismustwrite is exactly 1. Any other value leaves the
                // layout's default visibility.
                if(resultBean.getIsmustwrite()==1){
                    //0 不是必须填写  1 必须填写
                    normalTextStar.setVisibility(View.VISIBLE);

                }
                // Restoring happens before the watcher is attached, so this setText does not
                // itself post a message to the handler.
                if (StringUtil.isNotEmpty(data.get(position))){
                    editText.setText(data.get(position));

                }
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Non-empty text is always stored and posted. Empty text on an optional
                        // field is also stored and posted as is. Empty text on a required field
                        // shows a toast, then stores and posts "" anyway. Example: clearing a
                        // required name gives the toast plus value "". Every keystroke triggers
                        // one handler message.
                        if((editable!=null && !StringUtil.isEmpty(editable.toString()))||resultBean.getIsmustwrite()!=1){
                            data.put(position,editable.toString());
                            setAddclientListData(resultBean,editable.toString());

                        }else {
                            App.showToast("请填写必填项");
                            data.put(position,"");
                            setAddclientListData(resultBean,"");
                        }

                    }
                });

                break;
            // Big text row. It uses a larger editor layout but follows the same restore-then-watch
            // order as the plain text row.
            case TYPE_BIG_TEXT:
                convertView = layoutInflater.inflate(R.layout.item_recycler_view_add_client_type_big_text, parent, false);
                TextView bigText = (TextView) convertView.findViewById(R.id.text_view_type_big_text_file_name);
                TextView bigTextStar= (TextView) convertView.findViewById(R.id.text_view_type_big_text_star);
                EditText bigTextEdit= (EditText) convertView.findViewById(R.id.edit_ext_type_big_text_value);
                bigText.setText(resultBean.getFiledtitle());
                if(resultBean.getIsmustwrite()==1){
                    //0 不是必须填写  1 必须填写
                    bigTextStar.setVisibility(View.VISIBLE);

                }
                if (StringUtil.isNotEmpty(data.get(position))){
                    bigTextEdit.setText(data.get(position));

                }
                bigTextEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Same required-field rule as the plain text row: empty required text
                        // gives a toast and is still stored and posted as "".
                        if((editable!=null && !StringUtil.isEmpty(editable.toString()))||resultBean.getIsmustwrite()!=1){
                            data.put(position,editable.toString());
                            setAddclientListData(resultBean,editable.toString());

                        }else {
                            App.showToast("请填写必填项");
                            data.put(position,"");
                            setAddclientListData(resultBean,"");
                        }

                    }
                });

                break;
            // Single-choice row. The value is the picked entry's Chinese name.
            case TYPE_PULL:
                convertView = layoutInflater.inflate(R.layout.item_recycler_view_add_client_type_pull, parent, false);
                TextView pullText = (TextView) convertView.findViewById(R.id.text_view_type_pull_file_name);
                TextView pullTextStar= (TextView) convertView.findViewById(R.id.text_view_type_pull_star);
                TextView pullTextName= (TextView) convertView.findViewById(R.id.text_view_type_pull_choice_name);
                RelativeLayout relativeLayoutPullSingle= (RelativeLayout) convertView.findViewById(R.id.relative_type_pull_pull);
                if(resultBean.getIsmustwrite()==1){
                    //0 不是必须填写  1 必须填写
                    pullTextStar.setVisibility(View.VISIBLE);

                }
                pullText.setText(resultBean.getFiledtitle());
                // Shows the previously picked name. Otherwise the layout's own default text stays.
                if (StringUtil.isNotEmpty(data.get(position))){
                    pullTextName.setText(data.get(position));

                }
                relativeLayoutPullSingle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Options are rebuilt from this row's dictionary on every tap, overwriting
                        // whatever another row loaded into the shared lists.
                        getPullData(resultBean);
                        // An empty dictionary shows a toast instead of opening an empty popup.
                        if(dataPull.size()==0){
                            App.showToast("暂无数据或去后台设置文本类型");
                        }else {
                            pullSinglePop(position,relativeLayoutPullSingle,pullTextName,dataPull,resultBean);

                        }
                    }
                });

                break;
            // Multi-choice row. It reuses the pull layout, and its value is the comma-joined names
            // of the checked entries.
            case TYPE_PULL_MULITI:
                convertView = layoutInflater.inflate(R.layout.item_recycler_view_add_client_type_pull, parent, false);
                TextView pullMutiText = (TextView) convertView.findViewById(R.id.text_view_type_pull_file_name);
                TextView pullMutiTextStar= (TextView) convertView.findViewById(R.id.text_view_type_pull_star);
                TextView pullMutiTextName= (TextView) convertView.findViewById(R.id.text_view_type_pull_choice_name);
                RelativeLayout relativeLayoutPullMulti= (RelativeLayout) convertView.findViewById(R.id.relative_type_pull_pull);
                if(resultBean.getIsmustwrite()==1){
                    //0 不是必须填写  1 必须填写
                    pullMutiTextStar.setVisibility(View.VISIBLE);

                }
                pullMutiText.setText(resultBean.getFiledtitle());
                //信息界面获取文本信息 显示
                if(StringUtil.isNotEmpty(data.get(position))){
                    pullMutiTextName.setText(data.get(position));
                }
                relativeLayoutPullMulti.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Refills dataPullMulti with fresh beans that carry only the Chinese name,
                        // so ticks from an earlier popup do not carry over even if the row text
                        // still shows them.
                        getPullData(resultBean);
                        if(dataPullMulti.size()==0){
                            App.showToast("暂无数据或去后台设置文本类型");
                        }else {
                            pullMutiPop(position,relativeLayoutPullMulti,pullMutiTextName,dataPullMulti,resultBean);

                        }
                    }
                });

                break;
            // Date row. It reuses the pull layout, and tapping it opens the bottom date dialog
            // instead of a list.
            case TYPE_PULL_TIME:
                convertView = layoutInflater.inflate(R.layout.item_recycler_view_add_client_type_pull, parent, false);
                TextView pullTimeText = (TextView) convertView.findViewById(R.id.text_view_type_pull_file_name);
                TextView piullTimeTextStar= (TextView) convertView.findViewById(R.id.text_view_type_pull_star);
                TextView pullTimeTextName= (TextView) convertView.findViewById(R.id.text_view_type_pull_choice_name);
                RelativeLayout relativeLayoutPullTime=(RelativeLayout) convertView.findViewById(R.id.relative_type_pull_pull);
                if(resultBean.getIsmustwrite()==1){
                    //0 不是必须填写  1 必须填写
                    piullTimeTextStar.setVisibility(View.VISIBLE);

                }
                pullTimeText.setText(resultBean.getFiledtitle());
                if (StringUtil.isNotEmpty(data.get(position))){
                    pullTimeTextName.setText(data.get(position));
                }
                relativeLayoutPullTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog title is passed in, and the dialog writes the formatted date
                        // back into this row's text view.
                        setDialogShow(position,"选择日期",pullTimeTextName,resultBean);

                    }
                });

                break;
            // Numeric row: the plain text layout with a number keyboard.
            case TYPE_NUMBERIC:
                convertView = layoutInflater.inflate(R.layout.item_recycler_view_add_client_type_normal_text, parent, false);
                TextView normalNum = (TextView) convertView.findViewById(R.id.text_view_type_normal_text_file_name);
                TextView normalNumStar= (TextView) convertView.findViewById(R.id.text_view_type_normal_text_star);
                EditText editNumText= (EditText) convertView.findViewById(R.id.edit_ext_type_normal_text_value);
                normalNum.setText(resultBean.getFiledtitle());
                // The input type is set before the stored text is restored, so the restored value
                // goes into the numeric field.
                editNumText.setInputType(InputType.TYPE_CLASS_NUMBER);
                if(resultBean.getIsmustwrite()==1){
                    //0 不是必须填写  1 必须填写
                    normalNumStar.setVisibility(View.VISIBLE);

                }
                if (StringUtil.isNotEmpty(data.get(position))){
                    editNumText.setText(data.get(position));

                }
                editNumText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Same required-field rule as the plain text row. The value is stored as
                        // the typed string, not converted to a number.
                        if((editable!=null && !StringUtil.isEmpty(editable.toString()))||resultBean.getIsmustwrite()!=1){
                            data.put(position,editable.toString());
                            setAddclientListData(resultBean,editable.toString());

                        }else {
                            App.showToast("请填写必填项");
                            data.put(position,"");
                            setAddclientListData(resultBean,"");
                        }

                    }
                });

                break;
            // Decimal row: the plain text layout with number-and-point input.
            case TYPE_DOUBLE:
                convertView = layoutInflater.inflate(R.layout.item_recycler_view_add_client_type_normal_text, parent, false);
                TextView normalDouble = (TextView) convertView.findViewById(R.id.text_view_type_normal_text_file_name);
                TextView normalDoubleStar= (TextView) convertView.findViewById(R.id.text_view_type_normal_text_star);
                EditText editDoubleText= (EditText) convertView.findViewById(R.id.edit_ext_type_normal_text_value);
                normalDouble.setText(resultBean.getFiledtitle());
                editDoubleText.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);//限制输入数字和小数点
                if(resultBean.getIsmustwrite()==1){
                    //0 不是必须填写  1 必须填写
                    normalDoubleStar.setVisibility(View.VISIBLE);

                }
                if (StringUtil.isNotEmpty(data.get(position))){
                    editDoubleText.setText(data.get(position));

                }
                editDoubleText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Same required-field rule as the plain text row. The text is stored as
                        // typed without being parsed.
                        if((editable!=null && !StringUtil.isEmpty(editable.toString()))||resultBean.getIsmustwrite()!=1){
                            data.put(position,editable.toString());
                            setAddclientListData(resultBean,editable.toString());

                        }else {
                            App.showToast("请填写必填项");
                            data.put(position,"");
                            setAddclientListData(resultBean,"");
                        }

                    }
                });

                break;
            // City row, used only for mailing_address under isTaiTan().
            case TYPE_CITY_PICKER:
                convertView = layoutInflater.inflate(R.layout.item_recycleview_city_picker_layout, parent, false);
                TextView normalCityPicker = (TextView) convertView.findViewById(R.id.text_view_type_city_picker_name);
                TextView normalCityPickerStar= (TextView) convertView.findViewById(R.id.text_view_type_city_picker_star);
                TextView cityPickerText= (TextView) convertView.findViewById(R.id.text_view_type_city_picker_choice_name);
                RelativeLayout cityPickerLayout= (RelativeLayout) convertView.findViewById(R.id.relative_type_city_picker_pull);
                normalCityPicker.setText(resultBean.getFiledtitle());
                if(resultBean.getIsmustwrite()==1){
                    //0 不是必须填写  1 必须填写
                    normalCityPickerStar.setVisibility(View.VISIBLE);

                }
                if (StringUtil.isNotEmpty(data.get(position))){
                    cityPickerText.setText(data.get(position));

                }
                cityPickerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The picker writes data and posts to the handler only from its confirm
                        // button. Cancelling leaves both untouched.
                        ShowPickerView(cityPickerText,resultBean,position);

                    }
                });

                break;
            // Two-level picker row for the profession and area fields.
            case TYPE_TWICE_PICKER:
                convertView = layoutInflater.inflate(R.layout.item_recycleview_twice_picker_layout, parent, false);
                TextView typeTwicePickerName=(TextView)convertView.findViewById(R.id.text_view_type_twice_pick_file_name);
                TextView typeTwicePickerStar=(TextView)convertView.findViewById(R.id.text_view_type_twice_pick_star);
                TextView typeTwicePickerContent=(TextView)convertView.findViewById(R.id.text_view_type_twice_pick_content);
                RelativeLayout relativeLayoutTwicePicker=(RelativeLayout)convertView.findViewById(R.id.relative_type_twice_pick_pull);
                if(resultBean.getIsmustwrite()==1){
                    //0 不是必须填写  1 必须填写
                    typeTwicePickerStar.setVisibility(View.VISIBLE);

                }
                typeTwicePickerName.setText(resultBean.getFiledtitle());
                if (StringUtil.isNotEmpty(data.get(position))){
                    typeTwicePickerContent.setText(data.get(position));

                }
                relativeLayoutTwicePicker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The field name decides which list is fetched. Each tap makes a fresh
                        // request, and the picker appears only after a successful, non-empty
                        // response.
                        if(arrayList.get(position).getFiledname().equals("profession_classify")){
                            getPrefressInfoData(typeTwicePickerContent,resultBean,position);

                        }else if (arrayList.get(position).getFiledname().equals("field171225105323")){
                            getAreaoInfoData(typeTwicePickerContent,resultBean,position);

                        }


                    }
                });

                break;
            // Rows with an unrecognised type become an empty placeholder View.
            default:
                convertView = new View(mContext);
                break;
        }
        return convertView;
    }

    /**
     * 获取区域信息
     */
    public void getAreaoInfoData(final TextView textView,final FiledNameEntity.ResultBean resultBean, final int position) {
        // The request runs through HttpManager with the activity passed along. In onNext, a
        // success flag other than 1 shows a toast, while an empty result shows nothing at all.
        GetAreaInfoApi getAreaInfoApi=new GetAreaInfoApi(new HttpOnNextListener<GetAreaInfoEntity>() {
            @Override
            public void onNext(GetAreaInfoEntity getAreaInfoEntity) {
                if(getAreaInfoEntity.getSuccess()!=1){
                    App.showToast("暂无数据或者网络出错");
                }else {
                    //2级关联
                    if(getAreaInfoEntity.getResult().size()>0){
                        // Both lists are cleared together and refilled in parallel, so area i in
                        // the first level always pairs with child list i.
                        arrayListAreaInfo1Items.clear();
                        arrayListAreaInfo2Items.clear();
                        for (int i = 0; i < getAreaInfoEntity.getResult().size(); i++) {
                            // This loop variable hides the outer resultBean only inside the loop.
                            // The picker call below therefore still receives the field definition.
                            GetAreaInfoEntity.ResultBean resultBean = getAreaInfoEntity.getResult().get(i);
                            //添加一级区域选项
                            arrayListAreaInfo1Items.add(resultBean);
                            ArrayList<String> CityList = new ArrayList<>();//该区域的所有下级区域
                            //添加二级区域选项
                            for (int c = 0; c < getAreaInfoEntity.getResult().get(i).getChildren().size(); c++) {
                                GetAreaInfoEntity.ResultBean.ChildrenBean CityName = getAreaInfoEntity.getResult().get(i).getChildren().get(c);
                                CityList.add(CityName.getArea_name());
                            }
                            // An area with no children adds an empty list. AreaInfoPickerView
                            // checks for that case and then shows only the top name.
                            arrayListAreaInfo2Items.add(CityList);
                        }
                        // Opens the picker only after both lists are rebuilt, because the picker
                        // is given these lists directly.
                        AreaInfoPickerView(textView,resultBean,position);

                    }
                }

            }
        },activity);
        // The name and sign must be set before doHttpDeal, since the request is built from them.
        getAreaInfoApi.setStringName(name);
        getAreaInfoApi.setStringSign(sign);
        // Dispatched asynchronously, so onNext runs later and the picker opens only then.
        HttpManager.getInstance().doHttpDeal(getAreaInfoApi);

    }

    /**
     * 获取行业信息
     */
    public void getPrefressInfoData(final TextView textView,final FiledNameEntity.ResultBean resultBean, final int position) {
        // Same flow as the area fetch but for professions. A success flag other than 1 shows a
        // toast, and an empty result does nothing.
        GetProfessionApi getProfessionApi=new GetProfessionApi(new HttpOnNextListener<GetProfessionEntity>() {
            @Override
            public void onNext(GetProfessionEntity getProfessionEntity) {
                if(getProfessionEntity.getSuccess()!=1){
                    App.showToast("暂无数据或者网络出错");

                }else {
                    //2级关联
                    if(getProfessionEntity.getResult().size()>0){
                        // Both profession lists are cleared and refilled in parallel, so index i
                        // of the first level matches child list i.
                        arrayList1Items.clear();
                        arrayList2Items.clear();
                        for (int i = 0; i < getProfessionEntity.getResult().size(); i++) {
                            // This loop variable hides the outer resultBean only inside the loop,
                            // so the picker below gets the field definition.
                            GetProfessionEntity.ResultBean resultBean = getProfessionEntity.getResult().get(i);
                            //添加一级行业选项
                            arrayList1Items.add(resultBean);
                            ArrayList<String> CityList = new ArrayList<>();//该行业的所有子行业
                            //添加二级行业选项
                            for (int c = 0; c < getProfessionEntity.getResult().get(i).getChildren().size(); c++) {
                                GetProfessionEntity.ResultBean.ChildrenBean CityName = getProfessionEntity.getResult().get(i).getChildren().get(c);
                                CityList.add(CityName.getProfessionname());

                            }

                            // A profession without children adds an empty list, which
                            // ProfreeionPickerView treats as "top name only".
                            arrayList2Items.add(CityList);

                        }

                        // Runs only when the result has at least one entry.
                        ProfreeionPickerView(textView,resultBean,position);

                    }
                }

            }
        },activity);
        // The name and signature computed in the constructor go with every profession request.
        getProfessionApi.setStringName(name);
        getProfessionApi.setStringSign(sign);
        HttpManager.getInstance().doHttpDeal(getProfessionApi);


    }

    /*
    * 解析城市数据json
    * */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        // Parses a JSON array element by element, turning each object into a JsonBean with Gson.
        // Any exception, such as bad or null input or an element that is not an object, is caught.
        // Whatever was parsed before it is returned, so a broken asset gives a short or empty list
        // rather than a crash.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // This local shadows the data field, which is why this method leaves the row value map
            // untouched.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
    /*
    * 弹出城市选择器
    * */
    private void ShowPickerView(final TextView textView, final FiledNameEntity.ResultBean resultBean, final int position) {
        //条件选择器
        final OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Joins the three chosen levels with commas. Example: province A, city B and a
                // city with no areas (stored as "") give "A,B,".
                String tx = options1Items.get(options1).getPickerViewText()
                        + "," + options2Items.get(options1).get(option2)
                        + "," + options3Items.get(options1).get(option2).get(options3);

                // Only updates the row text. Storing and posting happen in the confirm handler
                // below, which reads this text back.
                textView.setText(tx);
            }
        })
                .setTitleText("城市选择")//标题文字
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(16)//设置字体大小
                .build();
        // The picker's own buttons get new click listeners so confirm can also store and post the
        // value.
        Button button_ok=(Button)pvOptions.getSureButton();
        Button button_cancel=(Button)pvOptions.getCancelButton();
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Called before the text view is read, so the value stored in data and posted to
                // the handler is whatever the text view holds after it.
                pvOptions.returnData();
                setAddclientListData(resultBean,textView.getText().toString());
                data.put(position,textView.getText().toString());
                pvOptions.dismiss();
            }
        });

        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the picker. The row text, data and the handler stay as they
                // were.
                pvOptions.dismiss();
            }
        });
        //三级联动效果
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        //显示
        pvOptions.show();
    }
    /*
    *
    * 显示行业选择器
    * */
    private void ProfreeionPickerView(final TextView textView, final FiledNameEntity.ResultBean resultBean, final int position) {
        //条件选择器
        final OptionsPickerView pvOptionProfreeion = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The top name is used alone when its child list is empty, otherwise joined to the
                // chosen child. Example: children ["Y","Z"] with option2 = 1 gives "X,Z", and no
                // children gives "X".
                String tx = arrayList1Items.get(options1).getProfessionname();
                if(!arrayList2Items.get(options1).isEmpty())
                    tx += "," + arrayList2Items.get(options1).get(option2);
                textView.setText(tx);

            }
        })
                .setTitleText("行业选择")//标题文字
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(16)//设置字体大小
                .build();
        // Confirm and cancel are rewired here, as in the city picker.
        Button button_ok=(Button)pvOptionProfreeion.getSureButton();
        Button button_cancel=(Button)pvOptionProfreeion.getCancelButton();
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked text is read back from the row after returnData, then stored and
                // posted.
                pvOptionProfreeion.returnData();
                setAddclientListData(resultBean,textView.getText().toString());
                data.put(position,textView.getText().toString());
                pvOptionProfreeion.dismiss();
            }
        });

        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel discards the pick without touching data or the handler.
                pvOptionProfreeion.dismiss();
            }
        });
          //二级联动效果 2级关联
        pvOptionProfreeion.setPicker(arrayList1Items, arrayList2Items, null);
        //显示
        pvOptionProfreeion.show();

    }
    /*
    * 显示区域信息选择器
    * */
    private void AreaInfoPickerView(final TextView textView, final FiledNameEntity.ResultBean resultBean, final int position) {

        //条件选择器
        final OptionsPickerView pvOptionAreaInfo = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Same joining rule as the profession picker: the top area name alone when it has
                // no children, otherwise "top,child".
                String tx = arrayListAreaInfo1Items.get(options1).getArea_name();
                if(!arrayListAreaInfo2Items.get(options1).isEmpty())
                    tx += "," + arrayListAreaInfo2Items.get(options1).get(option2);
                textView.setText(tx);
            }
        })
                .setTitleText("区域选择")//标题文字
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(16)//设置字体大小
                .build();
        // Confirm and cancel are rewired here, as in the other pickers.
        Button button_ok=(Button)pvOptionAreaInfo.getSureButton();
        Button button_cancel=(Button)pvOptionAreaInfo.getCancelButton();
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The area text is read back from the row after returnData, then stored in data
                // and posted.
                pvOptionAreaInfo.returnData();
                setAddclientListData(resultBean,textView.getText().toString());
                data.put(position,textView.getText().toString());
                pvOptionAreaInfo.dismiss();
            }
        });

        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel leaves the row text and stored value unchanged.
                pvOptionAreaInfo.dismiss();
            }
        });
        //二级联动效果
        pvOptionAreaInfo.setPicker(arrayListAreaInfo1Items, arrayListAreaInfo2Items, null);
        //显示
        pvOptionAreaInfo.show();

    }

    /**
     * Reads province.json from assets through GetJsonDataUtil and parses it. It then builds the
     * city and area lists index-aligned with options1Items. This must finish before ShowPickerView
     * runs, which the constructor ensures.
     */
    private void initJsonData() {//解析数据
        //  注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
        //  关键逻辑在于循环体
        String JsonData = new GetJsonDataUtil().getJson(mContext, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        //添加省数据
        options1Items = jsonBean;
        // Each province adds exactly one city list and one area-list list, even when it has no
        // cities, which keeps all three levels aligned by index.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();//城市的名字
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表//如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                //如果无地区数据
                if (jsonBean.get(i).getCityList().get(c).getArea() == null||jsonBean.get(i).getCityList().get(c).getArea().size()==0) {
                    // A city with null or empty areas gets a single "" so the third level always
                    // has an entry to select. This is why a joined city value can end with a
                    // comma.
                    City_AreaList.add("");
                } else {
                    //获取该城市的地区数据
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);
                        City_AreaList.add(AreaName);
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            // Added after the inner loop so position i matches province i in options1Items.
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);


        }

    }
    /***
     * 获取下拉框的集合
     * @param resultBean 字段信息
     */
    public void getPullData(FiledNameEntity.ResultBean resultBean){
        // Clears both shared lists, then fills them in dictionary order. dataPull gets the
        // dictionary beans themselves, and dataPullMulti gets new beans holding only the Chinese
        // name. An empty dictionary leaves both empty, and the callers turn that into a toast.
        dataPullMulti.clear();
        dataPull.clear();
        for (int i=0;i<resultBean.getDataDictionary().size();i++){
            FiledNameEntity.ResultBean.DataDictionaryBean dataDictionaryBean=resultBean.getDataDictionary().get(i);
            PullMultiCheckBoxBean pullMultiCheckBoxBean=new PullMultiCheckBoxBean();
            pullMultiCheckBoxBean.setChinese_name(resultBean.getDataDictionary().get(i).getChinese_name());
            dataPullMulti.add(pullMultiCheckBoxBean);
            dataPull.add(dataDictionaryBean);

        }

    }
    /**
     * 设置下拉popupWindow的标题和确定按钮
     */
    public void getPopViewShowData(FiledNameEntity.ResultBean resultBean,View view) {
        //这个textView是下拉选的名字
        textViewPullName = (TextView) view.findViewById(R.id.text_view_pull_name);
        // Looks up the confirm and cancel views inside the given popup layout. pullMutiPop relies
        // on these fields being set by this call before it attaches their listeners.
        textViewSure = (TextView) view.findViewById(R.id.text_view_pull_sure);
        textViewCancel = (TextView) view.findViewById(R.id.text_view_cancel_pull_layout);

        // The popup title is the field's display title.
        textViewPullName.setText(resultBean.getFiledtitle());

    }
    /**
     * 设置客户信息列表的数据
     * @param resultBean
     */
    public void setAddclientListData(FiledNameEntity.ResultBean resultBean,String string){
        // A new bean per call. The name and title are copied only when non-empty, so a blank name
        // or title leaves that bean field unset, while the value is always set, even to "".
        addClientBean=new AddClientBean();
        if( StringUtil.isNotEmpty(resultBean.getFiledname())){
            addClientBean.setFiledname(resultBean.getFiledname());
        }
        if(StringUtil.isNotEmpty(resultBean.getFiledtitle())){
            addClientBean.setFiledtitle(resultBean.getFiledtitle());
        }
        addClientBean.setValue(string);

        // Posted with what = 124 and the bean as obj. sendMessage queues it to the handler's
        // thread, so the receiver sees values in the order they were posted.
        Message msg=new Message();
        msg.what= 124;
        msg.obj=addClientBean;
        handler.sendMessage(msg);

    }
/***
 * 创建底部Dialog
 */
public void setDialogShow(final int position, String popTitle,final TextView textView,final FiledNameEntity.ResultBean resultBean) {
    // The date dialog's layout is inflated fresh on every open, so no wheel state carries over
    // from the previous dialog.
    View contentView = LayoutInflater.from(mContext).inflate(
            R.layout.show_popup_window_date, null);
    //底部弹出日期选择
    wheelMainDate = new WheelMainDate(contentView, true);
    // Casts mContext, so the context given to the constructor must be an Activity here or this
    // line throws ClassCastException.
    ScreenInfo screenInfo = new ScreenInfo((Activity) mContext);
    wheelMainDate.screenheight = screenInfo.getHeight();
    // The calendar starts at now. It is replaced by the DateUtils.currentMonth() string only when
    // JudgeDate accepts it, and any parse exception is printed while the calendar stays at now.
    String time = DateUtils.currentMonth().toString();
    Calendar calendar = Calendar.getInstance();
    if (JudgeDate.isDate(time, "yyyy-MM-DD")) {
        try {
            calendar.setTime(new Date(time));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    // These locals shadow the fields. The month is Calendar's zero-based value, which is passed to
    // the wheel as is.
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    wheelMainDate.initDateTimePicker(year, month, day);
    // A full-width dialog pinned to the bottom of the screen, wrapping its content height.
    final Dialog dialog = new Dialog(mContext, R.style.Theme_Light_Dialog);
    dialog.setContentView(contentView);
    Window win = dialog.getWindow();
    win.setGravity(Gravity.BOTTOM);
    win.setWindowAnimations(R.style.dialogStyle);
    win.getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams p = win.getAttributes();
    p.width = WindowManager.LayoutParams.MATCH_PARENT;
    p.height = WindowManager.LayoutParams.WRAP_CONTENT;
    win.setAttributes(p);
    // Tapping outside or pressing back closes the dialog without storing or posting anything.
    dialog.setCanceledOnTouchOutside(true);
    dialog.setCancelable(true);
    dialog.show();
    TextView cancle = (TextView) contentView.findViewById(R.id.tv_cancle);
    TextView ensure = (TextView) contentView.findViewById(R.id.tv_ensure);
    TextView tvTitle=(TextView)contentView.findViewById(R.id.tv_pop_title);
    tvTitle.setText(popTitle);
    cancle.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            dialog.dismiss();
        }
    });
    ensure.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            // Reads the wheel time, reformats it with DateUtils.formateStringH to "yyyy-MM-dd
            // HH:mm", and shows it. The displayed, formatted string is what data and the handler
            // receive.
            beginTime = wheelMainDate.getTime().toString();
            textView.setText(DateUtils.formateStringH(beginTime, "yyyy-MM-dd HH:mm"));
            setAddclientListData(resultBean,textView.getText().toString());
            data.put(position,textView.getText().toString());
            dialog.dismiss();
        }
    });
}
    /***
     * 单选下拉框
     */
    public void pullSinglePop(final int position, final RelativeLayout relativeLayout, final TextView textView, final List<FiledNameEntity.ResultBean.DataDictionaryBean> personList, final FiledNameEntity.ResultBean resultBean) {
        // Works as a toggle. A tap while the popup is showing only dismisses it, without opening a
        // new one.
        if (popupWindowSingle != null && popupWindowSingle.isShowing()) {
            popupWindowSingle.dismiss();
        } else {
            // A new list layout is inflated for each open.
            pullView = LayoutInflater.from(mContext).inflate(R.layout.pop_menulist_sort, null);
            listViewPull = (ListView) pullView.findViewById(R.id.menulist_sort);
             commonAdapter = new CommonAdapter<FiledNameEntity.ResultBean.DataDictionaryBean>(mContext, personList, R.layout.item_pop_client_enter_layout) {
                 @Override
                 public void setViewData(ViewHolder holder, final FiledNameEntity.ResultBean.DataDictionaryBean model, int position) {
                    // Each popup row shows the entry's Chinese name.
                    holder.setText(model.getChinese_name(), R.id.menuitem_sort_right);

                 }
             };
                listViewPull.setAdapter(commonAdapter);
                commonAdapter.notifyDataSetChanged();
                // A tap dismisses the popup, shows the picked name, stores it under the row's
                // position and posts it. positionSure indexes personList, while position is the
                // form row.
                listViewPull.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int positionSure, long id) {

                        if (popupWindowSingle != null && popupWindowSingle.isShowing()) {
                            popupWindowSingle.dismiss();
                        }
                        // personList is the shared dataPull passed in. It stays valid because
                        // getPullData runs only when a form row is tapped.
                        textView.setText(personList.get(positionSure).getChinese_name());
                        data.put(position,personList.get(positionSure).getChinese_name());
                        setAddclientListData(resultBean,textView.getText().toString());

                    }
                });


            // The new popup replaces the reference, so the toggle check and the item click above
            // act on this instance.
            popupWindowSingle = new SFPopupWindow(mContext);
            popupWindowSingle.setContentView(pullView);
            // One third of the screen height in whole pixels. Example: 1920 * 1 / 3 = 640.
            int Height = mContext.getResources().getDisplayMetrics().heightPixels * 1 / 3;

            popupWindowSingle.setHeight(Height);
            popupWindowSingle.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置弹出窗体动画效果
            popupWindowSingle.setAnimationStyle(R.style.AnimationPreview);
            // 刷新状态
            popupWindowSingle.update();
            // Lets the soft keyboard coexist with the popup if needed.
            popupWindowSingle.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

            // 设置PopupWindow外部区域是否可触摸
            popupWindowSingle.setTouchable(true); // 设置PopupWindow可触摸
            // Together with focusable, outside touches reach the popup, where the interceptor
            // below can close it.
            popupWindowSingle.setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
            popupWindowSingle.setFocusable(true);
            // Shown at the bottom centre of the window that holds the tapped row.
            popupWindowSingle.showAtLocation(relativeLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            popupWindowSingle.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Consumes outside touches by closing the popup, and passes other events on.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupWindowSingle.dismiss();
                        return true;
                    }
                    return false;
                }
            });

        }

    }
    /***
     * 多选下拉框
     */
    public void pullMutiPop(final int position, final RelativeLayout relativeLayout, final TextView textViewTitle, final List<PullMultiCheckBoxBean> personList, final FiledNameEntity.ResultBean resultBean) {
        // The same toggle as the single-choice popup: a tap while it is showing only closes it.
        if (popupWindowSingle != null && popupWindowSingle.isShowing()) {
            popupWindowSingle.dismiss();
        } else {
            // The multi layout has a title plus confirm and cancel buttons, which the next call
            // binds.
            pullView = LayoutInflater.from(mContext).inflate(R.layout.pull_layout, null);
            listViewPull = (ListView) pullView.findViewById(R.id.list_view_pull);
            //下拉显示布局标题和确定
            getPopViewShowData(resultBean,pullView);

            // Each row's checkbox reflects its bean. A click writes the new state back to the bean
            // and rebuilds the row text from all beans.
            commonAdapterMulti = new CommonNoHolderAdapter<PullMultiCheckBoxBean>(mContext, personList, R.layout.item_pull_multi_choose_layout) {
            @Override
            public void setViewData(View covertview, final  PullMultiCheckBoxBean item, int position) {

                TextView textView = (TextView) covertview.findViewById(R.id.text_view_pull_multi_name);
                final CheckBox checkBox= (CheckBox) covertview.findViewById(R.id.check_box_pull_multi);
                checkBox.setChecked(item.isChecked());
                textView.setText(""+ item.getChinese_name());
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                             // Walks dataPullMulti, the same list passed in as personList, in
                             // order. Example: A, B and C with A and C checked give "A,C", and
                             // nothing checked gives "". The form row updates live, before
                             // confirm.
                             item.setChecked(checkBox.isChecked());
                            String string="";
                            for(int i=0;i<dataPullMulti.size();i++){

                                if(dataPullMulti.get(i).isChecked()){
                                    // A comma goes in front of a name only when some name is
                                    // already in the string.
                                    if(!string.isEmpty() && !string.equals("")){

                                        string+=","+dataPullMulti.get(i).getChinese_name();

                                    }else{
                                        string+=dataPullMulti.get(i).getChinese_name();
                                    }

                                }


                            }
                            textViewTitle.setText(string);


                        }
                    });
            }
                };
            // Confirm needs the row text to be non-empty and not the 请选择 placeholder. Otherwise it
            // shows a toast and leaves the popup open.
            textViewSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!StringUtil.isEmpty(textViewTitle.getText().toString())&&!textViewTitle.getText().toString().equals("请选择")){
                        popupWindowSingle.dismiss();
                        setAddclientListData(resultBean,textViewTitle.getText().toString());
                        data.put(position,textViewTitle.getText().toString());

                    }else {
                        App.showToast("请先选择"+resultBean.getFiledtitle());
                    }
                }
            });
            // Captures the row text before any ticks, because checkbox clicks already overwrite it
            // and cancel needs the old value back.
            final String textBeforePop = textViewTitle.getText().toString();
            textViewCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restores the earlier text and closes the popup. data and the handler were
                    // never touched, so nothing else needs undoing.
                    textViewTitle.setText(textBeforePop);
                    popupWindowSingle.dismiss();
                }
            });

            listViewPull.setAdapter(commonAdapterMulti);
            commonAdapterMulti.notifyDataSetChanged();
            // Created after the buttons are wired. Their listeners read the popupWindowSingle
            // field when clicked, so they close this new instance.
            popupWindowSingle  = new SFPopupWindow(mContext);
            popupWindowSingle.setContentView(pullView);
            // Same sizing as the single-choice popup: full width and one third of the screen
            // height.
            int Height = mContext.getResources().getDisplayMetrics().heightPixels * 1 / 3;

            popupWindowSingle.setHeight(Height);
            popupWindowSingle.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置弹出窗体动画效果
            popupWindowSingle.setAnimationStyle(R.style.AnimationPreview);
            // 刷新状态
            popupWindowSingle.update();
            popupWindowSingle.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

            // 设置PopupWindow外部区域是否可触摸
            popupWindowSingle.setTouchable(true); // 设置PopupWindow可触摸
            popupWindowSingle.setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
            popupWindowSingle.setFocusable(true);
            popupWindowSingle.showAtLocation(relativeLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            popupWindowSingle .setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // An outside touch acts like cancel: it restores the pre-popup text and closes
                    // without storing or posting.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        textViewTitle.setText(textBeforePop);
                        popupWindowSingle .dismiss();
                        return true;
                    }
                    return false;
                }
            });

        }

    }
    //设置年龄
    public void setAge(FiledNameEntity.ResultBean resultBean,String string){
        if(resultBean.getFiledtitle().equals("出生日期")){
                if(resultBean.getFiledname().equals("birth_date")){

            }

        }

    }


}
