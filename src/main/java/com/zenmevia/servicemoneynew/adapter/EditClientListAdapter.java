/*
 * Renders each editable client field as a list row whose widget is chosen from the field's
 * text-type string, and reports every committed value back to the owning screen. getItemViewType
 * maps that string to one of the TYPE_ codes, and getView inflates the matching layout and fills
 * it from the data map of earlier edits, or else from the server value. Text rows commit on every
 * change, while picker rows (single choice, multi choice, date, three-level city, and two-level
 * profession or area) commit when the user confirms. Each commit goes through
 * setAddclientListData, which posts message 124 carrying an AddClientBean to the handler given to
 * the constructor, and the text is also stored under the row position in data so that a rebuilt
 * row shows it again. The area and profession pickers first fetch their options over HTTP, signed
 * with a hash computed once in the constructor, and open only from the response callback.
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.google.gson.Gson;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.client.ClientChangeActivity;
import com.zenmevia.servicemoneynew.api.GetAreaInfoApi;
import com.zenmevia.servicemoneynew.api.GetProfessionApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.bean.AddClientBean;
import com.zenmevia.servicemoneynew.bean.PullMultiCheckBoxBean;
import com.zenmevia.servicemoneynew.entity.EditFiledManagerEntity;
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
import org.json.JSONObject;

/**
 * Adapter over the field list passed in. The picker tables, option lists and popup views are held
 * in fields shared by all rows, and each click refills the shared state for the clicked row before
 * anything is shown.
 */
public class EditClientListAdapter extends BaseAdapter {

    /**
     * View codes returned by getItemViewType. They serve only as switch labels in getView, so the
     * gaps in the numbering have no effect here.
     */
    final int TYPE_NORMAL_TEXT = 1;
    final int TYPE_BIG_TEXT = 2;
    final int TYPE_PULL = 5;
    final int TYPE_PULL_MULITI = 6;
    final int TYPE_PULL_TIME = 7;
    final int TYPE_NUMBERIC = 8;
    final int TYPE_DOUBLE = 9;
    final int TYPE_CITY_PICKER = 10;
    final int TYPE_TWICE_PICKER = 11;

    /**
     * Field definitions in display order. A field's index in this list is the position key used by
     * data, by the captured row listeners and by every commit.
     */
    private List<EditFiledManagerEntity.ResultBean> arrayList;
    /**
     * Options for the single-choice picker. getPullData rebuilds it from the clicked row's
     * dictionary, so its contents belong to whichever row was tapped last.
     */
    private List<EditFiledManagerEntity.ResultBean.DataDictionaryBean> dataPull;
    private CommonAdapter<EditFiledManagerEntity.ResultBean.DataDictionaryBean> commonAdapter;
    private CommonNoHolderAdapter<PullMultiCheckBoxBean> commonAdapterMulti;
    /**
     * The same dictionary as dataPull, wrapped as checkable beans for the multi-choice popup.
     * getPullData creates fresh beans each time it runs, so checks made in an earlier opening are
     * not kept.
     */
    private List<PullMultiCheckBoxBean> dataPullMulti;
    private List<AddClientBean> addClientBeanList = new ArrayList<>();
    private List<Boolean> isCheckList = new ArrayList<>();
    private WheelMainDate wheelMainDate;
    /**
     * Receives one message with what = 124 for every committed value, sent from
     * setAddclientListData.
     */
    private Handler handler;
    private AddClientBean addClientBean;
    private String beginTime;
    /**
     * Passed to both HTTP APIs as the owner of their requests.
     */
    private ClientChangeActivity activity;

    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * The multi-choice popup. It is kept in a field so that a tap while it is showing closes it
     * instead of stacking a second popup.
     */
    private SFPopupWindow popupWindowSingle;
    private ListView listViewPull;
    private View pullView;
    private TextView textViewPullName, textViewSure;

    /**
     * Maps a row position to its latest committed text. Text rows test containsKey, so a stored
     * empty string wins over the server value. Picker rows test isNotEmpty, so an empty entry
     * falls back to resultBean.getValue().
     */
    private HashMap<Integer, String> data;

    private TextView mTvCancel;
    private Time t;
    private int year;
    private int month;
    private int day;

    private String name;
    private String sign;

    /**
     * The three-level city tables built by initJsonData, all aligned by index.
     * options2Items.get(p) holds the cities of province p, and options3Items.get(p).get(c) holds
     * the areas of city c in that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Profession picker tables refilled by getPrefressInfoData. Each level-one bean sits at the
     * same index as its list of child names.
     */
    private ArrayList<GetProfessionEntity.ResultBean> arrayList1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> arrayList2Items = new ArrayList<>();
    private ArrayList<String> newDataProfession = new ArrayList<>();


    /**
     * Area picker tables refilled by getAreaoInfoData, with the same index pairing as the
     * profession tables.
     */
    private ArrayList<GetAreaInfoEntity.ResultBean> arrayListAreaInfo1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> arrayListAreaInfo2Items = new ArrayList<>();
    private ArrayList<String> newDataAreaInfo = new ArrayList<>();


    /**
     * Parses the bundled city data synchronously during construction, so the city picker has all
     * three of its tables before any row can be tapped.
     */
    public EditClientListAdapter(Context context, List<EditFiledManagerEntity.ResultBean> filed_manager, Handler handler, ClientChangeActivity activity) {
        this.mContext = context;
        this.arrayList = filed_manager;
        this.handler = handler;
        this.activity = activity;
        layoutInflater = LayoutInflater.from(context);

        t = new Time();
        t.setToNow();
        year = t.year;
        month = t.month;
        day = t.monthDay;

        data = new HashMap<>();

        initJsonData();

        name = App.getInstance().getUserName();
        // The request signature for the area and profession APIs. It is the uppercase MD5 of the
        // login name combined with a fixed key, computed once here and reused by every request.
        sign = MD5Util.encrypt("loginname=" + name + "&key=" + "sl").toUpperCase();
    }

