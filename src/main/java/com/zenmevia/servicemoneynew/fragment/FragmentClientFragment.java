/*
 * Shows the user's own customers, or public-pool and @-forwarded customers, in one ListView, with
 * search, filter, sort, department-tree and business-card scanning controls. Each control first
 * reads the filter widgets into strSearch, strSorts, typeLevel and stringTypeName, then sends a
 * signed request through HttpManager. The isSeaClient flag and the texts of textViewClientLeft and
 * textViewClientListSea decide which endpoint runs. Responses fill clientResourceList or
 * clientResourceListSea, then either rebind an adapter directly or post a message to MyHandler,
 * which refreshes the bound adapter. initView must run before initData, since every request uses
 * the sign, lists and handler it creates. Card scanning chains camera or album, crop, upload and
 * text recognition through onActivityResult.
 */
package com.zenmevia.servicemoneynew.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.activity.phonelist.PhoneListActivity;
import com.zenmevia.servicemoneynew.adapter.ClientMyAdapter;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetAtCustomerListApi;
import com.zenmevia.servicemoneynew.api.GetClientListApi;
import com.zenmevia.servicemoneynew.api.GetCustomerInfoUpdateStateApi;
import com.zenmevia.servicemoneynew.api.GetDiscardListApi;
import com.zenmevia.servicemoneynew.api.GetMoveCustomApi;
import com.zenmevia.servicemoneynew.api.GetUploadHeadImageApi;
import com.zenmevia.servicemoneynew.api.GetUserDepartmentApi;
import com.zenmevia.servicemoneynew.api.TencentYouTuApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.ClientResource;
import com.zenmevia.servicemoneynew.entity.ClientListEntity;
import com.zenmevia.servicemoneynew.entity.GetAtCustomerListEntity;
import com.zenmevia.servicemoneynew.entity.GetCustomerInfoUpdateStateEntity;
import com.zenmevia.servicemoneynew.entity.GetMoveCustomEntity;
import com.zenmevia.servicemoneynew.entity.GetUploadHeadImageEntity;
import com.zenmevia.servicemoneynew.entity.GetUserDepartmentEntity;
import com.zenmevia.servicemoneynew.entity.TencentYouTuEntity;
import com.zenmevia.servicemoneynew.event.SelectClientFragmentEvent;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.http.HttpManagerPhoto;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.present.AddCardNamePresent;
import com.zenmevia.servicemoneynew.present.ClientListAddPopWindowPresent;
import com.zenmevia.servicemoneynew.present.ClientListFirstPopWindowPresent;
import com.zenmevia.servicemoneynew.present.ClientListSecondPopWindowPresent;
import com.zenmevia.servicemoneynew.present.GetAtClientListPresent;
import com.zenmevia.servicemoneynew.present.GetSeaClientListPresent;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.PreferencesUtil;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.view.CircleImageView;
import com.zenmevia.servicemoneynew.view.view_tree.Dept;
import com.zenmevia.servicemoneynew.view.view_tree.Node;
import com.zenmevia.servicemoneynew.view.view_tree.NodeHelper;
import com.zenmevia.servicemoneynew.view.view_tree.NodeTreeAdapter;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

/**
 * 客户页面
 */
public class FragmentClientFragment extends StateFragment {
    private static long lastRefreshTime = 0;
    private Context context;
    /**
     * Holds the fragment itself so that anonymous listeners and adapters can pass it on. Inside
     * those inner classes a plain this would mean the listener, not the fragment.
     */
    private FragmentClientFragment thisFragment;

    /**
     * Only read in onRequestPermissionsResult, which closes it if it is still open once the
     * contacts permission is granted.
     */
    private SFPopupWindow popupWindow;
    private Screen screen;

    private String userName;
    /**
     * Signature computed once in initView from the login name. It is sent with the department,
     * list, move, reclaim and @-list requests.
     */
    private String sign;
    /**
     * Built from the same source string as sign, so it holds the same value. Only the card upload
     * and card recognition requests send this one.
     */
    private String signPhoto;
    /**
     * Name the server returned for the uploaded card image. It is passed on to the recognition
     * request.
     */
    private String photoName;
    private String photoHead;
    private ClientListAddPopWindowPresent addPopWindowPresent;
    private AddCardNamePresent cardNamePresent;
    private GetAtClientListPresent getAtClientListPresent;
    private GetSeaClientListPresent getSeaClientListPresent;
    private View viewType;
    private SFPopupWindow popupWindowSearchType;
    private ClientListFirstPopWindowPresent firstPopWindowPresent;
    private ClientListSecondPopWindowPresent secondPopWindowPresent;
    /**
     * Options for the list-mode popup, filled in initView. Position 0 is the public pool and
     * position 1 is @-forwarded customers; the wording depends on the user suffix.
     */
    private List<String> typeDataList;
    private String stringTypeName;
    private Dialog dialog;
    /**
     * The next three fields hold the filter values as last read from the widgets, where an empty
     * string means no filter. setTextShowData, or an inline copy of its logic, refreshes them
     * before each request.
     */
    private String typeLevel;
    private String strSearch;
    private String strSorts;
    /**
     * Department id and type copied from preferences. They default to "" and 2 when no department
     * has been chosen.
     */
    private String uid;
    private int type;
    /**
     * These four fields are set when a tree node is picked in transfer mode. parentDepartMentName
     * is the label of the node whose id matches that node's parent id.
     */
    private String salesId;
    private String parentId;
    private String parentDepartMentName;
    private int departmentType;
    private String departmentId;
    /**
     * Filter handed in from outside. initData uses it for the first request when selectClientEvent
     * is true, and MyHandler message 1 applies it after initialisation.
     */
    private SelectClientFragmentEvent selectClientFragmentEvent;


    //动态添加之类Node的数据结构---------开始-------
    private LinkedList<Node> mLinkedList = new LinkedList<>();
    /**
     * Flat department nodes from the latest department response. showDepartMentPop sorts them into
     * mLinkedList, and both the tree adapter and the tree click handler index mLinkedList by
     * position.
     */
    private List<Node> data = new ArrayList<>();
    //--------------------------结束-----------
    private NodeTreeAdapter mAdapter;

    private View viewList;
    private ListView mTree;
    /**
     * The three popups below each toggle: a tap while one is showing closes it, and otherwise a
     * new window is built and shown.
     */
    private SFPopupWindow clientPopupWindow;

    private SFPopupWindow sortPopupWindow;
    private View viewSort;

    //右------------侧弹框可调用的方法
    private ListView listViewSort;
    private List<String> stringListRight;
    /**
     * Sort labels. The selected label text itself is sent as the sort value, and the literal "排序"
     * on the sort button means no sort.
     */
    private String[] rightData = new String[]{"录入时间-从近到远", "累计金额-从多到少", "购买日期-从近到远", "回访日期-从近到远", "首字母升序-从A到Z", "首字母降序-从Z到A"};
    //----------------------------结束---------

    private static final int CHOICE_FROM_ALBUM_REQUEST_CODE = 4;
    /**
     * Codes 0 to 2 identify permission requests, answered in onRequestPermissionsResult. Codes 3
     * to 5 identify camera, album and crop results, answered in onActivityResult. All six values
     * are distinct.
     */
    private static final int CROP_PHOTO_REQUEST_CODE = 5;
    private static final int TAKE_PHOTO_PERMISSION_REQUEST_CODE = 0;
    private static final int WRITE_SDCARD_PERMISSION_REQUEST_CODE = 1;
    private static final int WRITE_PHONE_LIST_PERMISSION_REQUEST_CODE = 2;
    private static final int TAKE_PHOTO_REQUEST_CODE = 3;

    /**
     * Where the camera writes the full photo. startCamera sets it and the capture result reads it
     * back, so it must keep its value until the camera returns.
     */
    private Uri photoUri = null;
    //裁剪后的路径
    private Uri photoOutputUri = null;

    /**
     * MyHandler weakly references the Screen stored here, and initView builds the handler from it,
     * so it must be set before the view is created.
     */
    public void setFragmentActivity(Screen screen1) {
        this.screen = screen1;
    }

    /**
     * Creates the fragment with its Screen already set, which is the order initView needs.
     */
    public static FragmentClientFragment newInstance(Screen screen) {
        FragmentClientFragment sf = new FragmentClientFragment();
        sf.setFragmentActivity(screen);
        return sf;
    }


    /**
     * Own customers, shown through ClientMyAdapter.
     */
    private List<ClientResource> clientResourceList;
    /**
     * Public-pool and @-forwarded customers share this list and are shown through commonAdapter.
     * Only one of the two lists is bound to listView at a time.
     */
    private List<ClientResource> clientResourceListSea;
    /**
     * Page number for pull-up loading. It is reset to 1 on refresh or mode change and incremented
     * before each load-more, so after a refresh and two pull-ups it is 3.
     */
    private int pageindex = 1;

    /**
     * Option labels for non-"g" users. Only the chosen popup position matters afterwards, not
     * these texts.
     */
    private String[] names = {"公海客户", "@客过来的客户"};
    private String[] namesForGuser = {"获取客户", "@客过来的客户"};
    private CommonAdapter<String> commonAdapterType;
    /**
     * selectClientEvent tells initData to start from the stored filter event. isFirst stays true
     * until initData ends, which tells setSelectClientFragmentEvent whether the views and lists
     * exist yet.
     */
    private boolean selectClientEvent = false;
    private boolean isFirst = true;

