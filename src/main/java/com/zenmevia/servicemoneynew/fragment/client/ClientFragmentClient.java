/*
 * Shows one client's detail screen: a header with photo, name and a record toggle, above a list of
 * labelled info rows fetched from the server. setClientInformation reads the client id and login
 * name from App and builds MD5 signatures, which getClientInfo and the audio upload then send, so
 * initView calls it before anything reads the login name. getClientInfo fills dataClient and the
 * phone number, then setRecycleViewData binds the rows and shows or hides a dial button depending
 * on the stored sea type. Tapping the record area checks permissions and toggles an AudioRecorder
 * whose success callback uploads the file only after a stop. A title-bar popup menu opens related
 * record screens and dims the window while it is shown.
 */
package com.zenmevia.servicemoneynew.fragment.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.client.ClientChangeActivity;
import com.zenmevia.servicemoneynew.activity.client.RecommandBusinessListActivity;
import com.zenmevia.servicemoneynew.activity.client.meeting.MeetingListActivity;
import com.zenmevia.servicemoneynew.activity.compact.CompactClientListActivity;
import com.zenmevia.servicemoneynew.activity.total.TotalCallRobotListActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.BonusCoinsActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.ClientGiveAndExchangeActivity;
import com.zenmevia.servicemoneynew.activity.workTodo.RechargeManagerActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetClientInfoApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.audioRecord.AudioRecorder;
import com.zenmevia.servicemoneynew.audioRecord.AudioRecorderResult;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.ClientInforEntity;
import com.zenmevia.servicemoneynew.entity.GetCustomeRelationEntity;
import com.zenmevia.servicemoneynew.entity.GetCustomerDetailOpportunityEntity;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.present.UploadAudioRecordPresent;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.PreferencesUtil;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.view.CircleImageView;
import com.zenmevia.servicemoneynew.view.force_view.ForceView;
import com.zenmevia.servicemoneynew.view.force_view.Link;
import com.zenmevia.servicemoneynew.view.force_view.Node;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xclcharts.chart.FunnelData;

import butterknife.BindView;

/**
 * Implements View.OnClickListener for the header views registered in initView; the title-bar back
 * and add views go through onViewClicked instead.
 */
public class ClientFragmentClient extends StateFragment implements View.OnClickListener{

    @BindView(R.id.relative_client_title_bar_add)
    RelativeLayout relativeLayoutAdd;

    @BindView(R.id.text_view_common_header_add)
    TextView textViewAdd;

    @BindView(R.id.linear_layout_back)
    RelativeLayout relativeLayoutBack;

    @BindView(R.id.relative_layout_client_title_bar)
    RelativeLayout relativeLayoutTitle;

    @BindView(R.id.list_view_client_detail_new)
    ListView listViewClientDetailNew;
    private CircleImageView imageViewClientHead;
    private Screen screen;
    private View headViewClientDetail;

    //客户头像以及姓名等信息
    private TextView textViewClientName;
    private TextView textViewRelationShip;
    private TextView textViewSaleChance;
    private TextView textViewEdit;

    private CommonAdapter<ClientInforEntity.ResultBean.CustomerInfoBean> commonAdapter;
    /**
     * Info rows shown under the header, filled by getClientInfo and bound by setRecycleViewData.
     */
    private ArrayList<ClientInforEntity.ResultBean.CustomerInfoBean> dataClient;
    private Dialog dialog;
    /**
     * Client id from App; sent to the info API, embedded in the signatures and passed as
     * "customerId" to the recording list screen.
     */
    private int id;
    /**
     * Upper-cased MD5 of the loginName-only string; sent with audio uploads.
     */
    private String sign;
    private String signRelation;
    /**
     * Signature over loginName and id for the client info request.
     */
    private String md5Sign;  //获取客户信息
    private String stringUserName;