    /**
     * Maps the field's texttype string to a view code. A normal-text field becomes the city
     * picker, and a dropdown becomes the two-level picker, only when StringUtil.isTaiTan() is true
     * and filedname matches. Single choice and dropdown share TYPE_PULL, while checkbox and
     * multi-select dropdown share TYPE_PULL_MULITI. Any type not listed falls back to
     * TYPE_NORMAL_TEXT.
     */
    @Override
    public int getItemViewType(int position) {
        if (arrayList.get(position).getTexttype().equals("正常文本")) {
            if (StringUtil.isTaiTan() && arrayList.get(position).getFiledname().equals("mailing_address")) {
                return TYPE_CITY_PICKER;
            } else {
                return TYPE_NORMAL_TEXT;
            }
        } else if (arrayList.get(position).getTexttype().equals("大文本")) {
            return TYPE_BIG_TEXT;
        } else if (arrayList.get(position).getTexttype().equals("单选")) {
            return TYPE_PULL;
        } else if (arrayList.get(position).getTexttype().equals("复选")) {
            return TYPE_PULL_MULITI;
        } else if (arrayList.get(position).getTexttype().equals("下拉")) {

            // These two filednames are told apart again in getView's click handler.
            // profession_classify opens the profession picker and field171225105323 opens the area
            // picker.
            if (StringUtil.isTaiTan() && (arrayList.get(position).getFiledname().equals("profession_classify") || arrayList.get(position).getFiledname().equals("field171225105323"))) {
                return TYPE_TWICE_PICKER;
            } else {
                return TYPE_PULL;
            }
        } else if (arrayList.get(position).getTexttype().equals("下拉多选")) {
            return TYPE_PULL_MULITI;
        } else if (arrayList.get(position).getTexttype().equals("时间")) {
            return TYPE_PULL_TIME;
        } else if (arrayList.get(position).getTexttype().equals("数值")) {
            return TYPE_NUMBERIC;
        } else if (arrayList.get(position).getTexttype().equals("小数点")) {
            return TYPE_DOUBLE;
        } else {
            return TYPE_NORMAL_TEXT;
        }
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

    /**
     * Inflates a new row on every call without using convertView, so each EditText receives
     * exactly one TextWatcher. The listeners capture position, which keys data and also selects
     * the field again inside click handlers.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        final EditFiledManagerEntity.ResultBean resultBean = arrayList.get(position);
        // Created lazily here because getPullData clears both lists and the click handlers read
        // their sizes.
        if (dataPull == null) dataPull = new ArrayList<>();
        if (dataPullMulti == null) dataPullMulti = new ArrayList<>();

        switch (getItemViewType(position)) {
            case TYPE_NORMAL_TEXT:
                view = layoutInflater.inflate(R.layout.item_recycler_view_add_client_type_normal_text, parent, false);

                TextView textViewFileName = (TextView) view.findViewById(R.id.text_view_type_normal_text_file_name);
                TextView textViewStar = (TextView) view.findViewById(R.id.text_view_type_normal_text_star);
                final EditText editTextValue = (EditText) view.findViewById(R.id.edit_ext_type_normal_text_value);

                textViewFileName.setText(resultBean.getFiledtitle());

                // Only the value 1 marks a field as required. It shows the star and changes how an
                // emptied value is handled in the watcher below.
                if (resultBean.getIsmustwrite() == 1) {
                    textViewStar.setVisibility(View.VISIBLE);
                }

                // A saved edit takes priority over the server value, so text typed before the row
                // scrolled out of view comes back when the row is rebuilt.
                if (data.containsKey(position)) {
                    editTextValue.setText(data.get(position));
                } else {
                    editTextValue.setText(resultBean.getValue());
                }

                // Attached after setText, so the prefill above fires no watcher and sends no
                // message. Attaching it earlier would report every visible row on each redraw.
                editTextValue.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Parses as (non-null and non-empty) or not required. For example, an
                        // optional field cleared to "" takes the first branch and records "". A
                        // required field cleared shows the toast and also records "". Both paths
                        // therefore store and send the same empty value, and only the toast
                        // differs.
                        if (s != null && !StringUtil.isEmpty(s.toString()) || resultBean.getIsmustwrite() != 1) {
                            data.put(position, s.toString());
                            setAddclientListData(resultBean, s.toString());
                        } else {
                            App.showToast("请填写必填项");
                            data.put(position, "");
                            setAddclientListData(resultBean, "");
                        }
                    }
                });
                break;

            // Large text box. It follows the same prefill and commit rules as the normal-text row;
            // only the layout differs.
            case TYPE_BIG_TEXT:
                view = layoutInflater.inflate(R.layout.item_recycler_view_add_client_type_big_text, parent, false);

                TextView textViewFileName1 = (TextView) view.findViewById(R.id.text_view_type_big_text_file_name);
                TextView textViewStar1 = (TextView) view.findViewById(R.id.text_view_type_big_text_star);
                final EditText editTextValue1 = (EditText) view.findViewById(R.id.edit_ext_type_big_text_value);

                textViewFileName1.setText(resultBean.getFiledtitle());

                if (resultBean.getIsmustwrite() == 1) {
                    textViewStar1.setVisibility(View.VISIBLE);
                }

                if (data.containsKey(position)) {
                    editTextValue1.setText(data.get(position));
                } else {
                    editTextValue1.setText(resultBean.getValue());
                }

                // Attached after the prefill for the same reason as in the normal-text row.
                editTextValue1.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Same precedence as the normal-text watcher: an emptied required field
                        // shows the toast and commits "".
                        if (s != null && !StringUtil.isEmpty(s.toString()) || resultBean.getIsmustwrite() != 1) {
                            data.put(position, s.toString());
                            setAddclientListData(resultBean, s.toString());
                        } else {
                            App.showToast("请填写必填项");
                            data.put(position, "");
                            setAddclientListData(resultBean, "");
                        }
                    }
                });

                break;

            // Single-choice row. Nothing is committed when the row is drawn; a value is committed
            // only when an option is picked in pullSinglePop.
            case TYPE_PULL:
                view = layoutInflater.inflate(R.layout.item_recycler_view_add_client_type_pull, parent, false);
                TextView textViewPullFileName = (TextView) view.findViewById(R.id.text_view_type_pull_file_name);
                TextView textViewPullStar = (TextView) view.findViewById(R.id.text_view_type_pull_star);
                final TextView textViewContentPullSingle = (TextView) view.findViewById(R.id.text_view_type_pull_choice_name);
                final RelativeLayout relativeLayoutPullSingle = (RelativeLayout) view.findViewById(R.id.relative_type_pull_pull);

                if (resultBean.getIsmustwrite() == 1) {
                    textViewPullStar.setVisibility(View.VISIBLE);
                }

                textViewPullFileName.setText(resultBean.getFiledtitle());
                // Uses isNotEmpty rather than containsKey, so an empty saved value shows the
                // server value again.
                if (StringUtil.isNotEmpty(data.get(position))) {
                    textViewContentPullSingle.setText(data.get(position));
                } else {
                    textViewContentPullSingle.setText(resultBean.getValue());
                }

                relativeLayoutPullSingle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Refills the shared dataPull and dataPullMulti from this row's dictionary
                        // before checking the size, because the previous click may have left
                        // another row's options in them.
                        getPullData(resultBean);
                        if (dataPull.size() != 0) {
                            pullSinglePop(position, relativeLayoutPullSingle, textViewContentPullSingle, dataPull, resultBean);
                        } else {
                            App.showToast("暂无数据或去后台设置文本类型");
                        }
                    }
                });

                break;

            // Reuses the single-choice layout; only the popup it opens differs.
            case TYPE_PULL_MULITI:
                view = layoutInflater.inflate(R.layout.item_recycler_view_add_client_type_pull, parent, false);
                TextView textViewPullMultiFileName = (TextView) view.findViewById(R.id.text_view_type_pull_file_name);
                TextView textViewPullMultiStar = (TextView) view.findViewById(R.id.text_view_type_pull_star);
                final TextView textViewContentPullMulti = (TextView) view.findViewById(R.id.text_view_type_pull_choice_name);
                final RelativeLayout relativeLayoutTypePullMulti = (RelativeLayout) view.findViewById(R.id.relative_type_pull_pull);

                if (resultBean.getIsmustwrite() == 1) {
                    textViewPullMultiStar.setVisibility(View.VISIBLE);
                }

                textViewPullMultiFileName.setText(resultBean.getFiledtitle());

                if (StringUtil.isNotEmpty(data.get(position))) {
                    textViewContentPullMulti.setText(data.get(position));
                } else {
                    textViewContentPullMulti.setText(resultBean.getValue());
                }

                relativeLayoutTypePullMulti.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Refills the shared lists for this row. The field dataPullMulti itself is
                        // passed on, which pullMutiPop's checkbox handler also reads directly.
                        getPullData(resultBean);
                        if (dataPullMulti.size() != 0) {
                            pullMutiPop(position, relativeLayoutTypePullMulti, textViewContentPullMulti, dataPullMulti, resultBean);
                        } else {
                            App.showToast("暂无数据或去后台设置文本类型");
                        }
                    }
                });

                break;

            // Date row. It also reuses the pull layout, and the displayed text is replaced only
            // when the dialog is confirmed.
            case TYPE_PULL_TIME:
                view = layoutInflater.inflate(R.layout.item_recycler_view_add_client_type_pull, parent, false);
                TextView textViewPullTimeFileName = (TextView) view.findViewById(R.id.text_view_type_pull_file_name);
                TextView textViewPullTimeStar = (TextView) view.findViewById(R.id.text_view_type_pull_star);
                final TextView textViewPullTimeContent = (TextView) view.findViewById(R.id.text_view_type_pull_choice_name);
                RelativeLayout relativeLayoutPullChoosePullTime = (RelativeLayout) view.findViewById(R.id.relative_type_pull_pull);

                if (resultBean.getIsmustwrite() == 1) {
                    textViewPullTimeStar.setVisibility(View.VISIBLE);
                }

                textViewPullTimeFileName.setText(resultBean.getFiledtitle());
                if (StringUtil.isNotEmpty(data.get(position))) {
                    textViewPullTimeContent.setText(data.get(position));
                } else {
                    textViewPullTimeContent.setText(resultBean.getValue());
                }
                relativeLayoutPullChoosePullTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The title string becomes the dialog heading. setDialogShow formats,
                        // commits and stores the picked time.
                        setDialogShow(position, "选择日期", textViewPullTimeContent, resultBean);
                    }
                });

                break;

            // Numeric row. It uses the normal-text layout and commit rules, with input restricted
            // to the number class.
            case TYPE_NUMBERIC:
                view = layoutInflater.inflate(R.layout.item_recycler_view_add_client_type_normal_text, parent, false);

                TextView textViewNumbricFileName = (TextView) view.findViewById(R.id.text_view_type_normal_text_file_name);
                TextView textViewNumbricStar = (TextView) view.findViewById(R.id.text_view_type_normal_text_star);
                final EditText editTextNumbric = (EditText) view.findViewById(R.id.edit_ext_type_normal_text_value);

                textViewNumbricFileName.setText(resultBean.getFiledtitle());
                // Set before the prefill, so the server value is shown in a field that accepts
                // only number input.
                editTextNumbric.setInputType(InputType.TYPE_CLASS_NUMBER);
                if (resultBean.getIsmustwrite() == 1) {
                    textViewNumbricStar.setVisibility(View.VISIBLE);
                }

                // Prefill and watcher follow the normal-text rules, and the watcher is again
                // attached only after setText.
                if (data.containsKey(position)) {
                    editTextNumbric.setText(data.get(position));
                } else {
                    editTextNumbric.setText(resultBean.getValue());
                }

                editTextNumbric.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null && !StringUtil.isEmpty(s.toString()) || resultBean.getIsmustwrite() != 1) {
                            data.put(position, s.toString());
                            setAddclientListData(resultBean, s.toString());
                        } else {
                            App.showToast("请填写必填项");
                            data.put(position, "");
                            setAddclientListData(resultBean, "");
                        }
                    }
                });
                break;

            // Decimal row. It is identical to the numeric row except for the input flags.
            case TYPE_DOUBLE:
                view = layoutInflater.inflate(R.layout.item_recycler_view_add_client_type_normal_text, parent, false);

                TextView textViewDoubleFileName = (TextView) view.findViewById(R.id.text_view_type_normal_text_file_name);
                TextView textViewDoubleStar = (TextView) view.findViewById(R.id.text_view_type_normal_text_star);
                final EditText editTextDouble = (EditText) view.findViewById(R.id.edit_ext_type_normal_text_value);

                textViewDoubleFileName.setText(resultBean.getFiledtitle());
                // Adding the decimal flag to the number class lets a decimal point be typed along
                // with digits.
                editTextDouble.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                if (resultBean.getIsmustwrite() == 1) {
                    textViewDoubleStar.setVisibility(View.VISIBLE);
                }

                if (data.containsKey(position)) {
                    editTextDouble.setText(data.get(position));
                } else {
                    editTextDouble.setText(resultBean.getValue());
                }

                editTextDouble.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null && !StringUtil.isEmpty(s.toString()) || resultBean.getIsmustwrite() != 1) {
                            data.put(position, s.toString());
                            setAddclientListData(resultBean, s.toString());
                        } else {
                            App.showToast("请填写必填项");
                            data.put(position, "");
                            setAddclientListData(resultBean, "");
                        }
                    }
                });
                break;

            // City picker row, used only for the mailing_address field when isTaiTan() is true.
            case TYPE_CITY_PICKER:
                view = layoutInflater.inflate(R.layout.item_recycleview_city_picker_layout, parent, false);
                TextView textViewTypeCityPickerName = (TextView) view.findViewById(R.id.text_view_type_city_picker_name);
                TextView textViewTypeCityPickerStar = (TextView) view.findViewById(R.id.text_view_type_city_picker_star);
                final TextView textViewContentCityPicker = (TextView) view.findViewById(R.id.text_view_type_city_picker_choice_name);
                RelativeLayout relativeLayoutTypeCityPicker = (RelativeLayout) view.findViewById(R.id.relative_type_city_picker_pull);

                if (resultBean.getIsmustwrite() == 1) {
                    textViewTypeCityPickerStar.setVisibility(View.VISIBLE);
                }

                textViewTypeCityPickerName.setText(resultBean.getFiledtitle());
                if (StringUtil.isNotEmpty(data.get(position))) {
                    textViewContentCityPicker.setText(data.get(position));
                } else {
                    textViewContentCityPicker.setText(resultBean.getValue());
                }
                relativeLayoutTypeCityPicker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The three-level tables were filled in the constructor, so this picker
                        // opens without any network call.
                        ShowPickerView(textViewContentCityPicker, resultBean, position);
                    }
                });
                break;

            // Two-level picker row for profession or area. Its options come from the server on
            // every tap.
            case TYPE_TWICE_PICKER:
                view = layoutInflater.inflate(R.layout.item_recycleview_twice_picker_layout, parent, false);
                TextView textViewTypeTwicePickerName = (TextView) view.findViewById(R.id.text_view_type_twice_pick_file_name);
                TextView textViewTypeTwicePickerStar = (TextView) view.findViewById(R.id.text_view_type_twice_pick_star);
                final TextView textViewContentTwicePicker = (TextView) view.findViewById(R.id.text_view_type_twice_pick_content);
                RelativeLayout relativeLayoutTypeTwicePicker = (RelativeLayout) view.findViewById(R.id.relative_type_twice_pick_pull);

                if (resultBean.getIsmustwrite() == 1) {
                    textViewTypeTwicePickerStar.setVisibility(View.VISIBLE);
                }

                textViewTypeTwicePickerName.setText(resultBean.getFiledtitle());
                if (StringUtil.isNotEmpty(data.get(position))) {
                    textViewContentTwicePicker.setText(data.get(position));
                } else {
                    textViewContentTwicePicker.setText(resultBean.getValue());
                }
                relativeLayoutTypeTwicePicker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads filedname again to choose the data source. Each tap fetches fresh
                        // options before the picker opens, so a slow response delays the picker.
                        if (arrayList.get(position).getFiledname().equals("profession_classify")) {
                            getPrefressInfoData(textViewContentTwicePicker, resultBean, position);
                        } else if (arrayList.get(position).getFiledname().equals("field171225105323")) {
                            getAreaoInfoData(textViewContentTwicePicker, resultBean, position);
                        }
                    }
                });
                break;
        }
        return view;
    }

    /**
     * 获取区域信息
     *
     * @param textViewContentTwicePicker
     * @param resultBean
     * @param position
     */
    public void getAreaoInfoData(final TextView textViewContentTwicePicker, final EditFiledManagerEntity.ResultBean resultBean, final int position) {
        // Posts the area request. The picker opens only from the response callback, after both
        // area tables have been rebuilt.
        GetAreaInfoApi provinceApi = new GetAreaInfoApi(new HttpOnNextListener<GetAreaInfoEntity>() {
            @Override
            public void onNext(GetAreaInfoEntity getAreaInfoEntity) {
                // Any success code other than 1 shows a toast and leaves the previous tables and
                // the row text unchanged.
                if (getAreaInfoEntity.getSuccess() != 1) {
                    App.showToast("暂无数据或者网络出错");
                    return;
                }


                // An empty result list is ignored silently: no toast appears and no picker opens.
                if (getAreaInfoEntity.getResult().size() > 0) {
                    ArrayList<String> arrayList;

                    // Cleared before refilling so that index i in both lists keeps describing the
                    // same parent. Appending to old data would misalign the two levels.
                    arrayListAreaInfo1Items.clear();
                    arrayListAreaInfo2Items.clear();

                    for (int i = 0; i < getAreaInfoEntity.getResult().size(); i++) {
                        GetAreaInfoEntity.ResultBean resultBean = getAreaInfoEntity.getResult().get(i);
                        arrayListAreaInfo1Items.add(resultBean);

                        // One list of child names per parent, possibly empty. AreaInfoPickerView
                        // checks for an empty list before reading level two.
                        arrayList = new ArrayList<String>();
                        for (int z = 0; z < resultBean.getChildren().size(); z++) {
                            arrayList.add(getAreaInfoEntity.getResult().get(i).getChildren().get(z).getArea_name());
                        }
                        arrayListAreaInfo2Items.add(arrayList);
                    }

                    // The loop's GetAreaInfoEntity bean is out of scope here, so resultBean refers
                    // to the method's field parameter, which is what the commit needs.
                    AreaInfoPickerView(textViewContentTwicePicker, resultBean, position);
                }
            }
        }, activity);
        // The request carries the login name and its precomputed signature.
        provinceApi.setStringName(name);
        provinceApi.setStringSign(sign);
        HttpManager.getInstance().
                doHttpDeal(provinceApi);
    }

    /**
     * 获取行业数据
     *
     * @param textViewContentTwicePicker
     * @param resultBean
     * @param position
     */
    public void getPrefressInfoData(final TextView textViewContentTwicePicker, final EditFiledManagerEntity.ResultBean resultBean, final int position) {
        // Same flow as getAreaoInfoData, but against the profession API. A success code other than
        // 1 shows a toast, an empty result does nothing, and otherwise both profession tables are
        // rebuilt and the picker shown.
        GetProfessionApi provinceApi = new GetProfessionApi(new HttpOnNextListener<GetProfessionEntity>() {
            @Override
            public void onNext(GetProfessionEntity getProfessionEntity) {
                if (getProfessionEntity.getSuccess() != 1) {
                    App.showToast("暂无数据或者网络出错");
                    return;
                }

                if (getProfessionEntity.getResult().size() > 0) {
                    ArrayList<String> arrayList;

                    // Both profession tables are cleared together so parent i and its child names
                    // stay at the same index.
                    arrayList1Items.clear();
                    arrayList2Items.clear();

                    for (int i = 0; i < getProfessionEntity.getResult().size(); i++) {
                        GetProfessionEntity.ResultBean resultBean = getProfessionEntity.getResult().get(i);
                        arrayList1Items.add(resultBean);

                        arrayList = new ArrayList<String>();
                        for (int z = 0; z < resultBean.getChildren().size(); z++) {
                            arrayList.add(getProfessionEntity.getResult().get(i).getChildren().get(z).getProfessionname());
                        }
                        arrayList2Items.add(arrayList);
                    }

                    // resultBean here resolves to the method parameter, because the loop's bean
                    // has gone out of scope.
                    ProfreeionPickerView(textViewContentTwicePicker, resultBean, position);

                }
            }
        }, activity);
        provinceApi.setStringName(name);
        provinceApi.setStringSign(sign);
        HttpManager.getInstance().doHttpDeal(provinceApi);
    }

    /**
     * 解析data 设置options1Items 的数据
     *
     * @param data
     */
    public ArrayList<JsonBean> parseData(String data) {//Gson 解析
        // Parses a JSON array and turns each element into a JsonBean through Gson. Any exception
        // is printed and swallowed, so malformed input yields an empty or partial list instead of
        // an exception, and initJsonData then builds smaller tables.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray jaArea = new JSONArray(data);
            // 首先将最外面的数组解析
            // 再依次将数组里面的对象解析, 数组里面放的是一些键值对, 所以将它们解析成对象
            Gson gson = new Gson();
            for (int i = 0; i < jaArea.length(); i++) {
                // For an element that is not an object, optJSONObject returns null. The exception
                // from toString then ends the loop early, keeping the beans gathered so far.
                JSONObject itemO = jaArea.optJSONObject(i);
                JsonBean entity = gson.fromJson(itemO.toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * 设置城市选择数据
     *
     * @param textViewContentCityPicker
     * @param resultBean
     * @param position
     */
    private void ShowPickerView(final TextView textViewContentCityPicker, final EditFiledManagerEntity.ResultBean resultBean, final int position) {// 弹出选择器
        // Three-level picker over the constructor's city tables. The selection writes province,
        // city and area joined by commas. For example, indices (0, 1, 2) give province 0's name,
        // then city 1 of that province, then area 2 of that city.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "," + options2Items.get(options1).get(option2)
                        + "," + options3Items.get(options1).get(option2).get(options3);

                textViewContentCityPicker.setText(tx);

            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(16)
                .build();

        // The picker's own confirm and cancel buttons are rebound, so that confirming also commits
        // the text. The selection listener above is what writes that text into the TextView.
        final Button sure = (Button) pvOptions.getSureButton();
        final Button cancel = (Button) pvOptions.getCancelButton();

        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //返回数据
                pvOptions.returnData();
                // returnData() runs before this read. The TextView text is then sent to the
                // handler and stored under position, so a redraw shows the chosen city.
                setAddclientListData(resultBean, textViewContentCityPicker.getText().toString());
                data.put(position, textViewContentCityPicker.getText().toString());
                pvOptions.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭
                pvOptions.dismiss();
            }
        });

        // Called after build and before show. The three lists must be aligned by index as
        // initJsonData builds them.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * 设置行业选择数据
     *
     * @param textViewContentCityPicker
     * @param resultBean
     * @param position
     */
    private void ProfreeionPickerView(final TextView textViewContentCityPicker, final EditFiledManagerEntity.ResultBean resultBean, final int position) {// 弹出选择器
        // Two-level profession picker. The text is the parent name, plus ",child" only when that
        // parent has children. For example, a parent with children [X, Y] and option2 = 1 gives
        // "parent,Y", while a childless parent gives just its name.
        OptionsPickerView pvOptionProfreeion = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = arrayList1Items.get(options1).getProfessionname();
                // Prevents get(option2) on a parent that has no children.
                if (!arrayList2Items.get(options1).isEmpty())
                    tx += "," + arrayList2Items.get(options1).get(option2);


                textViewContentCityPicker.setText(tx);

            }
        })
                .setTitleText("行业选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(16)
                .build();

        // Confirm is rebound here as in the city picker, so confirming commits the TextView text
        // and stores it under position.
        final Button sure = (Button) pvOptionProfreeion.getSureButton();
        final Button cancel = (Button) pvOptionProfreeion.getCancelButton();

        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //返回数据
                pvOptionProfreeion.returnData();
                setAddclientListData(resultBean, textViewContentCityPicker.getText().toString());
                data.put(position, textViewContentCityPicker.getText().toString());
                pvOptionProfreeion.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭
                pvOptionProfreeion.dismiss();
            }
        });

        // Passing null for the third level makes this a two-level picker.
        pvOptionProfreeion.setPicker(arrayList1Items, arrayList2Items, null);//二级选择器
        pvOptionProfreeion.show();

    }

    /**
     * 设置区域信息选择数据
     *
     * @param textViewContentCityPicker
     * @param resultBean
     * @param position
     */
    private void AreaInfoPickerView(final TextView textViewContentCityPicker, final EditFiledManagerEntity.ResultBean resultBean, final int position) {// 弹出选择器
        // Two-level area picker, built like the profession picker but reading area names from the
        // area tables.
        OptionsPickerView pvOptionAreaInfo = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = arrayListAreaInfo1Items.get(options1).getArea_name();
                // Same guard as the profession picker: a parent with no child areas yields only
                // its own name.
                if (!arrayListAreaInfo2Items.get(options1).isEmpty())
                    tx += "," + arrayListAreaInfo2Items.get(options1).get(option2);


                textViewContentCityPicker.setText(tx);

            }
        })
                .setTitleText("区域选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(16)
                .build();

        final Button sure = (Button) pvOptionAreaInfo.getSureButton();
        final Button cancel = (Button) pvOptionAreaInfo.getCancelButton();

        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //返回数据
                pvOptionAreaInfo.returnData();
                // Commits the text and stores it under position after returnData(), so a rebuilt
                // row shows the chosen area.
                setAddclientListData(resultBean, textViewContentCityPicker.getText().toString());
                data.put(position, textViewContentCityPicker.getText().toString());
                pvOptionAreaInfo.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭
                pvOptionAreaInfo.dismiss();
            }
        });

        // Null for level three gives two wheels, fed by the tables getAreaoInfoData just rebuilt.
        pvOptionAreaInfo.setPicker(arrayListAreaInfo1Items, arrayListAreaInfo2Items, null);//二级选择器
        pvOptionAreaInfo.show();

    }

    /**
     * Builds the three aligned city tables from province.json in the assets folder. It runs once,
     * from the constructor, on the calling thread.
     */
    private void initJsonData() {//解析数据

        GetJsonDataUtil jsonDataUtil = new GetJsonDataUtil();//获取assets目录下的json文件数据
        String data = jsonDataUtil.getJson(mContext, "province.json");

        ArrayList<JsonBean> jsonBean = parseData(data);//用Gson 转成实体

        // options1Items takes the parsed list itself. options2Items and options3Items receive one
        // entry per province, added in the same loop order, which keeps all three tables aligned.
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止三个选项长度不匹配
                if (jsonBean.get(i).getCityList().get(c).getArea() == null || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with no areas therefore has a single empty third-level entry, and the
                    // picked text ends with a trailing comma, for example "P,C,".
                    city_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        city_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }

    }

    /**
     * 获取单选和复选的数据源
     *
     * @param resultBean
     */
    public void getPullData(final EditFiledManagerEntity.ResultBean resultBean) {
        // Clears both shared lists, then refills them in dictionary order, adding one
        // PullMultiCheckBoxBean per entry that carries only the Chinese name. An empty dictionary
        // leaves both lists empty, and the caller then shows a toast.
        dataPullMulti.clear();
        dataPull.clear();
        EditFiledManagerEntity.ResultBean.DataDictionaryBean dataDictionaryBean;
        for (int i = 0; i < resultBean.getDataDictionary().size(); i++) {
            dataDictionaryBean = resultBean.getDataDictionary().get(i);
            PullMultiCheckBoxBean pullMultiCheckBoxBean = new PullMultiCheckBoxBean();
            pullMultiCheckBoxBean.setChinese_name(resultBean.getDataDictionary().get(i).getChinese_name());
            dataPullMulti.add(pullMultiCheckBoxBean);
            dataPull.add(dataDictionaryBean);
        }
    }

    /**
     * 单选弹框数据
     */
    public void getPopViewShowData(EditFiledManagerEntity.ResultBean resultBean, View pullView) {
        // Binds the title, confirm and cancel views of the freshly inflated pull layout into
        // fields. pullMutiPop must call this before attaching listeners to textViewSure and
        // mTvCancel, which would otherwise still refer to an earlier popup's views or be null.
        textViewPullName = (TextView) pullView.findViewById(R.id.text_view_pull_name);
        textViewSure = (TextView) pullView.findViewById(R.id.text_view_pull_sure);
        mTvCancel = (TextView) pullView.findViewById(R.id.text_view_cancel_pull_layout);

        textViewPullName.setText(resultBean.getFiledtitle());
    }

    /**
     * 设置addclientlist的数据
     *
     * @param resultBean
     */
    public void setAddclientListData(EditFiledManagerEntity.ResultBean resultBean, String value) {
        // Creates a new bean for each commit and posts it as message 124. filedname and filedtitle
        // are copied only when they are non-empty, but the value is always set, even when it is
        // "". The addClientBean field is overwritten on every call, so only the message carries
        // the value onward.
        addClientBean = new AddClientBean();
        if (StringUtil.isNotEmpty(resultBean.getFiledname())) {
            addClientBean.setFiledname(resultBean.getFiledname());
        }
        if (StringUtil.isNotEmpty(resultBean.getFiledtitle())) {
            addClientBean.setFiledtitle(resultBean.getFiledtitle());
        }
        addClientBean.setValue(value);
        Message message = new Message();
        message.what = 124;
        message.obj = addClientBean;
        // sendMessage queues the bean on the handler's looper, so the receiver sees commits in the
        // order they were made.
        handler.sendMessage(message);
    }

    /**
     * 设置时间控件的弹出
     *
     * @param position
     */
    public void setDialogShow(final int position, String popTitle, final TextView textView, final EditFiledManagerEntity.ResultBean resultBean) {
        // Shows a bottom-anchored, full-width dialog containing a wheel date picker. mContext must
        // be an Activity, because it is cast for ScreenInfo to read the screen height.
        View view = LayoutInflater.from(mContext).inflate(R.layout.show_popup_window_date, null);
        wheelMainDate = new WheelMainDate(view, true);
        ScreenInfo screenInfo = new ScreenInfo((Activity) mContext);
        wheelMainDate.screenheight = screenInfo.getHeight();

        String today = DateUtils.currentMonth().toString();
        Calendar c = Calendar.getInstance();

        // The Calendar starts at the current time and is replaced only when the current-month
        // string passes JudgeDate.isDate and parses.
        if (JudgeDate.isDate(today, "yyyy-MM-DD")) {
            try {
                c.setTime(new Date(today));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // These locals shadow the year, month and day fields set in the constructor. The month
        // comes from Calendar.MONTH and is therefore zero-based when passed to initDateTimePicker.
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        wheelMainDate.initDateTimePicker(year, month, day);
        final Dialog dialog = new Dialog(mContext, R.style.Theme_Light_Dialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // set dialog on the bottom
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle); // add animation
        window.getDecorView().setPadding(0, 0, 0, 0);
        // MATCH_PARENT width with WRAP_CONTENT height, together with bottom gravity and zero decor
        // padding, makes the dialog span the screen width at its bottom edge.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView tv_ensure = (TextView) view.findViewById(R.id.tv_ensure);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_pop_title);
        tvTitle.setText(popTitle);


        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();

            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // wheelMainDate.getTime() is reformatted to "yyyy-MM-dd HH:mm" by DateUtils. The
                // displayed text, not the raw string, is what gets committed and stored under
                // position.
                beginTime = wheelMainDate.getTime().toString();
                textView.setText(DateUtils.formateStringH(
                        beginTime, "yyyy-MM-dd HH:mm"));
                setAddclientListData(resultBean, textView.getText().toString());
                data.put(position, textView.getText().toString());
                dialog.dismiss();
            }
        });
    }

    /**
     * 单选弹窗
     *
     * @param position
     * @param relativeLayout
     * @param textViewTitle
     * @param listData
     * @param resultBean
     */
    public void pullSinglePop(final int position, final RelativeLayout relativeLayout, final TextView textViewTitle, final List<EditFiledManagerEntity.ResultBean.DataDictionaryBean> listData, final EditFiledManagerEntity.ResultBean resultBean) {
        // This local list shadows the city-table field. It holds the dictionary names in listData
        // order, so the picker's options1 index maps straight back into listData.
        List<String> options1Items = new ArrayList<String>();
        for (int i = 0; i < listData.size(); i++) {
            options1Items.add(listData.get(i).getChinese_name());
        }
        //条件选择器
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                textViewTitle.setText(listData.get(options1).getChinese_name());
                // The same name is stored and committed, so a redraw of the row shows the picked
                // option.
                data.put(position, listData.get(options1).getChinese_name());
                setAddclientListData(resultBean, textViewTitle.getText().toString());
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(18)//确定和取消文字大小
                .setSubmitColor(mContext.getResources().getColor(R.color.common_color_button_blue_text))//确定按钮文字颜色
                .setCancelColor(mContext.getResources().getColor(R.color.common_color_button_blue_text))//取消按钮文字颜色
                .setContentTextSize(18)//滚轮文字大小
                .build();
        // A single wheel with no cascade. It is fed by the names gathered above.
        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.show();
    }

    /**
     * 复选弹窗
     *
     * @param position
     * @param relativeLayout
     * @param textViewTitle
     * @param dataPullMulti
     * @param resultBean
     */
    public void pullMutiPop(final int position, final RelativeLayout relativeLayout, final TextView textViewTitle, final List<PullMultiCheckBoxBean> dataPullMulti, final EditFiledManagerEntity.ResultBean resultBean) {
        // Acts as a toggle: a tap while the popup is showing only closes it and builds nothing.
        if (popupWindowSingle != null && popupWindowSingle.isShowing()) {
            popupWindowSingle.dismiss();
        } else {
            // Inflated fresh on each opening, so the adapter and listeners below bind to this
            // popup's own views.
            pullView = LayoutInflater.from(mContext).inflate(R.layout.pull_layout, null);
            listViewPull = (ListView) pullView.findViewById(R.id.list_view_pull);
            getPopViewShowData(resultBean, pullView);
            commonAdapterMulti = new CommonNoHolderAdapter<PullMultiCheckBoxBean>(mContext, dataPullMulti, R.layout.item_pull_multi_choose_layout) {
                @Override
                public void setViewData(View parent, final PullMultiCheckBoxBean item, int pos) {
                    TextView textViewMultiChoose = (TextView) parent.findViewById(R.id.text_view_pull_multi_name);
                    final CheckBox checkBoxMulti = (CheckBox) parent.findViewById(R.id.check_box_pull_multi);

                    textViewMultiChoose.setText(item.getChinese_name() + "");
                    checkBoxMulti.setChecked(item.isChecked());
                    checkBoxMulti.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Recomputes the label from every checked item in list order, joined
                            // with commas. For example, with items A, B and C where A and C are
                            // checked, the row shows "A,C". The row's TextView changes
                            // immediately, before confirm.
                            item.setChecked(checkBoxMulti.isChecked());
                            String name = "";
                            for (int i = 0; i < EditClientListAdapter.this.dataPullMulti.size(); i++) {
                                if (EditClientListAdapter.this.dataPullMulti.get(i).isChecked()) {
                                    if (name.isEmpty() || name.equals("")) {
                                        name += EditClientListAdapter.this.dataPullMulti.get(i).getChinese_name();
                                    } else {
                                        name += "," + EditClientListAdapter.this.dataPullMulti.get(i).getChinese_name();
                                    }
                                }
                            }
                            textViewTitle.setText(name);
                        }
                    });
                }
            };

            textViewSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refuses to commit an empty label or the "请选择" placeholder. The popup stays
                    // open and a toast names the field.
                    if (StringUtil.isEmpty(textViewTitle.getText().toString()) || textViewTitle.getText().toString().equals("请选择")) {
                        App.showToast("请先选择" + resultBean.getFiledtitle());
                    } else {
                        // Dismisses first, then commits and stores the label, so the value
                        // survives a redraw.
                        popupWindowSingle.dismiss();
                        setAddclientListData(resultBean, textViewTitle.getText().toString());
                        data.put(position, textViewTitle.getText().toString());
                    }
                }
            });

            // The label as it was when the popup opened. Cancel and outside touches restore it,
            // because checkbox clicks have already changed the row text.
            final String textBeforePop = textViewTitle.getText().toString();
            mTvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textViewTitle.setText(textBeforePop);
                    popupWindowSingle.dismiss();
                }
            });
            // Attached after the listeners are set, over the same dataPullMulti beans that the
            // checkbox handler reads.
            listViewPull.setAdapter(commonAdapterMulti);
            commonAdapterMulti.notifyDataSetChanged();

            popupWindowSingle = new SFPopupWindow(mContext);
            popupWindowSingle.setContentView(pullView);
            // One third of the screen height in pixels, using integer math. For example, a screen
            // 1920 px tall gives 640.
            int height = mContext.getResources().getDisplayMetrics().heightPixels*1/3;
            popupWindowSingle.setHeight(height);
            popupWindowSingle.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindowSingle.setAnimationStyle(R.style.AnimationPreview);
            popupWindowSingle.update();
            popupWindowSingle.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setFocusable(true);
            // Shown at the bottom of the window that holds the tapped row, centred horizontally.
            popupWindowSingle.showAtLocation(relativeLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // ACTION_OUTSIDE is consumed here and treated like cancel: the earlier label is
            // restored, so only confirm keeps new checks. The beans' checked flags are discarded
            // by the next getPullData.
            popupWindowSingle.setTouchInterceptor(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        textViewTitle.setText(textBeforePop);
                        popupWindowSingle.dismiss();
                        return true;
                    }
                    return false;
                }
            });
        }
    }
}