    /**
     * Before initData has run, this only stores the event, and initData then requests with the
     * event's value, nexus and field name. Afterwards it empties the own-customer list, rebinds
     * its adapter if one exists, and posts message 1 with a 200 ms delay. MyHandler then fills the
     * filter widgets and reloads, so the request runs only after this method has returned.
     */
    public void setSelectClientFragmentEvent(SelectClientFragmentEvent selectClientFragmentEvent) {
        this.selectClientFragmentEvent = selectClientFragmentEvent;
        selectClientEvent = true;

        if (!isFirst) {
            clientResourceList.clear();
            if (clientMyRecyclerAdapter != null) {
                listView.setAdapter(clientMyRecyclerAdapter);
                clientMyRecyclerAdapter.notifyDataSetChanged();
            }
            Message message = new Message();
            message.what = 1;
            handler.sendMessageDelayed(message, 200);
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_client;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // If no Screen was set, the weak reference holds null and MyHandler drops every message it
        // receives.
        handler = new MyHandler(screen);
        thisFragment = this;
        context = getActivity();
        stringListRight = new ArrayList<>();


        clientResourceList = new ArrayList<>();
        clientResourceListSea = new ArrayList<>();
        userName = App.getInstance().getUserName();
        // Both signature fields are the uppercased MD5Util.encrypt result of this login-name
        // string. They are computed once and reused by every request.
        String signSource = "loginName=" + userName + "&key=YOUR_SIGN_KEY";
        sign = MD5Util.encrypt(signSource).toUpperCase();
        signPhoto = MD5Util.encrypt(signSource).toUpperCase();
        for (int i = 0; i < rightData.length; i++) {
            stringListRight.add(rightData[i]);
        }
        typeDataList = new ArrayList<>();
        // "g" users get the namesForGuser labels and everyone else gets names. Both arrays have
        // two entries, so either loop adds two options.
        if (App.getInstance().getUserSuffix().equals("g")) {
            for (int i = 0; i < names.length; i++) {
                typeDataList.add(namesForGuser[i]);
            }
        } else {
            for (int i = 0; i < namesForGuser.length; i++) {
                typeDataList.add(names[i]);
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Department nodes are requested first. The loading dialog shown next is dismissed by the
        // first-list callback, on success or error.
        setMenuList();
        dialog = showLoadingDialog(getActivity());
        setTextShowData();
        // Type 2 with an empty uid is the pair sent elsewhere when no department is chosen. The
        // request asks for page 1 with 20 items.
        if (!selectClientEvent) {
            getClientListFirst("", 2, "", "", 1, pagesize, "", "");
        } else {
            getClientListFirst(selectClientFragmentEvent.getValue(), 2, "", "", 1, pagesize, selectClientFragmentEvent.getNexus(), selectClientFragmentEvent.getFiledName());
        }
        setListRefresh();

        // The presenters are built after the first list request. Each receives the title views it
        // controls, plus the user name and sign where it makes its own requests.
        addPopWindowPresent = new ClientListAddPopWindowPresent(thisFragment, context, relativeLayoutTitle);
        firstPopWindowPresent = new ClientListFirstPopWindowPresent(thisFragment, context, relativeClientListType, textViewClientListType, userName, sign);
        firstPopWindowPresent.getSearchFiledManager();
        secondPopWindowPresent = new ClientListSecondPopWindowPresent(context, relativeClientListTypeLevel, textViewClientListTypeLevel);
        cardNamePresent = new AddCardNamePresent(context, this, userName, sign, textViewAddClientTitle);


        // Marks initialisation as done, so later filter events reload at once instead of relying
        // on initData.
        isFirst = false;
    }

    /**
     * Reads the filter widgets into the request fields and the stored department into uid and
     * type. Placeholder texts become empty strings: "排序" on the sort button, and empty or "请选择" on
     * either filter label. A field label of "客户名" maps to the column customer_name. Any other
     * label sends the field name App last saved, which MyHandler message 1 also writes.
     */
    public void setTextShowData() {

        uid = PreferencesUtil.getString("department_id", "");
        type = PreferencesUtil.getInt("department_type", 2);
        strSorts = textViewClientLeftSort.getText().toString();
        if (strSorts.equals("排序")) {
            strSorts = "";
        }
        if (StringUtil.isEmpty(editTextTitleSearchClientList.getText().toString())) {
            strSearch = "";
        } else {
            strSearch = editTextTitleSearchClientList.getText().toString();
        }

        if (StringUtil.isEmpty(textViewClientListTypeLevel.getText().toString()) | textViewClientListTypeLevel.getText().toString().equals("请选择")) {
            typeLevel = "";
        } else {
            typeLevel = textViewClientListTypeLevel.getText().toString();
        }
        if (StringUtil.isEmpty(textViewClientListType.getText().toString()) | textViewClientListType.getText().toString().equals("请选择")) {
            stringTypeName = "";

        } else {
            if (textViewClientListType.getText().toString().equals("客户名")) {
                stringTypeName = "customer_name";
            } else {
                stringTypeName = App.getInstance().getClientFiledTypeName();
            }
        }


    }

    @Override
    public void initEvent() {
        // Listens on RxBus until the fragment is destroyed. When the network comes back, it
        // repeats the startup requests (unfiltered first page, departments, search fields) and
        // re-enables both pull directions. When the network drops, both pull directions are
        // disabled, so no pull can start a request while offline.
        super.initEvent();
        //网络状态变化时重新加载或禁用刷新
        RxBus.getBus()
                .toObserverable(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (o instanceof UpdataNetWorkStateEvent) {
                            if (((UpdataNetWorkStateEvent) o).isNetOk()) {
                                // A fresh dialog is shown because getClientListFirst dismisses the
                                // one held in the dialog field.
                                dialog = showLoadingDialog(getActivity());
                                getClientListFirst("", 2, "", "", 1, pagesize, "", "");
                                setMenuList();
                                firstPopWindowPresent.getSearchFiledManager();
                                refreshViewClient.setPullLoadEnable(true);
                                refreshViewClient.setPullRefreshEnable(true);
                            } else {
                                refreshViewClient.setPullLoadEnable(false);
                                refreshViewClient.setPullRefreshEnable(false);

                            }
                        }
                    }
                });
    }


    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Dims the host window to 0.6 while a popup is open and restores it with 1.0. context is
        // cast to Activity, so it must be one.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Widget references read by every filter and request path. They must be bound before initData
     * calls setTextShowData.
     */
    TextView textViewClientListSea;
    RelativeLayout relativeClientListSearch;
    EditText editTextTitleSearchClientList;
    RelativeLayout linearClientDepartment;
    TextView textViewClientMiddleTotalNumber;

    TextView textViewClientLeft;
    TextView textViewClientLeftSort;
    RelativeLayout relativeClientListType;
    RelativeLayout relativeClientListTypeLevel;
    TextView textViewClientListType;
    TextView textViewClientListTypeLevel;
    RelativeLayout relativeLayoutSort;
    TextView textViewAddClientTitle;
    RelativeLayout relativeLayoutTitle;
    ListView listView;
    ListView listViewClientSea;

    /**
     * Toggles the list-mode popup under the mode label, and a second call while it is open closes
     * it. Position 0 switches the label to the public pool and loads its first page with the
     * filters read by onClickTitle. Any other position switches to @-forwarded customers, whose
     * request carries no filters. Both loads rebind listView to the shared-list adapter.
     */
    public void setPopTypeSearchSeaAndAt() {
        // A single option means the account lacks the second list type, so the popup is not shown.
        if (typeDataList.size() == 1) {
            App.showToast("请检查是否开通权限");
            return;
        }
        if (popupWindowSearchType == null || !popupWindowSearchType.isShowing()) {
            viewType = LayoutInflater.from(context).inflate(R.layout.pop_menulist_sort, null);
            listViewSearchType = (ListView) viewType.findViewById(R.id.menulist_sort);
            // Rows show the labels prepared in initView, in the same order as the positions tested
            // below.
            commonAdapterType = new CommonAdapter<String>(context, typeDataList, R.layout.item_pop_list_sort) {
                @Override
                public void setViewData(ViewHolder viewHolder, String item, int position) {
                    viewHolder.setText(item, R.id.menuitem_sort);
                }
            };
            listViewSearchType.setAdapter(commonAdapterType);
            commonAdapterType.notifyDataSetChanged();
            listViewSearchType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The popup closes before the request starts, and brightness is restored here
                    // as well as in the dismiss listener.
                    if (popupWindowSearchType != null && popupWindowSearchType.isShowing()) {
                        popupWindowSearchType.dismiss();
                        backgroundAlpha(1f);
                    }
                    if (position == 0) {
                        if (App.getInstance().getUserSuffix().equals("g")) {
                            textViewClientListSea.setText("获取客户");
                        } else {
                            textViewClientListSea.setText("公海客户");
                        }
                        // Uses the filter fields onClickTitle read just before opening this popup.
                        getSeaClientListFirst(strSearch, strSorts, 1, pagesize, typeLevel, stringTypeName);
                    } else {
                        // The search, refresh and load-more paths compare this label literally, so
                        // it must stay exactly "@过来的客户".
                        textViewClientListSea.setText("@过来的客户");
                        getAtClientDataFirst(1, pagesize);
                    }
                }
            });
            // A new window is built on every opening; the previous one is kept only for the
            // isShowing check at the top.
            popupWindowSearchType = new SFPopupWindow(context);
            popupWindowSearchType.setContentView(viewType);
            popupWindowSearchType.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindowSearchType.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindowSearchType.setAnimationStyle(R.style.PopupAnimation);
            popupWindowSearchType.update();
            popupWindowSearchType.setBackgroundDrawable(new BitmapDrawable());
            popupWindowSearchType.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });
            // The window is dimmed before the popup is shown, and any path that closes it sets the
            // brightness back to 1.
            backgroundAlpha(0.6f);
            popupWindowSearchType.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindowSearchType.setTouchable(true);
            popupWindowSearchType.setOutsideTouchable(true);
            popupWindowSearchType.setFocusable(true);
            // After showing, a touch interceptor is installed so that a touch outside the popup
            // closes it and restores brightness.
            popupWindowSearchType.showAsDropDown(textViewClientListSea, 0, 0);
            //点击弹框外部时关闭
            popupWindowSearchType.setTouchInterceptor(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupWindowSearchType.dismiss();
                        backgroundAlpha(1f);
                        return true;
                    }
                    return false;
                }
            });
        } else {
            popupWindowSearchType.dismiss();
            backgroundAlpha(1f);
        }
    }

    /**
     * Handles the three title controls. The field-type control requires a network connection.
     * Tapping the mode label switches to shared-list mode, resets paging and reads the filters
     * before the popup opens. The search control reloads page 1 for the mode and label that are
     * active.
     */
    public void onClickTitle(View view) {
        switch (view.getId()) {
            case R.id.relative_client_list_type:
                if (!NetUtil.isConnected(getActivity())) {
                    App.showToast("请检查是否开通权限");
                    return;
                }
                firstPopWindowPresent.setPopTypeSearch();
                break;
            case R.id.relative_client_list_type_level:
                secondPopWindowPresent.setPopSearchTypeLevel();
                break;
            case R.id.text_view_client_list_sea:
                // From here on, refresh, load-more and search go to the public-pool or @
                // endpoints, until the department control sets isSeaClient back to false.
                pageindex = 1;
                isSeaClient = true;
                strSorts = textViewClientLeftSort.getText().toString();
                if (strSorts.equals("排序")) {
                    strSorts = "";
                }
                if (StringUtil.isEmpty(editTextTitleSearchClientList.getText().toString())) {
                    strSearch = "";
                } else {
                    strSearch = editTextTitleSearchClientList.getText().toString();
                }

                if (StringUtil.isEmpty(textViewClientListTypeLevel.getText().toString()) | textViewClientListTypeLevel.getText().toString().equals("请选择")) {
                    typeLevel = "";
                } else {
                    typeLevel = textViewClientListTypeLevel.getText().toString();
                }
                if (StringUtil.isEmpty(textViewClientListType.getText().toString()) | textViewClientListType.getText().toString().equals("请选择")) {
                    stringTypeName = "";

                } else {
                    if (textViewClientListType.getText().toString().equals("客户名")) {
                        stringTypeName = "customer_name";
                    } else {
                        stringTypeName = App.getInstance().getClientFiledTypeName();
                    }
                }
                setPopTypeSearchSeaAndAt();
                break;
            //搜索按钮
            case R.id.relative_client_list_search:
                // The new dialog is passed explicitly to the shared-list refresh calls below, and
                // the own-customer callbacks dismiss the one in the dialog field.
                dialog = showLoadingDialog(getActivity());
                uid = PreferencesUtil.getString("department_id", "");
                type = PreferencesUtil.getInt("department_type", 2);
                setTextShowData();


                // Own-customer mode. The list is cleared first because getClientList appends. The
                // label "部门" means no department has been picked, so type 2 and an empty uid are
                // sent instead of the stored pair.
                if (!isSeaClient) {
                    clientResourceList.clear();
                    if (textViewClientLeft.getText().toString().equals("部门")) {
                        getClientList(strSearch, 2, "", strSorts, 1, pagesize, typeLevel, stringTypeName);
                    } else {
                        getClientList(strSearch, type, uid, strSorts, 1, pagesize, typeLevel, stringTypeName);
                    }
                } else {
                    // Shared-list mode. The mode label selects the endpoint: both public-pool
                    // wordings go to the discard list and the @ label goes to the @ list.
                    if (textViewClientListSea.getText().toString().equals("获取客户") || textViewClientListSea.getText().toString().equals("公海客户")) {
                        getSeaClientListRefresh(strSearch, strSorts, 1, pagesize, typeLevel, stringTypeName, dialog);
                    } else {
                        if (textViewClientListSea.getText().toString().equals("@过来的客户")) {
                            getAtClientDataRefresh(1, pagesize, dialog);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * The department control switches back to own-customer mode. It binds a new own-customer
     * adapter over the emptied list, reloads page 1 with the current filters, and opens the
     * department tree in filter mode (type 0). The reload and the popup start together; picking a
     * node later starts another reload.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_client_department:
                isSeaClient = false;
                pageindex = 1;
                if (StringUtil.isEmpty(editTextTitleSearchClientList.getText().toString())) {
                    strSearch = "";
                } else {
                    strSearch = editTextTitleSearchClientList.getText().toString();
                }
                if (StringUtil.isEmpty(textViewClientListTypeLevel.getText().toString()) | textViewClientListTypeLevel.getText().toString().equals("请选择")) {
                    typeLevel = "";
                } else {
                    typeLevel = textViewClientListTypeLevel.getText().toString();
                }
                if (StringUtil.isEmpty(textViewClientListType.getText().toString()) | textViewClientListType.getText().toString().equals("请选择")) {
                    stringTypeName = "";

                } else {
                    if (textViewClientListType.getText().toString().equals("客户名")) {
                        stringTypeName = "customer_name";
                    } else {
                        stringTypeName = App.getInstance().getClientFiledTypeName();
                    }
                }
                strSorts = textViewClientLeftSort.getText().toString();
                if (strSorts.equals("排序")) {
                    strSorts = "";
                }
                // Clearing and rebinding here replaces any shared-list adapter at once, so the own
                // list shows empty until the response arrives.
                clientResourceList.clear();
                setListViewData();

                // The raw edit text and sort label are captured again and handed to the tree
                // popup, so that a node pick reuses them.
                String searchValue = editTextTitleSearchClientList.getText().toString();
                String sortFirst = textViewClientLeftSort.getText().toString();
                if (sortFirst.equals("排序")) {
                    sortFirst = "";
                }
                if (textViewClientLeft.getText().toString().equals("部门")) {
                    clientResourceList.clear();
                    getClientList(searchValue, 2, "", sortFirst, 1, pagesize, typeLevel, stringTypeName);
                } else {
                    clientResourceList.clear();
                    getClientList(searchValue, PreferencesUtil.getInt("department_type", 2), PreferencesUtil.getString("department_id", ""), sortFirst, 1, pagesize, typeLevel, stringTypeName);
                }
                showDepartMentPop(searchValue, sortFirst, stringTypeName, 0, "", "");
                break;
            // The sort control reads the stored department and the filters, then opens the sort
            // popup with them captured in its click handler.
            case R.id.relative_client_sort:
                String idSort = PreferencesUtil.getString("department_id", "");
                int typeSort = PreferencesUtil.getInt("department_type", 2);

                if (StringUtil.isEmpty(editTextTitleSearchClientList.getText().toString())) {
                    strSearch = "";
                } else {
                    strSearch = editTextTitleSearchClientList.getText().toString();
                }
                if (StringUtil.isEmpty(textViewClientListTypeLevel.getText().toString()) | textViewClientListTypeLevel.getText().toString().equals("请选择")) {
                    typeLevel = "";
                } else {
                    typeLevel = textViewClientListTypeLevel.getText().toString();
                }
                if (StringUtil.isEmpty(textViewClientListType.getText().toString()) | textViewClientListType.getText().toString().equals("请选择")) {
                    stringTypeName = "";

                } else {
                    if (textViewClientListType.getText().toString().equals("客户名")) {
                        stringTypeName = "customer_name";
                    } else {
                        stringTypeName = App.getInstance().getClientFiledTypeName();
                    }
                }
                showSortPop(typeSort, idSort, stringTypeName);
                break;
            default:
                break;
        }
    }


    private ListView listViewSearchType;

    /**
     * Toggles the sort popup under the sort bar. Picking an item writes its label onto the sort
     * button, so later setTextShowData calls keep that sort. It then reloads page 1 of the active
     * mode with the label text sent as the sort value.
     */
    public void showSortPop(final int typeSort, final String strUidSort, final String stringFileName) {
        if (sortPopupWindow == null || !sortPopupWindow.isShowing()) {
            viewSort = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menulist_sort, null);
            listViewSort = (ListView) viewSort.findViewById(R.id.menulist_sort);
            CommonAdapter<String> commonAdapter = new CommonAdapter<String>(getActivity(), stringListRight, R.layout.item_pop_list_sort) {
                @Override
                public void setViewData(ViewHolder viewHolder, String item, int position) {
                    viewHolder.setText(item, R.id.menuitem_sort);
                }
            };
            listViewSort.setAdapter(commonAdapter);
            commonAdapter.notifyDataSetChanged();
            listViewSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The label is written even when offline, so the next successful request still
                    // uses the new sort.
                    textViewClientLeftSort.setText(stringListRight.get(position));
                    if (sortPopupWindow != null && sortPopupWindow.isShowing()) {
                        sortPopupWindow.dismiss();
                        backgroundAlpha(1f);
                    }
                    if (!NetUtil.isConnected(getActivity())) {
                        App.showToast("网络开小差了，请检查网络状况！");
                        return;
                    }
                    // Own-customer mode uses the department pair captured when the popup opened,
                    // unless the label still reads "部门".
                    if (!isSeaClient) {
                        clientResourceList.clear();
                        if (textViewClientLeft.getText().toString().equals("部门")) {
                            getClientList(strSearch, 2, "", stringListRight.get(position), 1, pagesize, typeLevel, stringFileName);
                        } else {
                            getClientList(strSearch, typeSort, strUidSort, stringListRight.get(position), 1, pagesize, typeLevel, stringFileName);
                        }
                    } else {
                        if (textViewClientListSea.getText().toString().equals("获取客户") || textViewClientListSea.getText().toString().equals("公海客户")) {
                            getSeaClientListRefresh(strSearch, textViewClientLeftSort.getText().toString(), 1, pagesize, typeLevel, stringTypeName, dialog);
                        } else {
                            if (textViewClientListSea.getText().toString().equals("@过来的客户")) {
                                getAtClientDataRefresh(1, pagesize, dialog);
                            }
                        }
                    }
                }
            });
            sortPopupWindow = new SFPopupWindow(getActivity());
            sortPopupWindow.setContentView(viewSort);
            // Integer arithmetic gives a third of the screen height: 1920 pixels gives 640 and
            // 1000 gives 333.
            int popupHeight = getResources().getDisplayMetrics().heightPixels * 1 / 3;
            sortPopupWindow.setHeight(popupHeight);
            sortPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            sortPopupWindow.setAnimationStyle(R.style.PopupAnimation);
            sortPopupWindow.update();
            sortPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            sortPopupWindow.setOnDismissListener(new poponDismissListener());
            backgroundAlpha(0.6f);
            sortPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            sortPopupWindow.setTouchable(true);
            sortPopupWindow.setOutsideTouchable(true);
            sortPopupWindow.setFocusable(true);
            sortPopupWindow.showAsDropDown(relativeLayoutSort, 0, 0);
            //点击弹框外部时关闭
            sortPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        sortPopupWindow.dismiss();
                        backgroundAlpha(1f);
                        return true;
                    }
                    return false;
                }
            });
        } else {
            sortPopupWindow.dismiss();
            backgroundAlpha(1f);
        }
    }

    /**
     * Dismiss listener shared by the sort and department popups. It restores window brightness
     * however the popup is closed.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }


    /**
     * Toggles the department tree popup. With type 0, a tap filters the own-customer list by the
     * tapped node and saves that node's type and id in preferences, which later refresh, load-more
     * and search requests read. With type 1, a tap transfers the customer given by chooseId and
     * chooseName to the tapped node. Nodes of type 1 are refused.
     */
    public void showDepartMentPop(final String searchSort, final String strSort, final String stringFileName, final int type, final String chooseId, final String chooseName) {
        if (clientPopupWindow == null || !clientPopupWindow.isShowing()) {
            viewList = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menulist, null);
            mTree = (ListView) viewList.findViewById(R.id.menulist);
            // setMenuList and setMenuListRefresh clear data before their request returns. While a
            // request is pending, mLinkedList keeps the previous sorted nodes and the popup shows
            // those.
            if (!data.isEmpty()) {
                mLinkedList.clear();
                mLinkedList.addAll(NodeHelper.sortNodes(data));
            }
            mAdapter = new NodeTreeAdapter(getActivity(), mLinkedList);
            mTree.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (clientPopupWindow != null && clientPopupWindow.isShowing()) {
                        clientPopupWindow.dismiss();
                        backgroundAlpha(1f);
                    }
                    if (type == 0) {
                        // Saved before the request, so later refreshes, searches and load-mores
                        // use this department, since textViewClientLeft no longer reads "部门".
                        PreferencesUtil.putInt("department_type", mLinkedList.get(position).getType());
                        PreferencesUtil.putString("department_id", (String) mLinkedList.get(position).get_id());
                        textViewClientLeft.setText(mLinkedList.get(position).get_label());
                        // The count label shows the tapped node's total, for example " (35)" for a
                        // node with 35 customers.
                        textViewClientMiddleTotalNumber.setText(" (" + mLinkedList.get(position).getTotalNumber() + ")");
                        clientResourceList.clear();
                        getClientList(searchSort, mLinkedList.get(position).getType(), (String) mLinkedList.get(position).get_id(), strSort, 1, pagesize, typeLevel, stringFileName);
                    } else if (type == 1) {
                        // A node of type 1 cannot receive a customer, so the tap only toasts and
                        // the popup is already closed.
                        if (mLinkedList.get(position).getType() == 1) {
                            App.showToast("不可转移到部门");
                            return;
                        } else {
                            departmentType = mLinkedList.get(position).getType();
                            parentId = (String) mLinkedList.get(position).get_parentId();
                            salesId = mLinkedList.get(position).get_id() + "";
                            String salsName = mLinkedList.get(position).get_label();
                            // Ids are compared as strings. A parent id "12" matches the node whose
                            // get_id() + "" is "12". If several nodes match, the last one wins. If
                            // none match, the field keeps the name from an earlier pick, which is
                            // null the first time.
                            for (int i = 0; i < mLinkedList.size(); i++) {
                                if (parentId.equals(mLinkedList.get(i).get_id() + "")) {
                                    parentDepartMentName = mLinkedList.get(i).get_label();
                                }
                            }
                            transLateCustomer(parentDepartMentName, salesId, salsName, chooseId, chooseName);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
            clientPopupWindow = new SFPopupWindow(getActivity());
            clientPopupWindow.setContentView(viewList);
            clientPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            clientPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            clientPopupWindow.setAnimationStyle(R.style.PopupAnimation);
            clientPopupWindow.update();
            clientPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            clientPopupWindow.setOnDismissListener(new poponDismissListener());
            backgroundAlpha(0.6f);
            clientPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            clientPopupWindow.setTouchable(true);
            clientPopupWindow.setOutsideTouchable(true);
            clientPopupWindow.setFocusable(true);
            clientPopupWindow.showAsDropDown(linearClientDepartment, 0, 0);
            //点击弹框外部时关闭
            clientPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        clientPopupWindow.dismiss();
                        backgroundAlpha(1f);
                        return true;
                    }
                    return false;
                }
            });
        } else {
            clientPopupWindow.dismiss();
            backgroundAlpha(1f);
        }
    }

    /**
     * Sends the move request for one customer to the chosen salesperson. The parameter userName
     * hides the field, so this.userName is the login name and the bare userName is the target's
     * name. On success it closes the tree popup and requests the department nodes again. The
     * customer list itself is not reloaded here. Errors toast the exception text.
     */
    public void transLateCustomer(String departmentName, String userId, String userName, String customerId, String customerName) {
        GetMoveCustomApi getMoveCustomApi = new GetMoveCustomApi(new HttpOnNextListener<GetMoveCustomEntity>() {
            @Override
            public void onNext(GetMoveCustomEntity getMoveCustomEntity) throws JSONException {
                if (getMoveCustomEntity.getSuccess() == 1) {
                    App.showToast("转移成功");
                    if (clientPopupWindow != null && clientPopupWindow.isShowing()) {
                        clientPopupWindow.dismiss();
                        backgroundAlpha(1f);
                    }
                    setMenuListRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.toString());
            }
        }, this);
        getMoveCustomApi.setName(this.userName);
        getMoveCustomApi.setSign(sign);
        getMoveCustomApi.setCustomid(customerId);
        getMoveCustomApi.setDeptname(departmentName);
        getMoveCustomApi.setSaleid(userId);
        getMoveCustomApi.setSalename(userName);
        getMoveCustomApi.setNames(customerName);
        HttpManager.getInstance().doHttpDealFragment(getMoveCustomApi);
    }

    /**
     * Hands the add action to the add-popup presenter built in initData, so it must not be called
     * before initData.
     */
    public void addClick() {
        addPopWindowPresent.addPress();
    }


    /**
     * Hands refreshViewClient to the base paging helper. setPullData and setPullDataMore below
     * override the base hooks for pull-down and pull-up.
     */
    public void setListRefresh() {
        setDataRefershPageMore(refreshViewClient);
    }

    @Override
    public void setPullData() {
        super.setPullData();
        dialog = showLoadingDialog(getActivity());

        setTextShowData();

        if (!isSeaClient) {
            if (textViewClientLeft.getText().toString().equals("部门")) {
                clientResourceList.clear();
                getClientList(strSearch, 2, "", strSorts, 1, pagesize, typeLevel, stringTypeName);
            } else {
                clientResourceList.clear();
                getClientList(strSearch, PreferencesUtil.getInt("department_type", 2), PreferencesUtil.getString("department_id", ""), strSorts, 1, pagesize, typeLevel, stringTypeName);
            }
        } else {
            if (textViewClientListSea.getText().toString().equals("获取客户") || textViewClientListSea.getText().toString().equals("公海客户")) {
                getSeaClientListRefresh(strSearch, strSorts, 1, pagesize, typeLevel, stringTypeName, dialog);
            } else {
                if (textViewClientListSea.getText().toString().equals("@过来的客户")) {
                    getAtClientDataRefresh(1, pagesize, dialog);
                }
            }
        }
        pageindex = 1;
    }

    @Override
    public void setPullDataMore(XRefreshView refreshView) {
        super.setPullDataMore(refreshView);
        dialog = showLoadingDialog(getActivity());
        pageindex++;
        LogUtils.d("此时 上拉加载page值为", pageindex + "");
        setTextShowData();
        if (!isSeaClient) {
            if (textViewClientLeft.getText().toString().equals("部门")) {
                loadMoreGetClientList(strSearch, 2, "", strSorts, pageindex, pagesize, typeLevel, stringTypeName);
            } else {
                loadMoreGetClientList(strSearch, PreferencesUtil.getInt("department_type", 2), PreferencesUtil.getString("department_id", ""), strSorts, pageindex, pagesize, typeLevel, stringTypeName);
            }
        } else {
            if (textViewClientListSea.getText().toString().equals("获取客户") || textViewClientListSea.getText().toString().equals("公海客户")) {
                loadMoreGetSeaList(strSearch, strSorts, pageindex, pagesize, typeLevel, stringTypeName, dialog);
            } else {
                if (textViewClientListSea.getText().toString().equals("@过来的客户")) {
                    getAtClientDataLoadMore(pageindex, pagesize, dialog);
                }
            }
        }
    }

    //    调用接口获取部门列表
    public void setMenuList() {
        // Fetches the department tree nodes into data. Each entry becomes a Dept with its parent
        // id turned into text; sex is copied only when present. A response whose success is not 1
        // leaves data empty, because it was cleared before the request.
        data.clear();
        GetUserDepartmentApi getUserDepartmentApi = new GetUserDepartmentApi(new HttpOnNextListener<GetUserDepartmentEntity>() {
            @Override
            public void onNext(GetUserDepartmentEntity getUserDepartmentEntity) {
                if (getUserDepartmentEntity.getSuccess() != 1) {
                    return;
                } else {
                    for (int i = 0; i < getUserDepartmentEntity.getResult().size(); i++) {
                        Dept dept = new Dept(getUserDepartmentEntity.getResult().get(i).getId(), getUserDepartmentEntity.getResult().get(i).getParentId() + "", getUserDepartmentEntity.getResult().get(i).getName(), getUserDepartmentEntity.getResult().get(i).getTotal());
                        if (getUserDepartmentEntity.getResult().get(i).getSex() != null) {
                            dept.setSex(getUserDepartmentEntity.getResult().get(i).getSex());
                        }
                        dept.setType(getUserDepartmentEntity.getResult().get(i).getType());
                        data.add(dept);
                        // Each pass of the loop writes the first entry's total, for example
                        // "(120)", so the label ends up showing the first node's count.
                        textViewClientMiddleTotalNumber.setText("(" + getUserDepartmentEntity.getResult().get(0).getTotal() + ")");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, this);
        getUserDepartmentApi.setStringName(userName);
        getUserDepartmentApi.setStringSign(sign);
        HttpManager.getInstance().doHttpDealFragment(getUserDepartmentApi);
    }

    public void setMenuListRefresh() {
        data.clear();
        // Same request as setMenuList, except that it leaves the count label alone, so a transfer
        // doesn't reset it to the first node's total.
        GetUserDepartmentApi getUserDepartmentApi = new GetUserDepartmentApi(new HttpOnNextListener<GetUserDepartmentEntity>() {
            @Override
            public void onNext(GetUserDepartmentEntity getUserDepartmentEntity) {
                if (getUserDepartmentEntity.getSuccess() != 1) {
                    return;
                } else {
                    for (int i = 0; i < getUserDepartmentEntity.getResult().size(); i++) {
                        Dept dept = new Dept(getUserDepartmentEntity.getResult().get(i).getId(), getUserDepartmentEntity.getResult().get(i).getParentId() + "", getUserDepartmentEntity.getResult().get(i).getName(), getUserDepartmentEntity.getResult().get(i).getTotal());
                        if (getUserDepartmentEntity.getResult().get(i).getSex() != null) {
                            dept.setSex(getUserDepartmentEntity.getResult().get(i).getSex());
                        }
                        dept.setType(getUserDepartmentEntity.getResult().get(i).getType());
                        data.add(dept);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, this);
        getUserDepartmentApi.setStringName(userName);
        getUserDepartmentApi.setStringSign(sign);
        HttpManager.getInstance().doHttpDealFragment(getUserDepartmentApi);
    }

    XRefreshView refreshViewClient;
    /**
     * The two right-hand count labels are declared here but are not read or written by any method
     * in this file.
     */
    TextView textViewClientTotalNumberRight;
    TextView textViewClientTotalNumberRightSort;

    /**
     * clientMyRecyclerAdapter backs own-customer mode and is refreshed by message 0. commonAdapter
     * backs shared-list mode and is refreshed by message 124. Each is replaced with a new instance
     * whenever setListViewData or setSeaListViewData runs.
     */
    private ClientMyAdapter clientMyRecyclerAdapter;
    private CommonAdapter<ClientResource> commonAdapter;

    /**
     * Items per page for every list request in this class.
     */
    private static final int pagesize = 20;


    /**
     * Appends the next page of own customers to clientResourceList, notifies the adapter through
     * message 0, and ends the pull-up animation. Unlike getClientList, it shows the server message
     * on failure and toasts that no more data exists when the page is empty.
     */
    public void loadMoreGetClientList(final String valueSearch, final int typeValue, String uid, final String typeSort, int pageIndex, int pageSize, final String typeLevelTwo, final String typeNameString) {
        GetClientListApi getClientListApi = new GetClientListApi(new HttpOnNextListener<ClientListEntity>() {
            @Override
            public void onNext(ClientListEntity clientListEntity) {
                dialog.dismiss();
                if (clientListEntity.getSuccess() != 1) {
                    App.showToast(clientListEntity.getMsg());
                    return;
                }
                if (clientListEntity.getResult().size() != 0) {
                    for (int i = 0; i < clientListEntity.getResult().size(); i++) {
                        ClientListEntity.ResultBean resultBean = clientListEntity.getResult().get(i);
                        ClientResource client = new ClientResource();
                        // The value is joined with "" before the check, so a null reaches
                        // StringUtil.isNull as text. When that check reports it as null, the flag
                        // is stored as "0", letting row code compare it with equals.
                        if (StringUtil.isNull(resultBean.getIsTrackidRecord() + "")) {
                            client.setIsTrackidRecord("0");
                        } else {
                            client.setIsTrackidRecord(resultBean.getIsTrackidRecord());
                        }
                        client.setAttention(resultBean.getAttention());
                        client.setName(resultBean.getCustomer_name());
                        client.setNumber(resultBean.getPhone());
                        client.setSex(resultBean.getSex());
                        client.setClientId(resultBean.getId());
                        client.setDiscountNumber(resultBean.getDiscount());
                        client.setMemberColor(resultBean.getMember_color());
                        client.setClientAddress(resultBean.getCompany_address());
                        client.setPhoto_url(resultBean.getPhoto());
                        clientResourceList.add(client);
                    }
                } else {
                    App.showToast("已无更多数据");
                }
                // The list is filled inside the callback and the adapter is notified through the
                // handler queue. Message 0 touches only clientMyRecyclerAdapter.
                Message message = new Message();
                message.what = 0;
                message.obj = clientResourceList;
                handler.sendMessage(message);
                refreshViewClient.stopLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                dialog.dismiss();
                refreshViewClient.stopLoadMore();
            }
        }, this);
        getClientListApi.setLoginName(userName);
        getClientListApi.setSign(sign);
        getClientListApi.setType(typeValue);
        getClientListApi.setUid(uid);
        getClientListApi.setSorts(typeSort);
        getClientListApi.setFiledName(typeNameString);
        getClientListApi.setNexus(typeLevelTwo);
        getClientListApi.setValue(valueSearch);
        getClientListApi.setPageIndex(pageIndex);
        getClientListApi.setPageSize(pageSize);
        HttpManager.getInstance().doHttpDealFragment(getClientListApi);
    }

    /**
     * Requests one page of own customers and appends it to clientResourceList. Callers clear the
     * list first when they want a fresh result. It never rebinds listView, so the own-customer
     * adapter must already be bound for the result to show.
     */
    public void getClientList(final String valueSearch, final int typeValue, String uid, final String typeSort, int pageIndex, int pageSize, final String typeLevelTwo, final String typeNameString) {
        GetClientListApi getClientListApi = new GetClientListApi(new HttpOnNextListener<ClientListEntity>() {
            @Override
            public void onNext(ClientListEntity clientListEntity) {
                dialog.dismiss();
                // Failure returns silently after closing the dialog, and the list keeps whatever
                // the caller left in it.
                if (clientListEntity.getSuccess() != 1) {
                    return;
                }
                if (clientListEntity.getResult().size() != 0) {
                    for (int i = 0; i < clientListEntity.getResult().size(); i++) {
                        ClientListEntity.ResultBean resultBean = clientListEntity.getResult().get(i);
                        ClientResource client = new ClientResource();
                        if (StringUtil.isNull(resultBean.getIsTrackidRecord() + "")) {
                            client.setIsTrackidRecord("0");
                        } else {
                            client.setIsTrackidRecord(resultBean.getIsTrackidRecord());
                        }
                        client.setAttention(resultBean.getAttention());
                        client.setName(resultBean.getCustomer_name());
                        client.setNumber(resultBean.getPhone());
                        client.setSex(resultBean.getSex());
                        client.setClientId(resultBean.getId());
                        client.setDiscountNumber(resultBean.getDiscount());
                        client.setMemberColor(resultBean.getMember_color());
                        client.setClientAddress(resultBean.getCompany_address());
                        client.setPhoto_url(resultBean.getPhoto());
                        clientResourceList.add(client);
                    }
                } else {
                    App.showToast("暂无数据");
                }
                Message message = new Message();
                message.what = 0;
                message.obj = clientResourceList;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                dialog.dismiss();
            }
        }, this);
        getClientListApi.setLoginName(userName);
        getClientListApi.setSign(sign);
        getClientListApi.setType(typeValue);
        getClientListApi.setFiledName(typeNameString);
        getClientListApi.setNexus(typeLevelTwo);
        getClientListApi.setValue(valueSearch);
        getClientListApi.setUid(uid);
        getClientListApi.setSorts(typeSort);
        getClientListApi.setPageIndex(pageIndex);
        getClientListApi.setPageSize(pageSize);
        HttpManager.getInstance().doHttpDealFragment(getClientListApi);
    }

    /**
     * Created in initView. Callbacks post results to it instead of touching the adapters
     * themselves.
     */
    private MyHandler handler;

    /**
     * Loads the first own-customer page at startup or after the network returns. The list is
     * cleared inside the callback and only on success, so a failed response keeps the rows already
     * shown. setListViewData then builds and binds a new adapter, which also moves listView out of
     * shared-list mode's adapter.
     */
    public void getClientListFirst(final String valueSearch, final int typeValue, String uid, final String typeSort, int pageIndex, int pageSize, final String typeLevelTwo, final String typeNameString) {
        GetClientListApi getClientListApi = new GetClientListApi(new HttpOnNextListener<ClientListEntity>() {
            @Override
            public void onNext(ClientListEntity clientListEntity) {
                dialog.dismiss();
                if (clientListEntity.getSuccess() != 1) {
                    return;
                }
                clientResourceList.clear();
                if (clientListEntity.getResult().size() != 0) {
                    for (int i = 0; i < clientListEntity.getResult().size(); i++) {
                        ClientListEntity.ResultBean resultBean = clientListEntity.getResult().get(i);
                        ClientResource client = new ClientResource();
                        if (StringUtil.isNull(resultBean.getIsTrackidRecord() + "")) {
                            client.setIsTrackidRecord("0");
                        } else {
                            client.setIsTrackidRecord(resultBean.getIsTrackidRecord());
                        }
                        client.setAttention(resultBean.getAttention());
                        client.setName(resultBean.getCustomer_name());
                        client.setNumber(resultBean.getPhone());
                        client.setSex(resultBean.getSex());
                        client.setClientId(resultBean.getId());
                        client.setDiscountNumber(resultBean.getDiscount());
                        client.setMemberColor(resultBean.getMember_color());
                        client.setClientAddress(resultBean.getCompany_address());
                        client.setPhoto_url(resultBean.getPhoto());
                        clientResourceList.add(client);
                    }
                } else {
                    App.showToast("暂无数据");
                }
                setListViewData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
                dialog.dismiss();
            }
        }, this);
        getClientListApi.setLoginName(userName);
        getClientListApi.setSign(sign);
        getClientListApi.setType(typeValue);
        getClientListApi.setFiledName(typeNameString);
        getClientListApi.setNexus(typeLevelTwo);
        getClientListApi.setValue(valueSearch);
        getClientListApi.setUid(uid);
        getClientListApi.setSorts(typeSort);
        getClientListApi.setPageIndex(pageIndex);
        getClientListApi.setPageSize(pageSize);
        HttpManager.getInstance().doHttpDealFragment(getClientListApi);
    }

    /**
     * Creates a new ClientMyAdapter over clientResourceList and binds it, replacing any
     * shared-list adapter. Later appends to the same list reach it through message 0.
     */
    public void setListViewData() {
        clientMyRecyclerAdapter = new ClientMyAdapter(context, clientResourceList, thisFragment, linearClientDepartment);
        listView.setAdapter(clientMyRecyclerAdapter);
        clientMyRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each request code has its own case. A denial shows setPerssionFragment with the feature
        // name. Granted camera or storage permission is only logged. Granted contacts permission
        // opens PhoneListActivity at once and closes popupWindow if it is open.
        switch (requestCode) {
            case TAKE_PHOTO_PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LogUtils.d("2222", "已开启权限 拍照");
                } else {
                    setPerssionFragment("拍照");
                }
                break;
            case WRITE_SDCARD_PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LogUtils.d("2222", "已开启权限 读写");
                } else {
                    setPerssionFragment("读写");
                }
                break;
            case WRITE_PHONE_LIST_PERMISSION_REQUEST_CODE:
                // Only this case checks grantResults for null; the other two test its length
                // directly.
                if (grantResults != null && grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(getActivity(), PhoneListActivity.class));
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        backgroundAlpha(1f);
                    }
                } else {
                    setPerssionFragment("读取联系人");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO_REQUEST_CODE:
                    // photoUri was set by startCamera, because the camera writes to that Uri
                    // instead of returning the image in the Intent.
                    cropPhoto(photoUri);
                    break;
                case CHOICE_FROM_ALBUM_REQUEST_CODE:
                    // The picker returns the chosen image's Uri as the Intent data.
                    Uri uri = data.getData();
                    cropPhoto(uri);
                    break;
                case CROP_PHOTO_REQUEST_CODE:
                    // cropPhoto set photoOutputUri before launching the cropper, and its path
                    // locates the saved crop.
                    File file = new File(photoOutputUri.getPath());
                    if (file.exists()) {
                        BitmapFactory.decodeFile(photoOutputUri.getPath());
                        sendPhotoHead(file);
                    } else {
                        App.showToast("找不到指定照片");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void startCamera() {
        File outputImage = new File(context.getExternalCacheDir(),
                "nameCard.jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            photoUri = FileProvider.getUriForFile(context,
                    "com.zenmevia.servicemoneynew.fileprovider", outputImage);
        } else {
            photoUri = Uri.fromFile(outputImage);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
    }

    /**
     * Opens any app that can pick an image. Its result Uri is passed to cropPhoto.
     */
    public void choiceFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, CHOICE_FROM_ALBUM_REQUEST_CODE);
    }

    /**
     * Launches the system crop action on the image with temporary read permission and asks it to
     * write the crop to a timestamped file under /sdcard. The same Uri is kept in photoOutputUri
     * for onActivityResult. A media-scanner broadcast for that Uri is sent before the crop starts.
     */
    public void cropPhoto(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.putExtra("scale", true);
        //裁剪图片保存路径
        String photoFileName = getPhotoFileName();
        photoOutputUri = Uri.parse("file:////sdcard/" + photoFileName);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
        photoOutputUri = Uri.parse("file:////sdcard/" + photoFileName);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
        Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        photoOutputUri = Uri.parse("file:////sdcard/" + photoFileName);
        intentBc.setData(photoOutputUri);
        context.sendBroadcast(intentBc);
        startActivityForResult(intent, CROP_PHOTO_REQUEST_CODE);
    }

    /**
     * Builds names of the form IMG_yyyyMMdd_HHmmss.jpg from the current time, with IMG quoted as
     * literal text. Two crops within the same second get the same name.
     */
    public static String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    /**
     * Uploads the cropped card image through HttpManagerPhoto with signPhoto. On success, the
     * result turned into text names the stored image and goes straight to sendNameCardDetail. On
     * failure, the server message is shown and the chain stops.
     */
    public void sendPhotoHead(File file) {
        GetUploadHeadImageApi sendHeadImageApi = new GetUploadHeadImageApi(new HttpOnNextListener<GetUploadHeadImageEntity>() {
            @Override
            public void onNext(GetUploadHeadImageEntity sendHeadImageEntity) {
                if (sendHeadImageEntity.getSuccess() != 1) {
                    App.showToast(sendHeadImageEntity.getMsg());
                    return;
                }
                photoName = sendHeadImageEntity.getResult() + "";
                sendNameCardDetail(photoName);
            }
        }, thisFragment);
        sendHeadImageApi.setUsername(userName);
        sendHeadImageApi.setStringSign(signPhoto);
        sendHeadImageApi.setFile(file);
        HttpManagerPhoto.getInstance().doHttpDealFragment(sendHeadImageApi);
    }

    /**
     * Asks the recognition endpoint to read the uploaded card. The result is a JSON string: when
     * its code is "0", the first entry of name, telephone, organization and origin_address fills
     * the add-contact popup. The name is family_name followed by given_name. A missing key or an
     * empty array throws JSONException, which is reported as a failed scan, the same as a non-zero
     * code.
     */
    public void sendNameCardDetail(String photoName) {
        TencentYouTuApi tencentYouTuApi = new TencentYouTuApi(new HttpOnNextListener<TencentYouTuEntity>() {
            @Override
            public void onNext(TencentYouTuEntity tencentYouTuEntity) {
                if (tencentYouTuEntity.getSuccess() != 1) {
                    App.showToast(tencentYouTuEntity.getMsg());
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(tencentYouTuEntity.getResult());
                    String code = jsonObject.getString("code");
                    if (code.equals("0")) {
                        JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = jsonObject2.getJSONArray("name");
                        JSONArray jsonArray2 = jsonObject2.getJSONArray("telephone");
                        JSONArray jsonArray3 = jsonObject2.getJSONArray("organization");
                        JSONArray jsonArray4 = jsonObject2.getJSONArray("origin_address");
                        String stringName = jsonArray.getJSONObject(0).getJSONObject("item").getString("family_name") + jsonArray.getJSONObject(0).getJSONObject("item").getString("given_name");
                        String number = jsonArray2.getJSONObject(0).getJSONObject("item").getString("number");
                        String department = jsonArray3.getJSONObject(0).getJSONObject("item").getString("name");
                        // Unlike the other three arrays, the origin_address entry's item is a
                        // plain string, not an object.
                        String adress = jsonArray4.getJSONObject(0).getString("item");

                        cardNamePresent.setRelationPop(stringName, number, department, adress);
                    } else {
                        App.showToast("扫描失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    App.showToast("扫描失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors are only printed to standard output; no toast is shown.
                System.out.println("------>" + e.toString());
            }
        }, thisFragment);
        tencentYouTuApi.setUsername(userName);
        tencentYouTuApi.setSign(signPhoto);
        tencentYouTuApi.setImgUrl(photoName);
        HttpManager.getInstance().doHttpDealFragment(tencentYouTuApi);
    }

    //-----------------------------------------公海客户---------------------------
    private boolean isSeaClient = false;


    /**
     * Loads public-pool customers into the shared list and binds a new commonAdapter through
     * setSeaListViewData, which is how listView enters shared-list mode. The list is cleared only
     * for page 1 and only on success. This variant takes no dialog, unlike the refresh and
     * load-more variants.
     */
    public void getSeaClientListFirst(final String valueSearch, final String typeSort, final int pageIndex, final int pageSize, final String typeLevelTwo, final String typeNameString) {
        GetDiscardListApi getClientListApi = new GetDiscardListApi(new HttpOnNextListener<ClientListEntity>() {
            @Override
            public void onNext(ClientListEntity clientListEntity) {
                if (clientListEntity.getSuccess() != 1) {
                    App.showToast(clientListEntity.getMsg());
                    return;
                }
                if (pageIndex == 1) {
                    clientResourceListSea.clear();
                }
                if (clientListEntity.getResult().size() != 0) {
                    for (int i = 0; i < clientListEntity.getResult().size(); i++) {
                        ClientListEntity.ResultBean resultBean = clientListEntity.getResult().get(i);
                        ClientResource client = new ClientResource();
                        if (StringUtil.isNull(resultBean.getIsTrackidRecord() + "")) {
                            client.setIsTrackidRecord("0");
                        } else {
                            client.setIsTrackidRecord(resultBean.getIsTrackidRecord());
                        }

                        // Attention is not copied on the shared-list paths; the shared row layout
                        // hides the attention action anyway.
                        client.setName(resultBean.getCustomer_name());
                        client.setNumber(resultBean.getPhone());
                        client.setSex(resultBean.getSex());
                        client.setClientId(resultBean.getId());
                        client.setDiscountNumber(resultBean.getDiscount());
                        client.setMemberColor(resultBean.getMember_color());
                        client.setClientAddress(resultBean.getCompany_address());
                        client.setPhoto_url(resultBean.getPhoto());
                        clientResourceListSea.add(client);
                    }
                } else {
                    App.showToast("暂无数据");
                }
                setSeaListViewData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, thisFragment);
        getClientListApi.setLoginName(userName);
        getClientListApi.setSign(sign);
        getClientListApi.setFiledName(typeNameString);
        getClientListApi.setNexus(typeLevelTwo);
        getClientListApi.setValue(valueSearch);
        getClientListApi.setSorts(typeSort);
        getClientListApi.setPageIndex(pageIndex);
        getClientListApi.setPageSize(pageSize);
        HttpManager.getInstance().doHttpDealFragment(getClientListApi);
    }

    /**
     * Replaces the shared list with page 1 from the public pool and pushes it to commonAdapter
     * through message 124. It does not rebind listView, so the shared adapter must already be
     * bound, as it is after the mode popup.
     */
    public void getSeaClientListRefresh(final String valueSearch, final String typeSort, final int pageIndex, final int pageSize, final String typeLevelTwo, final String typeNameString, final Dialog dialog) {
        GetDiscardListApi getClientListApi = new GetDiscardListApi(new HttpOnNextListener<ClientListEntity>() {
            @Override
            public void onNext(ClientListEntity clientListEntity) {
                dialog.dismiss();
                if (clientListEntity.getSuccess() != 1) {
                    App.showToast(clientListEntity.getMsg());
                    return;
                }
                clientResourceListSea.clear();
                if (clientListEntity.getResult().size() != 0) {
                    for (int i = 0; i < clientListEntity.getResult().size(); i++) {
                        ClientListEntity.ResultBean resultBean = clientListEntity.getResult().get(i);
                        ClientResource client = new ClientResource();
                        if (StringUtil.isNull(resultBean.getIsTrackidRecord() + "")) {
                            client.setIsTrackidRecord("0");
                        } else {
                            client.setIsTrackidRecord(resultBean.getIsTrackidRecord());
                        }
                        client.setName(resultBean.getCustomer_name());
                        client.setNumber(resultBean.getPhone());
                        client.setSex(resultBean.getSex());
                        client.setClientId(resultBean.getId());
                        client.setDiscountNumber(resultBean.getDiscount());
                        client.setMemberColor(resultBean.getMember_color());
                        client.setClientAddress(resultBean.getCompany_address());
                        client.setPhoto_url(resultBean.getPhoto());
                        clientResourceListSea.add(client);
                    }
                } else {
                    App.showToast("暂无数据");
                }
                Message message = new Message();
                message.what = 124;
                message.obj = clientResourceListSea;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }
        }, thisFragment);
        getClientListApi.setLoginName(userName);
        getClientListApi.setSign(sign);
        getClientListApi.setFiledName(typeNameString);
        getClientListApi.setNexus(typeLevelTwo);
        getClientListApi.setValue(valueSearch);
        getClientListApi.setSorts(typeSort);
        getClientListApi.setPageIndex(pageIndex);
        getClientListApi.setPageSize(pageSize);
        HttpManager.getInstance().doHttpDealFragment(getClientListApi);
    }

    /**
     * Builds a new adapter over clientResourceListSea and binds it. Each row hides the call,
     * attention and transfer controls and turns the swipe delete action into a reclaim action.
     * Tapping a row opens customer detail in sea mode.
     */
    public void setSeaListViewData() {
        commonAdapter = new CommonAdapter<ClientResource>(context, clientResourceListSea, R.layout.item_client_list_view) {

            @Override
            public void setViewData(final ViewHolder viewHolder, final ClientResource item, final int position) {
                ImageView imageViewCall = (ImageView) viewHolder.getView(R.id.image_view_call_item_client_list);
                RelativeLayout relativeLayoutCall = (RelativeLayout) viewHolder.getView(R.id.relative_layout_call_item_client_list);
                RelativeLayout relativeLayoutClient = (RelativeLayout) viewHolder.getView(R.id.relative_client_list);

                // "1" gets a white row and any other flag, including the default "0", gets the
                // followed-up colour.
                if (item.getIsTrackidRecord().equals("1")) {
                    relativeLayoutClient.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else {
                    relativeLayoutClient.setBackgroundColor(context.getResources().getColor(R.color.haveFollowClientColor));
                }
                // The row's convert view is the swipe layout itself, so the reclaim callback can
                // close it.
                final SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) viewHolder.getConvertView();
                TextView textViewDelete = (TextView) viewHolder.getView(R.id.text_delete);
                TextView textViewAttention = (TextView) viewHolder.getView(R.id.text_attention);
                TextView textViewTranslate = (TextView) viewHolder.getView(R.id.text_translate);
                textViewAttention.setVisibility(View.GONE);
                textViewTranslate.setVisibility(View.GONE);
                textViewDelete.setText("收回");
                textViewDelete.setBackgroundResource(R.color.common_normal_inside_addance);
                textViewDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "g" users are stopped with a toast instead of sending the reclaim
                        // request.
                        if (App.getInstance().getUserSuffix().equals("g")) {
                            Toast.makeText(context, "您的获客次数不足，请先充值", Toast.LENGTH_SHORT).show();
                        } else {
                            // Sends state 0 for this row's customer. On success, the row is
                            // closed, the item is removed by identity and the shrunk list is
                            // pushed through message 124.
                            GetCustomerInfoUpdateStateApi getCustomerInfoUpdateStateApi = new GetCustomerInfoUpdateStateApi(new HttpOnNextListener<GetCustomerInfoUpdateStateEntity>() {
                                @Override
                                public void onNext(GetCustomerInfoUpdateStateEntity getCustomerInfoUpdateStateEntity) {
                                    if (getCustomerInfoUpdateStateEntity.getSuccess() != 1) {
                                        App.showToast(getCustomerInfoUpdateStateEntity.getMsg());
                                        return;
                                    }
                                    App.showToast("收回成功");
                                    swipeMenuLayout.quickClose();
                                    clientResourceListSea.remove(item);
                                    Message message = new Message();
                                    message.what = 124;
                                    message.obj = clientResourceListSea;
                                    handler.sendMessage(message);
                                }
                            }, thisFragment);
                            getCustomerInfoUpdateStateApi.setLoginName(userName);
                            // The customer id comes from the list entry at this row's bind
                            // position.
                            getCustomerInfoUpdateStateApi.setCustomerId(clientResourceListSea.get(position).getClientId());
                            getCustomerInfoUpdateStateApi.setState(0);
                            getCustomerInfoUpdateStateApi.setSign(sign);
                            HttpManager.getInstance().doHttpDealFragment(getCustomerInfoUpdateStateApi);
                        }
                    }
                });
                // The name is joined with "" before StringUtil.isNull, so a null name is checked
                // as text and shown as an empty string.
                if (StringUtil.isNull(item.getName() + "")) {
                    viewHolder.setText("", R.id.text_view_name_item_client_list);
                } else {
                    viewHolder.setText(item.getName(), R.id.text_view_name_item_client_list);
                }
                if (StringUtil.isNull(item.getNumber() + "")) {
                    viewHolder.setText("", R.id.text_view_number_item_client_list);
                } else {
                    viewHolder.setText(item.getNumber(), R.id.text_view_number_item_client_list);
                }

                //客户点击回跳
                relativeLayoutClient.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Client id, name and discount go to App, and the phone number and SeaType
                        // 1 go to preferences, all before the detail screen opens. The Intent
                        // itself carries no extras.
                        ClientResource clientResource = clientResourceListSea.get(position);
                        App.getInstance().saveClientID(clientResource.getClientId());
                        App.getInstance().saveClientName(clientResource.getName());
                        App.getInstance().saveClientDiscountNumber(clientResource.getDiscountNumber());
                        Intent intent = new Intent(context, ClientDetailActivity.class);
                        if (StringUtil.isNull(item.getNumber() + "")) {
                            PreferencesUtil.putString("SeaPhoneNumber", "");
                        } else {
                            PreferencesUtil.putString("SeaPhoneNumber", item.getNumber() + "");
                        }
                        PreferencesUtil.putInt("SeaType", 1);

                        context.startActivity(intent);
                    }
                });


                // Shared rows hide both call controls.
                imageViewCall.setVisibility(View.GONE);
                relativeLayoutCall.setVisibility(View.GONE);
                viewHolder.setText(item.getClientAddress(), R.id.text_view_adress_item_client_list);
                CircleImageView circleImageView = (CircleImageView) viewHolder.getView(R.id.image_view_item_client_list);
                // Glide loads the photo URL. The fallback image on error depends on the sex text:
                // "男", "女", or any other value.
                if ("男".equals(item.getSex())) {
                    Glide.with(context).load(item.getPhoto_url()).skipMemoryCache(false).error(R.mipmap.man_client).into(circleImageView);
                } else {
                    if ("女".equals(item.getSex())) {
                        Glide.with(context).load(item.getPhoto_url()).skipMemoryCache(false).error(R.mipmap.woman_client).into(circleImageView);
                    } else {
                        Glide.with(context).load(item.getPhoto_url()).skipMemoryCache(false).error(R.mipmap.unknown_client).into(circleImageView);
                    }
                }

            }
        };
        listView.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the next public-pool page to the shared list, pushes it through message 124 and ends
     * the pull-up. On failure it shows the server message and returns.
     */
    public void loadMoreGetSeaList(final String valueSearch, final String typeSort, final int pageIndex, final int pageSize, final String typeLevelTwo, final String typeNameString, final Dialog dialog) {
        GetDiscardListApi getClientListApi = new GetDiscardListApi(new HttpOnNextListener<ClientListEntity>() {
            @Override
            public void onNext(ClientListEntity clientListEntity) {
                dialog.dismiss();
                if (clientListEntity.getSuccess() != 1) {
                    App.showToast(clientListEntity.getMsg());
                    return;
                }
                if (clientListEntity.getResult().size() != 0) {
                    for (int i = 0; i < clientListEntity.getResult().size(); i++) {
                        ClientListEntity.ResultBean resultBean = clientListEntity.getResult().get(i);
                        ClientResource client = new ClientResource();
                        if (StringUtil.isNull(resultBean.getIsTrackidRecord() + "")) {
                            client.setIsTrackidRecord("0");
                        } else {
                            client.setIsTrackidRecord(resultBean.getIsTrackidRecord());
                        }
                        client.setName(resultBean.getCustomer_name());
                        client.setNumber(resultBean.getPhone());
                        client.setSex(resultBean.getSex());
                        client.setClientId(resultBean.getId());
                        client.setDiscountNumber(resultBean.getDiscount());
                        client.setMemberColor(resultBean.getMember_color());
                        client.setClientAddress(resultBean.getCompany_address());
                        client.setPhoto_url(resultBean.getPhoto());
                        clientResourceListSea.add(client);
                    }
                } else {
                    App.showToast("已无更多数据");
                }
                Message message = new Message();
                message.what = 124;
                message.obj = clientResourceListSea;
                handler.sendMessage(message);
                refreshViewClient.stopLoadMore();

            }
        }, thisFragment);
        getClientListApi.setLoginName(userName);
        getClientListApi.setSign(sign);
        getClientListApi.setFiledName(typeNameString);
        getClientListApi.setNexus(typeLevelTwo);
        getClientListApi.setValue(valueSearch);
        getClientListApi.setSorts(typeSort);
        getClientListApi.setPageIndex(pageIndex);
        getClientListApi.setPageSize(pageSize);
        HttpManager.getInstance().doHttpDealFragment(getClientListApi);
    }

    //------------------------客过来的客户-------------------------------------------
    public void getAtClientDataLoadMore(final int pageIndex, final int pageSize, final Dialog dialog) {
        // Appends the next page of @-forwarded customers to the shared list. The request sends
        // only user, sign and paging, so the search, sort and filter widgets have no effect in
        // this mode.
        GetAtCustomerListApi getAtCustomerListApi = new GetAtCustomerListApi(new HttpOnNextListener<GetAtCustomerListEntity>() {
            @Override
            public void onNext(GetAtCustomerListEntity getAtCustomerListEntity) throws JSONException {
                dialog.dismiss();

                if (getAtCustomerListEntity.getSuccess() != 1) {
                    App.showToast(getAtCustomerListEntity.getMsg());
                    return;
                }

                if (getAtCustomerListEntity.getResult().size() != 0) {
                    for (int i = 0; i < getAtCustomerListEntity.getResult().size(); i++) {
                        ClientListEntity.ResultBean resultBean = getAtCustomerListEntity.getResult().get(i);
                        ClientResource client = new ClientResource();
                        if (StringUtil.isNull(resultBean.getIsTrackidRecord() + "")) {
                            client.setIsTrackidRecord("0");
                        } else {
                            client.setIsTrackidRecord(resultBean.getIsTrackidRecord());
                        }
                        client.setName(resultBean.getCustomer_name());
                        client.setNumber(resultBean.getPhone());
                        client.setSex(resultBean.getSex());
                        client.setClientId(resultBean.getId());
                        client.setDiscountNumber(resultBean.getDiscount());
                        client.setMemberColor(resultBean.getMember_color());
                        client.setClientAddress(resultBean.getCompany_address());
                        client.setPhoto_url(resultBean.getPhoto());
                        clientResourceListSea.add(client);
                    }
                } else {
                    App.showToast("已无更多数据");
                }
                Message message = new Message();
                message.what = 124;
                message.obj = clientResourceListSea;
                handler.sendMessage(message);
                refreshViewClient.stopLoadMore();
            }
        }, thisFragment);
        getAtCustomerListApi.setName(userName);
        getAtCustomerListApi.setSign(sign);
        getAtCustomerListApi.setPageIndex(pageIndex);
        getAtCustomerListApi.setPageSize(pageSize);
        HttpManager.getInstance().doHttpDealFragment(getAtCustomerListApi);
    }

    /**
     * First page of @-forwarded customers. The shared list is cleared on page 1 and a new adapter
     * is bound through setSeaListViewData. No dialog is involved.
     */
    public void getAtClientDataFirst(final int pageIndex, final int pageSize) {
        GetAtCustomerListApi getAtCustomerListApi = new GetAtCustomerListApi(new HttpOnNextListener<GetAtCustomerListEntity>() {
            @Override
            public void onNext(GetAtCustomerListEntity getAtCustomerListEntity) throws JSONException {

                if (getAtCustomerListEntity.getSuccess() != 1) {
                    App.showToast(getAtCustomerListEntity.getMsg());
                    return;
                }
                if (pageIndex == 1) {
                    clientResourceListSea.clear();
                }
                if (getAtCustomerListEntity.getResult().size() != 0) {
                    for (int i = 0; i < getAtCustomerListEntity.getResult().size(); i++) {
                        ClientListEntity.ResultBean resultBean = getAtCustomerListEntity.getResult().get(i);
                        ClientResource client = new ClientResource();
                        if (StringUtil.isNull(resultBean.getIsTrackidRecord() + "")) {
                            client.setIsTrackidRecord("0");
                        } else {
                            client.setIsTrackidRecord(resultBean.getIsTrackidRecord());
                        }
                        client.setName(resultBean.getCustomer_name());
                        client.setNumber(resultBean.getPhone());
                        client.setSex(resultBean.getSex());
                        client.setClientId(resultBean.getId());
                        client.setDiscountNumber(resultBean.getDiscount());
                        client.setMemberColor(resultBean.getMember_color());
                        client.setClientAddress(resultBean.getCompany_address());
                        client.setPhoto_url(resultBean.getPhoto());
                        clientResourceListSea.add(client);
                    }
                } else {
                    App.showToast("暂无数据");
                }
                setSeaListViewData();
            }
        }, thisFragment);
        getAtCustomerListApi.setName(userName);
        getAtCustomerListApi.setSign(sign);
        getAtCustomerListApi.setPageIndex(pageIndex);
        getAtCustomerListApi.setPageSize(pageSize);
        HttpManager.getInstance().doHttpDealFragment(getAtCustomerListApi);
    }


    /**
     * Replaces the shared list with page 1 of @-forwarded customers and pushes it to the bound
     * adapter through message 124, dismissing the given dialog first.
     */
    public void getAtClientDataRefresh(final int pageIndex, final int pageSize, final Dialog dialog) {
        GetAtCustomerListApi getAtCustomerListApi = new GetAtCustomerListApi(new HttpOnNextListener<GetAtCustomerListEntity>() {
            @Override
            public void onNext(GetAtCustomerListEntity getAtCustomerListEntity) throws JSONException {
                dialog.dismiss();

                if (getAtCustomerListEntity.getSuccess() != 1) {
                    App.showToast(getAtCustomerListEntity.getMsg());
                    return;
                }
                clientResourceListSea.clear();
                if (getAtCustomerListEntity.getResult().size() != 0) {
                    for (int i = 0; i < getAtCustomerListEntity.getResult().size(); i++) {
                        ClientListEntity.ResultBean resultBean = getAtCustomerListEntity.getResult().get(i);
                        ClientResource client = new ClientResource();
                        if (StringUtil.isNull(resultBean.getIsTrackidRecord() + "")) {
                            client.setIsTrackidRecord("0");
                        } else {
                            client.setIsTrackidRecord(resultBean.getIsTrackidRecord());
                        }
                        client.setName(resultBean.getCustomer_name());
                        client.setNumber(resultBean.getPhone());
                        client.setSex(resultBean.getSex());
                        client.setClientId(resultBean.getId());
                        client.setDiscountNumber(resultBean.getDiscount());
                        client.setMemberColor(resultBean.getMember_color());
                        client.setClientAddress(resultBean.getCompany_address());
                        client.setPhoto_url(resultBean.getPhoto());
                        clientResourceListSea.add(client);
                    }
                } else {
                    App.showToast("暂无数据");
                }
                Message message = new Message();
                message.what = 124;
                message.obj = clientResourceListSea;
                handler.sendMessage(message);
            }
        }, thisFragment);
        getAtCustomerListApi.setName(userName);
        getAtCustomerListApi.setSign(sign);
        getAtCustomerListApi.setPageIndex(pageIndex);
        getAtCustomerListApi.setPageSize(pageSize);
        HttpManager.getInstance().doHttpDealFragment(getAtCustomerListApi);
    }


    /**
     * Applies list results on the thread that created it, the one running initView. It holds the
     * Screen only weakly and ignores messages once the Screen is gone, so late responses don't
     * touch views. Message 0 notifies the own-customer adapter, message 1 applies the pending
     * filter event and reloads, and message 124 pushes the shared list into commonAdapter.
     */
    private class MyHandler extends Handler {

        WeakReference<Activity> mActivityReference;

        MyHandler(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            final Activity activity = mActivityReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        if (clientMyRecyclerAdapter != null) {
                            clientMyRecyclerAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 1:
                        // The field label is cleared first, so an unrecognised field name leaves
                        // it blank and recognised names get their display text. The field name is
                        // also saved in App so later setTextShowData calls send it. The reload
                        // uses no department and no sort, and appends to the list that
                        // setSelectClientFragmentEvent emptied.
                        textViewClientListType.setText("");
                        strSearch = selectClientFragmentEvent.getValue();
                        typeLevel = selectClientFragmentEvent.getNexus();
                        stringTypeName = selectClientFragmentEvent.getFiledName();
                        editTextTitleSearchClientList.setText(selectClientFragmentEvent.getValue());
                        textViewClientListTypeLevel.setText(selectClientFragmentEvent.getNexus());
                        App.getInstance().saveClientFiledTypeName(stringTypeName);
                        if (stringTypeName.equals("developer_user")) {
                            textViewClientListType.setText("客户来源");
                        } else if (stringTypeName.equals("customer_type")) {
                            textViewClientListType.setText("销售机会");
                        } else if (stringTypeName.equals("age")) {
                            textViewClientListType.setText("年龄");
                        } else if (stringTypeName.equals("field170830173557")) {
                            textViewClientListType.setText("职位");
                        } else if (stringTypeName.equals("industry")) {
                            textViewClientListType.setText("行业");
                        }
                        getClientList(strSearch, 2, "", "", 1, pagesize, typeLevel, stringTypeName);
                        break;
                    case 124:
                        if (commonAdapter != null) {
                            // The list passed in is clientResourceListSea itself, so the adapter
                            // receives the same object it already holds.
                            commonAdapter.update((List<ClientResource>) msg.obj);
                        }
                    default:
                        break;

                }
            }
        }
    }


}