    private SFPopupWindow sfPopupWindow;
    private View viewSort;
    private ListView listViewSort;
    private List<String> popList;
    /**
     * The three permissions requested together by verifyPermissions; recording starts at once only
     * if all are already granted.
     */
    private static String[] PERMISSION_ALL = new String[] { android.Manifest.permission.RECORD_AUDIO,android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.READ_EXTERNAL_STORAGE};
    private int totalNum;
    private String stringHeadUrl;
    private List<Node> nodes;
    private List<Link> links;
    private String stringCustomeName;
    private ForceView forceView;
    private WebSettings settings;
    private View viewOpp;
    /**
     * Created empty in initView; the relationship header tap checks its size.
     */
    private List<GetCustomeRelationEntity.ResultBean> listRelation;
    private List<GetCustomerDetailOpportunityEntity.ResultBean.DataBean> listopp;
    private SFPopupWindow setRelationOpp;


    /**
     * Set in initView only when getInstance() returns non-null.
     */
    private ClientFragmentClient thisFragment;
    private String stringTtxf;
    //录音实现
    private RelativeLayout rlAudioRecord;
    private AudioRecorder audioRecorder;
    /**
     * Set true just before stopRecord and false when a new recording starts; the recorder's
     * success callback uploads only while it is true.
     */
    private boolean isRlAudioRecordStop=false;
    /**
     * Timestamp name of the current recording, reused by the upload.
     */
    private String audioFileName;
    /**
     * Starts empty so an upload still gets a string when no phone row matched; overwritten by
     * getClientInfo.
     */
    private String stringPhone="";
    private LinearLayout llAudioRecord;

    /**
     * Hands the Screen to the new fragment through a setter rather than an arguments Bundle, so it
     * lives only in the field.
     */
    public static ClientFragmentClient newInstance(Screen screen) {
        ClientFragmentClient clientFragment = new ClientFragmentClient();
        clientFragment.setFragmentActivity(screen);
        return clientFragment;
    }

    public void setFragmentActivity(Screen screen){
        this.screen = screen;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        if (getInstance() != null) {
            thisFragment = this;
        }
        // The recorder is obtained with this fragment's callbacks; success uploads only when the
        // recording was ended by the toggle's stop branch.
        audioRecorder = AudioRecorder.getInstance(new AudioRecorderResult() {
            @Override
            public void success() {
                Log.e("clientFragmentClient","success isRlAudioRecordStop = "+isRlAudioRecordStop);
                if (isRlAudioRecordStop){
                    // The upload uses the loginName-only sign, App's client id, the phone found by
                    // getClientInfo (empty if none) and the timestamp file name.
                    UploadAudioRecordPresent present = new UploadAudioRecordPresent(ClientFragmentClient.this,stringUserName,sign, App.getInstance().getClientID(),stringPhone,audioFileName);
                    try {
                        present.upload();
                    } catch (IOException ioException) {
                        // A failed upload is only printed; no toast is shown.
                        ioException.printStackTrace();
                    }
                }
            }

            @Override
            public void fail() {
                App.showToast("录音失败");
            }
        });
        // Must run first: it sets stringUserName, which the substring at the end of this method
        // reads.
        setClientInformation();
        //初始化头部信息
        headViewClientDetail = LayoutInflater.from(getActivity()).inflate(R.layout.head_view_client_detail_new, null);
        imageViewClientHead = (CircleImageView) headViewClientDetail.findViewById(R.id.image_view_client_head);
        textViewClientName = (TextView) headViewClientDetail.findViewById(R.id.text_view_client_name);
        textViewRelationShip = (TextView) headViewClientDetail.findViewById(R.id.text_view_client_realtion_ship_head);
        textViewSaleChance = (TextView) headViewClientDetail.findViewById(R.id.text_view_client_sale_chance_head);
        textViewEdit = (TextView) headViewClientDetail.findViewById(R.id.text_view_client_edit_head);
        rlAudioRecord = headViewClientDetail.findViewById(R.id.rl_audioRecord_headView_clientDetail_new);
        llAudioRecord = headViewClientDetail.findViewById(R.id.ll_audioRecord_headView_clientDetail_new);
        // All five header views share this fragment's onClick, which dispatches by view id.
        rlAudioRecord.setOnClickListener(this);
        imageViewClientHead.setOnClickListener(this);
        textViewRelationShip.setOnClickListener(this);
        textViewEdit.setOnClickListener(this);
        textViewSaleChance.setOnClickListener(this);
        dataClient = new ArrayList<>();
        listViewClientDetailNew.addHeaderView(headViewClientDetail);
        popList = new ArrayList<String>();
        listRelation = new ArrayList<>();
        listopp = new ArrayList<>();
        chartData = new ArrayList<>();
        // Keeps the text after the first "@": for "abc@host" it yields "host", and without "@"
        // indexOf gives -1, so the start index is 0 and the whole name is kept.
        stringTtxf = stringUserName.substring(stringUserName.indexOf("@")+1,stringUserName.length());
        // Needs popList to exist, so it follows the list's creation above.
        setPopData();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The loading dialog is stored in the field so getClientInfo's callbacks can dismiss it on
        // success, on a server failure and on error.
        dialog = showLoadingDialog(getActivity());
        getClientInfo();
    }

