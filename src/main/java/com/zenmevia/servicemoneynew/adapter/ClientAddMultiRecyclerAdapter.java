/*
 * Shows a list of form field descriptors as RecyclerView rows and sends each value the user enters
 * or picks to a Handler. getItemViewType turns each field's text type into view types 1 to 5,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row and attaches
 * listeners. Text rows cache their text per position and report it after a delay. Choice rows get
 * their options from getPullData. Dropdown and date rows open a bottom popup list or a
 * DatePickerDialog when tapped. Every report goes through setAddclientListData as a message with
 * what 124. The option lists, the popup and its confirm button are fields shared by all rows, so
 * they hold whatever the last bind or click left in them.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Time;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ihidea.multilinechooselib.MultiLineChooseLayout;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.bean.AddClientBean;
import com.zenmevia.servicemoneynew.bean.PullMultiCheckBoxBean;
import com.zenmevia.servicemoneynew.entity.FiledNameEntity;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.TimeSetUtil;

import java.util.ArrayList;
import java.util.List;


public class ClientAddMultiRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Field descriptors, one per row and used by reference. Its size is the item count, and the
     * getTexttype() of each entry picks the row layout.
     */
    private List<FiledNameEntity.ResultBean> arrayList;
    private Context mContext;
    private RecyclerView.ViewHolder myViewHolder;
    /**
     * Option lists that getPullData fills from one field's dictionary, at the same index in all
     * three. dataPull keeps the dictionary entries, dataPullMulti keeps a checkable bean per name,
     * and dataSingle keeps just the names. onBindViewHolder replaces all three with new lists on
     * every bind.
     */
    private List<FiledNameEntity.ResultBean.DataDictionaryBean> dataPull;
    private List<PullMultiCheckBoxBean> dataPullMulti;
    private List<String> dataSingle;


    private TextWatcher textWatcherBig, textWatcherNormal;
    /**
     * The one popup shared by all dropdown rows. A tap on a dropdown row closes it if it is still
     * showing and then builds a new one.
     */
    private PopupWindow popupWindowSingle;
    private View pullView;
    private TextView textViewPullName;
    private TextView textViewCancel;
    /**
     * The confirm button of the current popup layout. getPopViewShowData assigns it, and it is
     * valid only after that call.
     */
    private TextView textViewSure;
    private CommonAdapter<FiledNameEntity.ResultBean.DataDictionaryBean> commonAdapter;
    private CommonAdapter<PullMultiCheckBoxBean> commonAdapterMulti;
    /**
     * Name last tapped in the single-choice popup. It is reset to empty each time that popup
     * opens, and confirm refuses empty or "请选择".
     */
    private String stringRadioButtonCheck = "";
    private List<String> multiChooseResult = new ArrayList<>();
    private String stringSingleChooseResult;


    private AddClientBean addClientBean;
    private Handler handler;
    private List<AddClientBean> addClientBeanList = new ArrayList<>();
    /**
     * Today's date, read once in the constructor. Every date picker opens on this date, not on a
     * date chosen earlier.
     */
    private int year, month, day;
    private Time t;

    private List<Boolean> isCheckList = new ArrayList<>();

    /**
     * Position of the EditText that last got a touch ACTION_UP, or -1 for none. When that row is
     * bound again it regains focus with the cursor at the end.
     */
    private int etFocusPos = -1;
    /**
     * Typed text keyed by adapter position, so a reused EditText shows the text of the row it now
     * shows. A position with no entry gives null, which setText shows as empty.
     */
    private SparseArray<String> etTextAry = new SparseArray<>();

    /**
     * Keeps the context, the list by reference and the handler that receives every report.
     * android.text.format.Time gives a zero-based month, which is the form DatePickerDialog takes,
     * so the value needs no change.
     */
    public ClientAddMultiRecyclerAdapter(Context context, List<FiledNameEntity.ResultBean> list, Handler handler) {
        this.mContext = context;
        arrayList = list;
        this.handler = handler;
        t = new Time();
        t.setToNow();
        year = t.year;
        month = t.month;
        day = t.monthDay;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                myViewHolder = new MyViewHolderNormal(LayoutInflater.from(mContext).inflate(R.layout.item_recycler_view_add_client_type_normal_text, parent, false));
                break;
            case 2:
                myViewHolder = new MyViewHolderBig(LayoutInflater.from(mContext).inflate(R.layout.item_recycler_view_add_client_type_big_text, parent, false));
                break;
            case 3:
                myViewHolder = new MyViewHolderSingleChoose(LayoutInflater.from(mContext).inflate(R.layout.item_recycler_view_add_client_type_single_choose, parent, false));
                break;
            case 4:
                myViewHolder = new MyViewHolderMultiChoose(LayoutInflater.from(mContext).inflate(R.layout.item_recycler_view_add_client_type_check_box, parent, false));
                break;
            case 5:
                myViewHolder = new MyViewHolderPull(LayoutInflater.from(mContext).inflate(R.layout.item_recycler_view_add_client_type_pull, parent, false));
                break;
            default:
                // any other texttype (-1) gets an empty row
                myViewHolder = new RecyclerView.ViewHolder(new View(mContext)) {
                };
                break;
        }
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final FiledNameEntity.ResultBean resultBean = arrayList.get(position);
        // New option lists are created on every bind. A later dropdown click clears and refills
        // whichever lists these fields point to at that moment.
        dataPull = new ArrayList<>();
        dataPullMulti = new ArrayList<>();
        dataSingle = new ArrayList<>();

        switch (holder.getItemViewType()) {
            case 1:
                final MyViewHolderNormal myViewHolderNormal = (MyViewHolderNormal) holder;
                // getIsmustwrite() equal to 1 shows the marker view; any other value hides it with
                // GONE, so it takes no space.
                if (resultBean.getIsmustwrite() == 1) {
                    myViewHolderNormal.textViewTypeNormalTextStar.setVisibility(View.VISIBLE);
                } else {
                    myViewHolderNormal.textViewTypeNormalTextStar.setVisibility(View.GONE);
                }
                myViewHolderNormal.textViewTypeNormalTextFileName.setText(resultBean.getFiledtitle() + ":");

                // A reused EditText still holds the previous row's watcher in its tag. Removing it
                // before setText keeps this setText from firing that watcher and saving the text
                // under the old row's position.
                myViewHolderNormal.editExtTypeNormalTextValue.removeTextChangedListener((TextWatcher) myViewHolderNormal.editExtTypeNormalTextValue.getTag());
                myViewHolderNormal.editExtTypeNormalTextValue.setText(etTextAry.get(position));
                // Gives focus back to the row last touched and puts the cursor after the text. For
                // example, cached text "abc" gives selection 3.
                if (etFocusPos == position) {
                    myViewHolderNormal.editExtTypeNormalTextValue.requestFocus();
                    myViewHolderNormal.editExtTypeNormalTextValue.setSelection(myViewHolderNormal.editExtTypeNormalTextValue.getText().length());
                }
                // Each edit caches the text at once and posts a report for 1000 ms later. The
                // report reads the editable when it runs.
                textWatcherNormal = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(final Editable editable) {
                        // Report the entered value after a short delay
                        final Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                // An empty value on a required field shows a toast, but the empty
                                // value is still reported, so clearing a field also clears it at
                                // the receiver.
                                if (editable.toString().equals("") || editable.toString().isEmpty()) {
                                    if (resultBean.getIsmustwrite() == 1) {
                                        App.showToast("请输入" + resultBean.getFiledtitle());
                                    }
                                }
                                setAddclientListData(resultBean, editable.toString());
                            }
                        };
                        handler.removeCallbacks(runnable);
                        // The text is cached under this row's bound position.
                        etTextAry.put(position, editable.toString());
                        handler.postDelayed(runnable, 1000);

                    }
                };
                myViewHolderNormal.editExtTypeNormalTextValue.addTextChangedListener(textWatcherNormal);
                // The tag keeps this watcher so the next bind of this EditText can remove it
                // before setting new text.
                myViewHolderNormal.editExtTypeNormalTextValue.setTag(textWatcherNormal);

                // Returns false so the EditText still handles the touch itself; the listener only
                // records which row was touched last.
                myViewHolderNormal.editExtTypeNormalTextValue.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            etFocusPos = position;
                        }
                        return false;
                    }
                });

                break;

            case 2:
                MyViewHolderBig myViewHolderBig = (MyViewHolderBig) holder;
                if (resultBean.getIsmustwrite() == 1) {
                    myViewHolderBig.textViewTypeBigTextStar.setVisibility(View.VISIBLE);
                } else {
                    myViewHolderBig.textViewTypeBigTextStar.setVisibility(View.GONE);
                }
                myViewHolderBig.textViewTypeBigTextFileName.setText(resultBean.getFiledtitle() + ":");

                // Same handling as the normal-text row: drop the old watcher, restore the cached
                // text and restore focus if this row was touched last.
                myViewHolderBig.editExtTypeBigTextValue.removeTextChangedListener((TextWatcher) myViewHolderBig.editExtTypeBigTextValue.getTag());
                myViewHolderBig.editExtTypeBigTextValue.setText(etTextAry.get(position));
                if (etFocusPos == position) {
                    myViewHolderBig.editExtTypeBigTextValue.requestFocus();
                    myViewHolderBig.editExtTypeBigTextValue.setSelection(myViewHolderBig.editExtTypeBigTextValue.getText().length());
                }


                // Works like the normal-text watcher but waits longer before reporting, which
                // suits multi-line input.
                textWatcherBig = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(final Editable editable) {
                        final Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                if (editable.toString().equals("") || editable.toString().isEmpty()) {
                                    if (resultBean.getIsmustwrite() == 1) {
                                        App.showToast("请输入" + resultBean.getFiledtitle());
                                    }
                                }
                                setAddclientListData(resultBean, editable.toString());
                            }
                        };
                        handler.removeCallbacks(runnable);
                        etTextAry.put(position, editable.toString());
                        // Big-text rows wait 2000 ms, twice the normal-text delay, before the
                        // value is reported.
                        handler.postDelayed(runnable, 2000);
                    }
                };
                myViewHolderBig.editExtTypeBigTextValue.addTextChangedListener(textWatcherBig);
                myViewHolderBig.editExtTypeBigTextValue.setTag(textWatcherBig);

                myViewHolderBig.editExtTypeBigTextValue.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            etFocusPos = position;
                        }
                        return false;
                    }
                });
                break;
            case 3:
                final MyViewHolderSingleChoose myViewHolderSingleChoose = (MyViewHolderSingleChoose) holder;
                // dataSingle is already a new empty list at this point. getPullData appends one
                // name per dictionary entry, so the layout shows one choice for each entry.
                dataSingle.clear();
                getPullData(resultBean);
                myViewHolderSingleChoose.multiLineChooseLayout.setList(dataSingle);
                // The position given here is the option's index inside the layout, not the row
                // position. Each tap reports the tapped option's text as the field value.
                myViewHolderSingleChoose.multiLineChooseLayout.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String content) {
                        stringSingleChooseResult = content;
                        setAddclientListData(resultBean, stringSingleChooseResult);
                    }
                });

                if (resultBean.getIsmustwrite() == 1) {
                    myViewHolderSingleChoose.textViewTypeSingleChooseStar.setVisibility(View.VISIBLE);
                } else {
                    myViewHolderSingleChoose.textViewTypeSingleChooseStar.setVisibility(View.GONE);
                }
                myViewHolderSingleChoose.textViewTypeSingleChooseFileName.setText(resultBean.getFiledtitle() + ":");

                break;
            case 4:
                final MyViewHolderMultiChoose myViewHolderMultiChoose = (MyViewHolderMultiChoose) holder;
                // Options are built the same way as for single choice: one name per dictionary
                // entry, in dictionary order.
                dataSingle.clear();
                getPullData(resultBean);
                myViewHolderMultiChoose.multiLineChooseLayoutMultiline.setList(dataSingle);
                myViewHolderMultiChoose.multiLineChooseLayoutMultiline.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String content) {
                        // The whole current selection is read from the layout after each tap, so
                        // the reported value covers every selected option, not only the one just
                        // tapped.
                        multiChooseResult = myViewHolderMultiChoose.multiLineChooseLayoutMultiline.getAllItemSelectedTextWithListArray();
                        if (multiChooseResult != null) {
                            // Joins with " , ", so ["A", "B"] becomes "A , B". If the tap leaves
                            // nothing selected, an empty value is reported.
                            String multiContent = "";
                            for (int i = 0; i < multiChooseResult.size(); i++) {
                                if (i == 0) {
                                    multiContent = multiContent + multiChooseResult.get(i);
                                } else {
                                    multiContent = multiContent + " , " + multiChooseResult.get(i);
                                }
                                LogUtils.d("复选选中的内容", multiContent);
                            }
                            setAddclientListData(resultBean, multiContent);
                        }
                    }
                });
                if (resultBean.getIsmustwrite() == 1) {
                    myViewHolderMultiChoose.textViewTypeCheckBoxStar.setVisibility(View.VISIBLE);
                } else {
                    myViewHolderMultiChoose.textViewTypeCheckBoxStar.setVisibility(View.GONE);
                }
                myViewHolderMultiChoose.textViewTypeCheckBoxFileName.setText(resultBean.getFiledtitle() + ":");

                break;
            case 5:

                final MyViewHolderPull myViewHolderPull = (MyViewHolderPull) holder;
                if (resultBean.getIsmustwrite() == 1) {
                    myViewHolderPull.textViewTypePullStar.setVisibility(View.VISIBLE);
                } else {
                    myViewHolderPull.textViewTypePullStar.setVisibility(View.GONE);
                }
                myViewHolderPull.textViewTypePullFileName.setText(resultBean.getFiledtitle() + ":");
                // For "下拉" and "下拉多选" a popup layout is inflated at bind time. "时间" needs none.
                // The click handler below inflates its own layout before it uses one.
                switch (resultBean.getTexttype()) {
                    case "下拉":
                        pullView = LayoutInflater.from(mContext).inflate(R.layout.pull_layout, null);

                        break;

                    case "下拉多选":
                        pullView = LayoutInflater.from(mContext).inflate(R.layout.pull_layout, null);

                        break;

                    case "时间":

                        break;
                }

                // The tap area opens either a date picker or an option popup, chosen by the
                // field's text type when the tap happens.
                myViewHolderPull.relativeTypePullPull.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Date rows show the chosen date in the row, through TimeSetUtil, and report
                        // it; the popup path below is not used for them.
                        if (resultBean.getTexttype().equals("时间")) {
                            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                                    // TimeSetUtil.setTimeType writes the picked year, month and
                                    // day into the choice view. The value reported is the text
                                    // left in that view.
                                    TimeSetUtil.setTimeType(i, i1, i2, myViewHolderPull.textViewTypePullChoiceName);
                                    setAddclientListData(resultBean, myViewHolderPull.textViewTypePullChoiceName.getText().toString());
                                }
                            }, year, month, day);
                            // Touching outside the dialog or pressing back closes it without
                            // changing the row.
                            datePickerDialog.setCanceledOnTouchOutside(true);
                            datePickerDialog.setCancelable(true);
                            datePickerDialog.show();
                        } else {
                            // Only one popup shows at a time. One still showing from any row is
                            // closed before this field's popup is built.
                            if (popupWindowSingle != null && popupWindowSingle.isShowing()) {
                                popupWindowSingle.dismiss();
                            }

                            // A new layout for every tap. getPopViewShowData must run before
                            // textViewSure gets its listener below, because that call points
                            // textViewSure at this layout's button.
                            pullView = LayoutInflater.from(mContext).inflate(R.layout.pull_layout, null);
                            ListView listViewPull = (ListView) pullView.findViewById(R.id.list_view_pull);
                            // Clears the shared lists and refills them with only this field's
                            // dictionary entries, so the popup shows this field's options even if
                            // another row was bound more recently.
                            dataPull.clear();
                            dataPullMulti.clear();
                            getPopViewShowData(resultBean, pullView, myViewHolderPull);
                            getPullData(resultBean);

                            // Both lists are filled in the same getPullData loop and always have
                            // the same size. The list is therefore hidden only when the field's
                            // dictionary has no entries.
                            if (dataPull.size() == 0 || dataPullMulti.size() == 0) {
                                listViewPull.setVisibility(View.INVISIBLE);
                            }
                            if (resultBean.getTexttype().equals("下拉")) {

                                // Single-choice popup: each list item shows an entry's name, and a
                                // tap only remembers it until confirm is pressed.
                                commonAdapter = new CommonAdapter<FiledNameEntity.ResultBean.DataDictionaryBean>(mContext, dataPull, R.layout.item_pull_single_choose_layout) {
                                    @Override
                                    public void setViewData(ViewHolder viewHolder, FiledNameEntity.ResultBean.DataDictionaryBean dataMulti, int position) {
                                        viewHolder.setText(dataMulti.getChinese_name(), R.id.text_view_item_pull_single_choose);
                                    }
                                };

                                // Reset on every opening, so a choice from an earlier popup or
                                // another field cannot be confirmed here.
                                stringRadioButtonCheck = "";
                                listViewPull.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                        // The list index matches the dataPull index because the
                                        // adapter was built on dataPull in the same order.
                                        stringRadioButtonCheck = dataPull.get(position).getChinese_name();
                                    }
                                });

                                textViewSure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The popup closes before the check. An empty choice or
                                        // "请选择" shows a toast, and the user must tap the row
                                        // again. A valid choice is shown in the row and reported.
                                        popupWindowSingle.dismiss();
                                        if (stringRadioButtonCheck.isEmpty() || stringRadioButtonCheck.equals("") || stringRadioButtonCheck.equals("请选择")) {
                                            App.showToast("请先选择" + resultBean.getFiledtitle());
                                        } else {
                                            myViewHolderPull.textViewTypePullChoiceName.setText(stringRadioButtonCheck);
                                            setAddclientListData(resultBean, stringRadioButtonCheck);
                                        }
                                    }
                                });

                                listViewPull.setAdapter(commonAdapter);
                                commonAdapter.notifyDataSetChanged();

                            } else if (resultBean.getTexttype().equals("下拉多选")) {

                                // Multiple-choice popup: each item has a CheckBox whose state is
                                // stored in its PullMultiCheckBoxBean. The box is set from the
                                // bean on each getView, so reused list items show the right state.
                                commonAdapterMulti = new CommonAdapter<PullMultiCheckBoxBean>(mContext, dataPullMulti, R.layout.item_pull_multi_choose_layout) {
                                    @Override
                                    public void setViewData(ViewHolder viewHolder, final PullMultiCheckBoxBean dataMulti, int position) {
                                        viewHolder.setText(dataMulti.getChinese_name(), R.id.text_view_pull_multi_name);

                                        final CheckBox checkBox = (CheckBox) viewHolder.getView(R.id.check_box_pull_multi);
                                        checkBox.setChecked(dataMulti.isChecked());
                                        checkBox.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                // The bean is updated before the join below, so the
                                                // box just clicked is included in the result.
                                                dataMulti.setChecked(checkBox.isChecked());

                                                // Join the names of all checked items with commas
                                                String stringMultiResult = "";

                                                // The first checked name gets no comma in front.
                                                // With options A, B, C and A and C checked, the
                                                // result is "A,C". With nothing checked, the result
                                                // is empty.
                                                for (int i = 0; i < dataPullMulti.size(); i++) {
                                                    if (dataPullMulti.get(i).isChecked()) {
                                                        if (!stringMultiResult.isEmpty() && !stringMultiResult.equals("")) {
                                                            stringMultiResult = stringMultiResult + "," + dataPullMulti.get(i).getChinese_name();
                                                        } else {
                                                            stringMultiResult = stringMultiResult + dataPullMulti.get(i).getChinese_name();
                                                        }
                                                    }
                                                }

                                                // Only the row's text changes on each checkbox
                                                // click. Nothing is reported until confirm is
                                                // pressed.
                                                myViewHolderPull.textViewTypePullChoiceName.setText(stringMultiResult);
                                            }
                                        });
                                    }
                                };


                                textViewSure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popupWindowSingle.dismiss();
                                        // Confirm reports the text now shown in the row. An empty
                                        // text or "请选择" is refused with a toast, and the popup
                                        // closes in both cases.
                                        if (myViewHolderPull.textViewTypePullChoiceName.getText().toString().isEmpty() ||
                                                myViewHolderPull.textViewTypePullChoiceName.getText().toString().equals("请选择") ||
                                                myViewHolderPull.textViewTypePullChoiceName.getText().toString().equals("")) {
                                            App.showToast("请先选择" + resultBean.getFiledtitle());
                                        } else {
                                            setAddclientListData(resultBean, myViewHolderPull.textViewTypePullChoiceName.getText().toString());
                                        }
                                    }
                                });

                                listViewPull.setAdapter(commonAdapterMulti);
                                commonAdapterMulti.notifyDataSetChanged();
                            }

                            // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT,
                            // so the popup is full width and as tall as its content. It is
                            // anchored at the bottom of the window that holds the row.
                            popupWindowSingle = new PopupWindow(pullView,
                                    -1, -2);
                            popupWindowSingle.showAtLocation(myViewHolderPull.textViewTypePullChoiceName, Gravity.BOTTOM, 0, 0);
                            // The animation and the input, touch and focus flags are set after the
                            // popup is already showing. That is why update() is called again at
                            // the end to apply them.
                            popupWindowSingle.setAnimationStyle(R.style.PopupAnimation);
                            popupWindowSingle.update();
                            popupWindowSingle.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                            popupWindowSingle.setTouchable(true);
                            popupWindowSingle.setOutsideTouchable(true);
                            popupWindowSingle.setFocusable(true);
                            popupWindowSingle.update();

                            // A touch outside the popup closes it and is consumed, so the tap does
                            // not reach the row underneath. Any other touch goes on to the popup
                            // as usual.
                            popupWindowSingle.setTouchInterceptor(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent event) {
                                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                                        popupWindowSingle.dismiss();
                                        return true;
                                    }
                                    return false;
                                }
                            });

                        }
                    }
                });
                break;
        }
    }


    @Override
    public int getItemCount() {
        // One row per field descriptor. An empty list shows no rows.
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (arrayList.get(position).getTexttype().equals("正常文本") ||
                arrayList.get(position).getTexttype().equals("数值") ||
                arrayList.get(position).getTexttype().equals("小数点")) {
            return 1;
        } else if (arrayList.get(position).getTexttype().equals("大文本")) {
            return 2;
        } else if (arrayList.get(position).getTexttype().equals("单选")) {
            return 3;
        } else if (arrayList.get(position).getTexttype().equals("复选")) {
            return 4;
        } else if (arrayList.get(position).getTexttype().equals("下拉") ||
                arrayList.get(position).getTexttype().equals("时间") ||
                arrayList.get(position).getTexttype().equals("下拉多选")) {
            return 5;
        }
        return -1;
    }

    /**
     * Holder for type 1. ButterKnife.bind fills the three annotated fields from the row view; any
     * of them missing from the layout makes binding fail.
     */
    public class MyViewHolderNormal extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_type_normal_text_file_name)
        TextView textViewTypeNormalTextFileName;
        @BindView(R.id.text_view_type_normal_text_star)
        TextView textViewTypeNormalTextStar;
        @BindView(R.id.edit_ext_type_normal_text_value)
        EditText editExtTypeNormalTextValue;

        public MyViewHolderNormal(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 2: title, marker and the multi-line EditText, filled by ButterKnife.bind in
     * the constructor.
     */
    public class MyViewHolderBig extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_type_big_text_file_name)
        TextView textViewTypeBigTextFileName;
        @BindView(R.id.text_view_type_big_text_star)
        TextView textViewTypeBigTextStar;
        @BindView(R.id.edit_ext_type_big_text_value)
        EditText editExtTypeBigTextValue;

        public MyViewHolderBig(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 3. Its MultiLineChooseLayout gets a new option list and tap listener on
     * every bind.
     */
    public class MyViewHolderSingleChoose extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_type_single_choose_file_name)
        TextView textViewTypeSingleChooseFileName;
        @BindView(R.id.text_view_type_single_choose_star)
        TextView textViewTypeSingleChooseStar;
        @BindView(R.id.flowLayout_type_single_choose)
        MultiLineChooseLayout multiLineChooseLayout;

        public MyViewHolderSingleChoose(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 4. The adapter reads the full selection from its layout after each tap.
     */
    public class MyViewHolderMultiChoose extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_type_check_box_file_name)
        TextView textViewTypeCheckBoxFileName;
        @BindView(R.id.text_view_type_check_box_star)
        TextView textViewTypeCheckBoxStar;
        @BindView(R.id.flowLayout_type_multiline_choose)
        MultiLineChooseLayout multiLineChooseLayoutMultiline;

        public MyViewHolderMultiChoose(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for types "下拉", "时间" and "下拉多选". The tap area opens the picker, and the choice-name
     * view shows the picked value that is reported.
     */
    public class MyViewHolderPull extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_type_pull_file_name)
        TextView textViewTypePullFileName;
        @BindView(R.id.text_view_type_pull_star)
        TextView textViewTypePullStar;
        @BindView(R.id.text_view_type_pull_choice_name)
        TextView textViewTypePullChoiceName;
        @BindView(R.id.text_view_type_pull_go)
        TextView textViewTypePullGo;
        @BindView(R.id.relative_type_pull_pull)
        RelativeLayout relativeTypePullPull;

        public MyViewHolderPull(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Appends and never clears, so callers must clear or replace the three lists first. Each
     * dictionary entry adds one element to each list at the same index. For entries X and Y,
     * dataPull gets both entries, dataPullMulti two new beans named X and Y, and dataSingle gets
     * "X" and "Y".
     */
    public void getPullData(FiledNameEntity.ResultBean resultBean) {
        for (int i = 0; i < resultBean.getDataDictionary().size(); i++) {
            FiledNameEntity.ResultBean.DataDictionaryBean dataDictionary = resultBean.getDataDictionary().get(i);
            PullMultiCheckBoxBean bean = new PullMultiCheckBoxBean();
            bean.setChinese_name(resultBean.getDataDictionary().get(i).getChinese_name());
            dataPullMulti.add(bean);
            dataPull.add(dataDictionary);
            dataSingle.add(dataDictionary.getChinese_name());
        }
    }

    /**
     * Points textViewPullName and textViewSure at views inside the given popup layout and shows
     * the field title as the popup heading. It must run before any listener is set on
     * textViewSure.
     */
    public void getPopViewShowData(FiledNameEntity.ResultBean resultBean, View pullView, final MyViewHolderPull myViewHolderPull) {
        textViewPullName = (TextView) pullView.findViewById(R.id.text_view_pull_name);
        textViewSure = (TextView) pullView.findViewById(R.id.text_view_pull_sure);
        textViewPullName.setText(resultBean.getFiledtitle());
    }


    // Sends the field name, title and chosen value to the handler
    public void setAddclientListData(FiledNameEntity.ResultBean resultBeanAdd, String content) {


        // A new bean for each report. Name and title are copied only when StringUtil.isNotEmpty
        // accepts them, and the value is set even when it is empty.
        addClientBean = new AddClientBean();
        if (StringUtil.isNotEmpty(resultBeanAdd.getFiledname())) {
            addClientBean.setFiledname(resultBeanAdd.getFiledname());
        }
        if (StringUtil.isNotEmpty(resultBeanAdd.getFiledtitle())) {
            addClientBean.setFiledtitle(resultBeanAdd.getFiledtitle());
        }
        addClientBean.setValue(content);

        // Sent with what 124 and the bean as obj. The adapter keeps no collected values, so every
        // change reaches the handler as its own message.
        Message message = new Message();
        message.what = 124;
        message.obj = addClientBean;
        handler.sendMessage(message);
    }

}
