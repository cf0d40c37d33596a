package com.zenmevia.servicemoneynew.im.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.im.event.MessageEvent;
import com.zenmevia.servicemoneynew.im.model.FriendProfile;
import com.zenmevia.servicemoneynew.im.model.FriendshipInfo;
import com.zenmevia.servicemoneynew.im.model.GroupInfo;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 会话列表：每行是对方和最后一条消息，点击查看消息并回复
 */
public class IMCheatListFragment extends StateFragment implements Observer {

    private ListView listViewCheatList;
    private List<TIMConversation> conversations = new ArrayList<>();
    private ArrayAdapter<TIMConversation> adapter;

    public static IMCheatListFragment newInstance(Screen screen) {
        return new IMCheatListFragment();
    }

    @Override
    protected int getContentView() {
        return R.layout.im_fragment_cheat_list_layout;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        listViewCheatList = (ListView) view.findViewById(R.id.list_view_cheat_list);
        adapter = new ArrayAdapter<TIMConversation>(getContext(), android.R.layout.simple_list_item_2, conversations) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
                }
                TIMConversation conversation = getItem(position);
                ((TextView) convertView.findViewById(android.R.id.text1)).setText(getTitle(conversation));
                final TextView textViewLast = (TextView) convertView.findViewById(android.R.id.text2);
                textViewLast.setTag(conversation);
                textViewLast.setText("");
                conversation.getLastMsgs(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> messages) {
                        if (textViewLast.getTag() != conversation) {
                            return;
                        }
                        textViewLast.setText(messages.isEmpty() ? "" : lastText(messages.get(0)));
                    }
                });
                return convertView;
            }
        };
        listViewCheatList.setAdapter(adapter);
        listViewCheatList.setOnItemClickListener((parent, v, position, id) -> {
            TIMConversation conversation = conversations.get(position);
            showSendDialog(getContext(), conversation.getType(), conversation.getPeer(), getTitle(conversation));
        });
        MessageEvent.getInstance().addObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageEvent.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        refresh();
    }

    private void refresh() {
        conversations.clear();
        conversations.addAll(TIMManager.getInstance().getConversationList());
        adapter.notifyDataSetChanged();
    }

    /**
     * 群组显示群名称，好友显示姓名
     */
    private static String getTitle(TIMConversation conversation) {
        if (conversation.getType() == TIMConversationType.Group) {
            return GroupInfo.getInstance().getGroupName(conversation.getPeer());
        }
        return getName(conversation.getPeer());
    }

    /**
     * 自己显示本人姓名，好友显示姓名
     */
    private static String getName(String identify) {
        if (identify.equals(TIMManager.getInstance().getLoginUser())) {
            return App.getInstance().getTrueName();
        }
        for (List<FriendProfile> friends : FriendshipInfo.getInstance().getFriends().values()) {
            for (FriendProfile friend : friends) {
                if (friend.getIdentify().equals(identify)) {
                    return friend.getName();
                }
            }
        }
        return identify;
    }

    private static String lastText(TIMMessage message) {
        if (message.getElementCount() > 0 && message.getElement(0) instanceof TIMTextElem) {
            return ((TIMTextElem) message.getElement(0)).getText();
        }
        return "";
    }

    /**
     * 显示与好友或群组的最近消息，并发一条文字消息，发送成功后通知会话列表
     */
    public static void showSendDialog(Context context, TIMConversationType type, String peer, String title) {
        final TIMConversation conversation = TIMManager.getInstance().getConversation(type, peer);
        final TextView textViewMessages = new TextView(context);
        textViewMessages.setMaxLines(8);
        textViewMessages.setMovementMethod(new ScrollingMovementMethod());
        conversation.getLastMsgs(20, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                StringBuilder text = new StringBuilder();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    text.append(getName(messages.get(i).getSender())).append("：").append(lastText(messages.get(i)));
                    text.append(i > 0 ? "\n" : "");
                }
                textViewMessages.setText(text);
            }
        });
        final EditText editText = new EditText(context);
        editText.setHint("请输入消息内容");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(textViewMessages);
        layout.addView(editText);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("发送", (dialog, which) -> {
                    String content = editText.getText().toString();
                    if (StringUtil.isEmpty(content)) {
                        App.showToast("请输入消息内容");
                        return;
                    }
                    TIMTextElem elem = new TIMTextElem();
                    elem.setText(content);
                    TIMMessage message = new TIMMessage();
                    message.addElement(elem);
                    conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                        @Override
                        public void onError(int code, String desc) {
                            App.showToast("发送失败：" + desc);
                        }

                        @Override
                        public void onSuccess(TIMMessage sent) {
                            MessageEvent.getInstance().onNewMessage(sent);
                        }
                    });
                })
                .show();
    }
}
