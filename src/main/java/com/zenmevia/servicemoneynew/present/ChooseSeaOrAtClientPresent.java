/*
 * Shows a drop-down under a TextView for choosing between two client lists, and loads the chosen
 * list into the given ListView. The constructor fills the option list from names and opens the
 * popup at once through setPopTypeSearch. Calling setPopTypeSearch again while the popup is
 * showing closes it instead. Picking an item dismisses the popup, relabels the TextView and
 * creates a new sea-client or @-client presenter, which fetches page 1 with page size 1000.
 * backgroundAlpha dims the host Activity window to 0.6 while the popup is open and restores 1 when
 * it closes.
 */
package com.zenmevia.servicemoneynew.present;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.fragment.FragmentClientFragment;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class ChooseSeaOrAtClientPresent {

    private TextView textViewClientListSea;

    /**
     * Credentials passed on to whichever client list presenter a selection creates.
     */
    private String username,sign;

    private int pageIndex;

    private int pageSize;

    private String searchKey;

    private String sorts;

    private String typeLevel;

    private FragmentClientFragment clientFragment;

    /**
     * Must be an Activity, because backgroundAlpha casts it to reach the window.
     */
    private Context context;


    /**
     * Order matters: position 0 loads the sea list and any other position loads the @ list.
     */
    private String[] names = { "公海客户", "@客过来的客户"  };


    private List<String> typeDataList;

    private ListView listView;


    private XRefreshView refreshViewClient;

    /**
     * A fresh presenter replaces these on each selection; earlier instances are not reused.
     */
    private GetAtClientListPresent atClientListPresent;
    private GetSeaClientListPresent seaClientListPresent;

    /**
     * Kept so a later call can tell the popup is open and close it.
     */
    private SFPopupWindow popupWindowSearchType;

    private ListView listViewSearchType;

    private View viewType;



    private CommonAdapter<String> commonAdapterType;

    private String stringTypeName;




    /**
     * The popup is shown from inside the constructor, so the anchor TextView must already be on
     * screen.
     */
    public ChooseSeaOrAtClientPresent(TextView textViewClientListSea, Context context,FragmentClientFragment clientFragment,String username,String sign,ListView listView,XRefreshView refreshViewClient,String searchKey,String sorts,int pageIndex,int pageSize,String typeLevel,String stringTypeName) {
        this.textViewClientListSea=textViewClientListSea;
        this.context=context;
        this.clientFragment=clientFragment;
        this.username=username;
        this.sign=sign;
        this.listView=listView;
        this.refreshViewClient=refreshViewClient;
        this.searchKey=searchKey;
        this.sorts=sorts;
        this.pageIndex=pageIndex;
        this.pageSize=pageSize;
        this.typeLevel=typeLevel;
        this.stringTypeName=stringTypeName;

        typeDataList=new ArrayList<>();




        // Copies the fixed names into the list that backs the popup adapter.
        for(int i=0;i<names.length;i++){
            typeDataList.add(names[i]);
        }


        setPopTypeSearch();
    }

    public void setPopTypeSearch(){
        // With only one option, a toast is shown instead of a menu.
        if(typeDataList.size()==1){
            App.showToast("请检查是否开通权限");
        }else{
            if (popupWindowSearchType != null && popupWindowSearchType.isShowing()) {
                popupWindowSearchType.dismiss();
                backgroundAlpha(1f);
            } else {
                // Each opening inflates a new view, adapter and popup rather than reusing the
                // previous ones.
                viewType = LayoutInflater.from(context).inflate(R.layout.pop_menulist_sort, null);
                listViewSearchType = (ListView) viewType.findViewById(R.id.menulist_sort);
                commonAdapterType = new CommonAdapter<String>(context, typeDataList, R.layout.item_pop_list_sort) {
                    @Override
                    public void setViewData(ViewHolder viewHolder, String o, int i) {
                        viewHolder.setText(o, R.id.menuitem_sort);


                    }
                };

                listViewSearchType.setAdapter(commonAdapterType);

                commonAdapterType.notifyDataSetChanged();
                listViewSearchType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // The popup closes and brightness is restored before the list reload
                        // starts.
                        if (popupWindowSearchType != null && popupWindowSearchType.isShowing()) {
                            popupWindowSearchType.dismiss();
                            backgroundAlpha(1f);
                        }

                        if(position==0){
                            textViewClientListSea.setText("公海客户");
                            // Sea list: empty strings for the text arguments, page 1 and page size
                            // 1000.
                            seaClientListPresent=new GetSeaClientListPresent(username,sign,clientFragment,context,listView,refreshViewClient);
                            seaClientListPresent.getSeaClientListFirst("","",1,1000,"","");
                        }else{
                            textViewClientListSea.setText("@过来的客户");
                            atClientListPresent=new GetAtClientListPresent(username,sign,clientFragment,context,listView,refreshViewClient);
                            atClientListPresent.getAtClientDataFirst(1,1000);
                        }


                    }
                });




                // A new popup is built each time, with width matching the parent and height
                // fitting the content.
                popupWindowSearchType = new SFPopupWindow(context);
                popupWindowSearchType.setContentView(viewType);


                popupWindowSearchType.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

                popupWindowSearchType.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

                popupWindowSearchType.setAnimationStyle(R.style.PopupAnimation);

                // 刷新状态
                popupWindowSearchType.update();
                // Gives the popup a background, which PopupWindow needs on older Android versions
                // before outside touches can dismiss it.
                popupWindowSearchType.setBackgroundDrawable(new BitmapDrawable());

                // Restores brightness on every dismissal path, including the back key and item
                // clicks.
                popupWindowSearchType.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                // Dims the window before showing so the popup stands out over it.
                backgroundAlpha(0.6f);
                popupWindowSearchType.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                popupWindowSearchType.setTouchable(true);
                popupWindowSearchType.setOutsideTouchable(true);
                popupWindowSearchType.setFocusable(true);

                // Anchored directly below the TextView with zero offsets.
                popupWindowSearchType.showAsDropDown(textViewClientListSea, 0,0);

                // Touches outside the popup close it and are consumed; all other touches return
                // false and go on to the popup.
                popupWindowSearchType.setTouchInterceptor(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                            popupWindowSearchType.dismiss();

                            backgroundAlpha(1f);


                            return true;
                        }
                        return false;
                    }
                });



            }
        }


    }






    /**
     * Sets the host window's alpha: 1 is fully opaque and 0.6 dims it; a non-Activity context
     * throws ClassCastException.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
