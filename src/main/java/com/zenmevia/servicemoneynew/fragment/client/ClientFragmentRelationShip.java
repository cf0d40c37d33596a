/*
 * Shows the current client's social relations in a pull-to-refresh list, loaded by a signed
 * request. initView reads the login name and client id from App and builds an upper-case MD5
 * signature over them. getNews sends these through GetSocialRelationsApi, and initData shows a
 * loading dialog before the first call, so initView has to run first. On a successful reply the
 * rows are appended to dataListViews and a new CommonAdapter is attached over that list. Tapping a
 * row stores its relation id in App and opens the detail screen; tapping the phone area opens the
 * dialer; pulling down clears the list and calls getNews again.
 */
package com.zenmevia.servicemoneynew.fragment.client;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.client.ClientAddRelationShipActivity;
import com.zenmevia.servicemoneynew.activity.client.ClientRelationShipDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetSocialRelationsApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.SocialRelationsEntity;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @business:社会关系Tab
 */
public class ClientFragmentRelationShip extends StateFragment {
	@BindView(R.id.list_view_client_relationship)
	ListView listViewClientRelationship;
	private CommonAdapter<SocialRelationsEntity.ResultBean> commonAdapter;
	@BindView(R.id.text_view_common_client_title)
	TextView textViewTitle;
	@BindView(R.id.text_view_common_client_add)
	TextView textViewAdd;
	private String name;
	/**
	 * Backing list for the adapter: setPullData clears it and each successful getNews appends to
	 * it.
	 */
	private List<SocialRelationsEntity.ResultBean> dataListViews;
	/**
	 * sign is the plain text that is hashed and md5Sign is the upper-case hash sent with every
	 * request; both are set once in initView and getNews does not recompute them.
	 */
	private String sign, md5Sign;
	/**
	 * Created in initData and dismissed in both getNews callbacks; setPullData does not show it
	 * again, so a pull refresh runs without this dialog.
	 */
	private Dialog dialog;
	@BindView(R.id.xrefresh_view_client_relationship)
	XRefreshView xrefreshViewClientRelationship;
	private int customerId;
	@BindView(R.id.relative_layout_common_back)
	RelativeLayout relativeLayoutBack;


	/**
	 * Builds the fragment and hands it the Screen through setFragmentActivity before it is
	 * attached.
	 */
	public static ClientFragmentRelationShip newInstance(Screen screen) {
		ClientFragmentRelationShip clientFragmentRelationShip = new ClientFragmentRelationShip();
		clientFragmentRelationShip.setFragmentActivity(screen);
		return clientFragmentRelationShip;
	}

	private Screen screen;

	public void setFragmentActivity(Screen screen) {
		this.screen = screen;
	}

	@Override
	protected void initView(View view) {
		super.initView(view);
		textViewTitle.setText("社会关系");
		name = App.getInstance().getUserName();
		customerId = App.getApp().getClientID();
		dataListViews = new ArrayList<>();
		// For loginName alice and customerId 42 this gives "loginName=alice&customerId=42&key=sl",
		// which is then MD5-hashed and upper-cased.
		sign = "loginName=" + name + "&customerId=" + customerId + "&key=sl";
		md5Sign = MD5Util.encrypt(sign).toUpperCase();
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		// The dialog must exist before getNews runs, because both callbacks dismiss it.
		dialog = showLoadingDialog(getActivity());
		getNews();
		// Passes the refresh view to the StateFragment helper; pulling down reaches setPullData
		// below.
		setDataRefersh();
	}

	public void setDataRefersh() {
		this.setDataRefershNoPageMore(xrefreshViewClientRelationship);
	}


	@Override
	public void setPullData() {
		super.setPullData();
		// The list is cleared and redrawn before the request goes out, because getNews only
		// appends; skipping this would show every row twice after a refresh.
		dataListViews.clear();
		if (commonAdapter != null) {
			commonAdapter.notifyDataSetChanged();
		}
		getNews();

	}