    /**
     * If any of the three permissions is missing, the full set is requested with request code 1104
     * and nothing is recorded now; otherwise recording toggles at once.
     */
    public void verifyPermissions(Activity activity) {
        // 检查录音和读写权限
        int recordPermission = ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.RECORD_AUDIO);  //录音权限
        int writeExternalStoragePermision = ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE); // 写文件权限
        int readExternalStoragePermision = ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE); // 读文件权限

        if (recordPermission != PackageManager.PERMISSION_GRANTED|| writeExternalStoragePermision != PackageManager.PERMISSION_GRANTED|| readExternalStoragePermision != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    PERMISSION_ALL,
                    1104);
        }else{//已经有了录音权限和读写权限就开始录音
            audioRecordListener();
        }
    }

    @Override
    public void doYourNeedDoAudioRecord() {
        super.doYourNeedDoAudioRecord();
        audioRecordListener();
    }

    /**
     * Toggles: from STATUS_NO_READY it starts a new recording, and from any other status it stops
     * the current one.
     */
    private void audioRecordListener(){
        try {
            if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_NO_READY){
                isRlAudioRecordStop = false;
                // The pattern yields a 14-digit name, year through seconds, so recordings started
                // in different seconds get different names.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                audioFileName = sdf.format(new Date());
                audioRecorder.createDefaultAudio(audioFileName);
                audioRecorder.startRecord(null);
                // A fuchsia background marks recording in progress; blue marks stopped.
                llAudioRecord.setBackground(getContext().getDrawable(R.drawable.circle_fuchsia_bg));
            }else{//停止录音
                // The flag is raised before stopRecord so that a success callback triggered by the
                // stop already sees it and uploads.
                isRlAudioRecordStop  = true;
                llAudioRecord.setBackground(getContext().getDrawable(R.drawable.circle_blue_bg));
                audioRecorder.stopRecord();
            }
        } catch (IllegalStateException e) {
            // A recorder IllegalStateException is only logged; the flag and background may already
            // have changed before it was thrown.
            Log.e("clientFragmentClient",e.toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the recorder obtained in initView when the fragment is destroyed.
        audioRecorder.release();
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, so 0.6 dims everything behind the popup
        // and 1 restores it.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * Menu labels when StringUtil.isTaiTan() is true: seven entries, the last opening the
     * recommended business list.
     */
    private String[] nameString = {"充值记录","奖励积分","赠送/兑换","合同记录","参会信息","录音记录","推荐业务"};
    /**
     * Labels otherwise: six entries, so menu position 6 is never reachable.
     */
    private String[] nameStringNormal = {"充值记录","奖励积分","赠送/兑换","合同记录","参会记录","录音记录"};

    /**
     * Appends labels to popList without clearing it, so it relies on a single call after popList
     * is created in initView.
     */
    public void setPopData(){
        if (StringUtil.isTaiTan()){
            for (int i = 0; i < nameString.length; i++) {
                popList.add(nameString[i]);
            }
        }else{
            for (int i = 0; i < nameStringNormal.length; i++) {
                popList.add(nameStringNormal[i]);
            }
        }
    }

    /**
     * Handles the back view, which finishes the host activity, and the add view, which toggles the
     * popup menu.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_layout_back:
                getActivity().finish();
                break;
            case R.id.relative_client_title_bar_add:
                // A second tap on add closes the open menu and restores full window alpha.
                if (sfPopupWindow != null && sfPopupWindow.isShowing()) {
                    sfPopupWindow.dismiss();
                    backgroundAlpha(1f);
                } else {
                    // The menu view, list and adapter are rebuilt each time the menu opens.
                    viewSort = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menulist_client_add_layout, null);
                    listViewSort = (ListView) viewSort.findViewById(R.id.menulist_client_add);
                    CommonAdapter adapter = new CommonAdapter<String>(getActivity(), popList, R.layout.item_pop_client_enter_layout) {
                        @Override
                        public void setViewData(ViewHolder holder, String item, int position) {
                            TextView textView = (TextView) holder.getView(R.id.menuitem_sort_right);
                            setTextViewShowText(textView, "" + item);
                        }
                    };
                    listViewSort.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    listViewSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (sfPopupWindow != null && sfPopupWindow.isShowing()) {
                                sfPopupWindow.dismiss();
                            }
                            Intent intent;
                            // Positions follow popList order; position 6 exists only in the
                            // seven-entry list. Only the recording list screen receives the client
                            // id, under "customerId".
                            switch (position) {
                                case 0:
                                    intent = new Intent(getActivity(), RechargeManagerActivity.class);
                                    startActivity(intent);
                                    break;
                                case 1:
                                    intent = new Intent(getActivity(), BonusCoinsActivity.class);
                                    startActivity(intent);
                                    break;
                                case 2:
                                    intent = new Intent(getActivity(), ClientGiveAndExchangeActivity.class);
                                    startActivity(intent);
                                    break;
                                case 3:
                                    intent = new Intent(getActivity(), CompactClientListActivity.class);
                                    startActivity(intent);
                                    break;
                                case 4:
                                    intent = new Intent(getActivity(), MeetingListActivity.class);
                                    startActivity(intent);
                                    break;
                                case 5:
                                    intent = new Intent(getActivity(), TotalCallRobotListActivity.class);
                                    intent.putExtra("customerId",ClientFragmentClient.this.id);
                                    startActivity(intent);
                                    break;
                                case 6:
                                    intent = new Intent(getActivity(), RecommandBusinessListActivity.class);
                                    startActivity(intent);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    // The popup is one third of the screen width and shifted right by two thirds,
                    // placing it in the right third; on a 1080-pixel-wide screen width is 360 and
                    // the x offset 720.
                    int width = getResources().getDisplayMetrics().widthPixels * 1 / 3;
                    int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;
                    sfPopupWindow = new SFPopupWindow(getActivity());
                    sfPopupWindow.setContentView(viewSort);
                    sfPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    sfPopupWindow.setWidth(width);
                    sfPopupWindow.setAnimationStyle(R.style.PopupAnimation);
                    sfPopupWindow.update();
                    // The dismiss listener restores alpha however the popup closes, including menu
                    // selections, which call dismiss.
                    sfPopupWindow.setOnDismissListener(new poponDismissListener());
                    backgroundAlpha(0.6f);
                    sfPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                    // On older Android versions PopupWindow reacts to outside touches and back
                    // only when it has a background, so an empty drawable is set.
                    sfPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                    sfPopupWindow.setTouchable(true);
                    sfPopupWindow.setOutsideTouchable(true);
                    sfPopupWindow.setFocusable(true);
                    sfPopupWindow.showAsDropDown(relativeLayoutTitle, width * 2, 0);
                    // Outside touches are consumed here: the popup closes and alpha returns to 1.
                    sfPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                                sfPopupWindow.dismiss();
                                backgroundAlpha(1f);
                                return true;
                            }
                            return false;
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Restores full window alpha whenever the menu popup is dismissed.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    public void getClientInfo() {
        // Requests the client's info with login name, id and md5Sign, sent through HttpManager's
        // fragment path with this fragment passed to the API.
        GetClientInfoApi api = new GetClientInfoApi(new HttpOnNextListener<ClientInforEntity>() {
            @Override
            public void onNext(ClientInforEntity clientInforEntity) {
                // Only success code 1 fills the screen; any other value shows the server message
                // instead.
                if (clientInforEntity.getSuccess()==1){
                    dialog.dismiss();
                    //首先获取头像，用glide显示头像
                    stringHeadUrl = ""+clientInforEntity.getResult().getCustomerPhoto();
                    Glide.with(getActivity()).load(stringHeadUrl).error(R.mipmap.guai).into(imageViewClientHead);
                    textViewClientName.setText(""+clientInforEntity.getResult().getCustomerName());
                    stringCustomeName = ""+clientInforEntity.getResult().getCustomerName();
                    for (int i = 0; i < clientInforEntity.getResult().getCustomerInfo().size(); i++) {
                        ClientInforEntity.ResultBean.CustomerInfoBean customerInfoBean = clientInforEntity.getResult().getCustomerInfo().get(i);
                        //找出这个值并赋值给电话号码
                        if (clientInforEntity.getResult().getCustomerInfo().get(i).getFiledname().equals("phone")&&clientInforEntity.getResult().getCustomerInfo().get(i).getFiledtitle().equals("手机号")){
                            stringPhone = clientInforEntity.getResult().getCustomerInfo().get(i).getValue();
                        }
                        // Every row is appended, phone or not, in server order.
                        dataClient.add(customerInfoBean);
                    }
                    // Rows are bound only after the loop has filled dataClient and stringPhone.
                    setRecycleViewData();
                }else{
                    App.showToast(clientInforEntity.getMsg());
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing errors close the loading dialog and show the throwable's
                // message.
                super.onError(e);
                dialog.dismiss();
                App.showToast(e.getMessage());
            }
        }, this);
        api.setLoginName(stringUserName);
        api.setId(id);
        api.setSign(md5Sign);
        HttpManager.getInstance().doHttpDealFragment(api);
    }

    //设置RecycleView数据
    public void setRecycleViewData(){
        // A new adapter over dataClient is created and set on each call; rows with field name
        // "phone" and title "手机号" or "手机" get the dial button, other rows only title and value.
        commonAdapter = new CommonAdapter<ClientInforEntity.ResultBean.CustomerInfoBean>(getActivity(), dataClient, R.layout.item_recycle_view_client_detail_new) {
            @Override
            public void setViewData(ViewHolder holder, ClientInforEntity.ResultBean.CustomerInfoBean item, int position) {
               TextView textViewCall = (TextView) holder.getView(R.id.text_view_client_detail_right_phone);
                if ((item.getFiledname().equals("phone")&&item.getFiledtitle().equals("手机号")) || item.getFiledname().equals("phone")&&item.getFiledtitle().equals("手机")){
                    // With SeaType 1 the stored SeaPhoneNumber decides: an equal value is shown
                    // with the dial button, otherwise the button is hidden and SeaPhoneNumber is
                    // shown in place of the row's value. The "" + value comparison treats a null
                    // value as the text "null".
                    if (PreferencesUtil.getInt("SeaType") == 1){ //公海
                        if (PreferencesUtil.getString("SeaPhoneNumber").equals(""+item.getValue())){
                            // 是私海
                            textViewCall.setVisibility(View.VISIBLE);
                            holder.setText(item.getFiledtitle(),R.id.text_view_file_name_client_detail_new);
                            holder.setText(item.getValue(),R.id.text_view_client_detail_right_new);
                        }else{
                            //公海,隐藏电话
                            textViewCall.setVisibility(View.GONE);
                            holder.setText(item.getFiledtitle(),R.id.text_view_file_name_client_detail_new);
                            holder.setText(PreferencesUtil.getString("SeaPhoneNumber"),R.id.text_view_client_detail_right_new);
                        }
                    }else{ //私海
                        textViewCall.setVisibility(View.VISIBLE);
                        holder.setText(item.getFiledtitle(),R.id.text_view_file_name_client_detail_new);
                        holder.setText(item.getValue(),R.id.text_view_client_detail_right_new);
                    }

                    //点击事件
                    textViewCall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both a missing value and the text "null" count as an empty number.
                            if (StringUtil.isEmpty(item.getValue()) || (""+item.getValue()).equals("null")){
                                App.showToast("该客户手机号为空");
                            }else{  //直接打电话
                                // ACTION_DIAL opens the dialer with the number filled in; it does
                                // not place the call and needs no call permission.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + item.getValue());
                                intent.setData(data);
                                getActivity().startActivity(intent);
                            }
                        }
                    });
                }else{
                    // Non-phone rows hide the dial button explicitly because a recycled view may
                    // come from a phone row.
                    textViewCall.setVisibility(View.GONE);
                    holder.setText(item.getFiledtitle(),R.id.text_view_file_name_client_detail_new);
                    holder.setText(item.getValue(),R.id.text_view_client_detail_right_new);
                }
            }
        };
        listViewClientDetailNew.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }


    /**
     * Derives three upper-cased MD5 signatures from key=value strings ending in "&key=sl"; for
     * login "u" and id 5 the info-API string is "loginName=u&id=5&key=sl".
     */
    public void setClientInformation(){
        //获取客户的id
        id = App.getInstance().getClientID();
        //获取用户名
        stringUserName = App.getInstance().getUserName();
        String str = "loginName=" + stringUserName + "&id=" + id +"&key=sl";
        String relationStr = "loginName=" + stringUserName + "&customerId=" +  id +"&key=sl";
        String signCon = "loginName=" + stringUserName+"&key=sl";
        sign = MD5Util.encrypt(signCon).toUpperCase();
        md5Sign = MD5Util.encrypt(str).toUpperCase();
        signRelation = MD5Util.encrypt(relationStr).toUpperCase();
    }

    @Override
    public void onClick(View v) {
        // This local holds the clicked view's id and shadows the client id field within this
        // method.
        int id = v.getId();
        Intent intent ;
        switch (id){
            case R.id.rl_audioRecord_headView_clientDetail_new:
                // Casts the context to Activity so the permission request goes through the host
                // activity.
                verifyPermissions(((Activity)getContext()));
                break;

            case R.id.image_view_client_head:
                setDialogShow();
                break;
            case R.id.text_view_client_edit_head: //编辑
                intent = new Intent(getActivity(), ClientChangeActivity.class);
                Bundle bundle = new Bundle();
                // Only the photo url is passed to the edit screen, under the key "photo".
                bundle.putString("photo",stringHeadUrl);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.text_view_client_realtion_ship_head:
                // An empty relation list shows a toast and returns.
                if (listRelation.size() == 0){ //没有数据弹出吐司
                    App.showToast("暂无社会关系");
                    return;
                }
                break;
            case R.id.text_view_client_sale_chance_head:
                // An empty sale-opportunity list shows a toast and returns.
                if (listopp.size() == 0){ //没有数据弹出吐司
                    App.showToast("暂无销售机会");
                    return;
                }
                break;
        }
    }

    /**
     * Shows the photo enlarged in a full-screen dialog that closes on a tap on the image, outside
     * it, or back. The local dialog shadows the loading-dialog field, which stays untouched.
     */
    public void setDialogShow(){
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_dialog_head_img_big_layout, null);
        ImageView imageView = view.findViewById(R.id.image_view_custom_head_img_bg);
        Glide.with(getActivity()).load(stringHeadUrl).error(R.mipmap.guai).into(imageView);
        final Dialog dialog = new Dialog(getActivity(), R.style.Theme_Light_Dialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Zero decor padding together with MATCH_PARENT width and height makes the dialog fill the
        // screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }



    /**
     * Node 0 is the customer, built with second argument 0; each relation follows as a node with
     * second argument 1, in listRelation order.
     */
    private void initNodes() {
        nodes = new ArrayList<Node>();
        nodes.add(new Node(stringCustomeName, 0));
        for (int i = 0; i < listRelation.size(); i++) {
            nodes.add(new Node(listRelation.get(i).getName(), 1));
        }
    }

    /**
     * Needs initNodes to have run over the same listRelation: link i joins node 0 to node i+1 and
     * carries that relation's type; with two relations there are three nodes and two links.
     */
    private void initLinks() {
        links = new ArrayList<Link>();
        for (int i = 0; i < listRelation.size(); i++) {
            links.add(new Link(nodes.get(0), nodes.get(i + 1), listRelation.get(i).getRelationType()));
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_client_detail_new;
    }


    /**
     * Initialized here and replaced with a new empty list in initView.
     */
    private  List<FunnelData> chartData=new ArrayList<>();
}