	public void getNews() {
		GetSocialRelationsApi getSocialRelationsApi = new GetSocialRelationsApi(new HttpOnNextListener<SocialRelationsEntity>() {
			@Override
			public void onNext(final SocialRelationsEntity result) {
				dialog.dismiss();
				// A reply whose success is not 1 leaves the list unchanged and shows no message;
				// the dialog has already been dismissed.
				if (result.getSuccess() != 1) {

					return;
				}
				// Rows are appended in reply order after whatever dataListViews already holds.
				for (int i = 0; i < result.getResult().size(); i++) {
					SocialRelationsEntity.ResultBean orderListBean = result.getResult().get(i);
					dataListViews.add(orderListBean);
				}
				// Each successful reply builds a new adapter over the same dataListViews list.
				commonAdapter = new CommonAdapter<SocialRelationsEntity.ResultBean>(getActivity(), dataListViews, R.layout.item_list_client_relationship) {
					@Override
					public void setViewData(ViewHolder viewHolder, final SocialRelationsEntity.ResultBean item, int position) {
						TextView textViewRelationshipName = (TextView) viewHolder.getView(R.id.text_view_relationship_name);
						// Concatenating with "" turns a null field into the text "null" rather
						// than leaving the view empty.
						setTextViewShowText(textViewRelationshipName, item.getName() + "");
						TextView textViewRelationshipType = (TextView) viewHolder.getView(R.id.text_view_relationship_type);
						setTextViewShowText(textViewRelationshipType, item.getType() + "");
						TextView textViewRelationshipMobilePhone = (TextView) viewHolder.getView(R.id.text_view_relationship_mobile_phone);
						setTextViewShowText(textViewRelationshipMobilePhone, item.getMobile_phone() + "");

						TextView textViewRelationshipEmile = (TextView) viewHolder.getView(R.id.text_view_relationship_emile);
						setTextViewShowText(textViewRelationshipEmile, item.getEmail() + "");

						TextView textViewItem_add_time_relation = (TextView) viewHolder.getView(R.id.text_view_item_add_time_relation);
						setTextViewShowText(textViewItem_add_time_relation, item.getAddtime() + "");

						RelativeLayout relativeLayoutPhone = (RelativeLayout) viewHolder.getView(R.id.relative_layout_phone);
						relativeLayoutPhone.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								// A missing or empty number shows a toast instead of opening the
								// dialer; ACTION_DIAL only fills in the number and does not place
								// the call.
								if (StringUtil.isNotEmpty(item.getMobile_phone())) {
									Intent intent = new Intent(Intent.ACTION_DIAL);
									Uri data = Uri.parse("tel:" + item.getMobile_phone());
									intent.setData(data);
									getActivity().startActivity(intent);
								} else {
									App.showToast("不可拨打电话");
								}
							}
						});
					}
				};
				listViewClientRelationship.setAdapter(commonAdapter);
				commonAdapter.notifyDataSetChanged();
				listViewClientRelationship.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
						Intent intent = new Intent(getActivity(), ClientRelationShipDetailActivity.class);
						// The id comes from this reply's result at the tapped position and is
						// stored in App rather than passed as an intent extra.
						App.getInstance().saveSocialRelationID(result.getResult().get(i).getId());
						startActivity(intent);
					}
				});
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				// Shows the error's message and then closes the loading dialog, leaving the list
				// as it was.
				App.showToast(e.getMessage());
				dialog.dismiss();
			}
		}, this);
		getSocialRelationsApi.setLoginName(name);
		getSocialRelationsApi.setCustomerid(customerId);
		getSocialRelationsApi.setStrSign(md5Sign);
		HttpManager.getInstance().doHttpDealFragment(getSocialRelationsApi);
	}


	/**
	 * Opens the add screen; this file does not reload the list when the user returns.
	 */
	@OnClick(R.id.text_view_common_client_add)
	public void onViewClicked() {
		startActivity(new Intent(getActivity(), ClientAddRelationShipActivity.class));
	}

	@OnClick(R.id.relative_layout_common_back)
	public void onClick() {
		// The back control finishes the host activity as a whole, not just this fragment.
		getActivity().finish();
	}

	private static long lastRefreshTime;


	@Override
	protected int getContentView() {
		return R.layout.fragment_client_relationship;
	}
}
