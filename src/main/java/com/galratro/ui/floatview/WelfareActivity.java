/*
 * Shows a welfare screen for the logged-in user. onCreate binds the views, then starts a
 * user-center request using the stored user id and access token. When the reply arrives, the
 * screen either opens the first gift entry straight away as a web page, or fills the hidden scroll
 * view through initData. The fetched name, score and gift list are kept in fields that initData
 * and the list click handler read later. That is why initListener can attach its handlers before
 * any data arrives. AccountItemAdapter draws each gift entry as a title, a Glide-loaded icon and a
 * fixed arrow drawable.
 */
package com.galratro.ui.floatview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sdk.invoke.InvokeUi;
import com.galratro.core.common.bean.UiFunctionBean;
import com.galratro.core.common.bean.UnionUserInfo;
import com.galratro.core.common.bean.UserFunctionBean;
import com.galratro.core.interfaces.UnionCallBack;
import com.galratro.core.res.UIManager;
import com.galratro.core.server.account.AccountManager;
import com.galratro.core.usercenter.UserManager;
import com.galratro.core.utils.GsonUtil;
import com.galratro.core.utils.LogUtil;
import com.galratro.core.utils.UiUtil;
import com.galratro.core.view.MyListView;
import com.galratro.ui.activity.CommonWebviewActivity;
import com.galratro.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WelfareActivity extends BaseActivity {

    private ImageView btn_back;
    private TextView mTvUser;
    private ScrollView scrollView;
    private MyListView listView;
    /**
     * Set to true only when the server's ui.show_platform_score equals 1; 0, any other number or a
     * missing ui object leaves it false.
     */
    private boolean isShowPlatFormScore = false;
    private ImageView zk_iv_vip_user;
    private RelativeLayout zk_rl_platform_score;
    private TextView zk_tv_value_platform_score;
    private ImageView zk_iv_platform_score_intro;

    private AccountItemAdapter adapter;
    /**
     * Shared by the fetch callback, the adapter built in initData and the item click handler; the
     * callback may replace this reference with the server's gift list before initData runs.
     */
    private List<UserFunctionBean> mUserFunctionBeanList = new ArrayList<>();
    private String user_name;
    private int platform_score;

    /**
     * Order matters: initView must find the views before initVariable's callback or initListener
     * touch them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initVariable();
        initListener();
    }

    @Override
    protected void initView() {
        setContentView(UIManager.getLayout(this, "zk_activity_welfare"));
        btn_back = findViewById(UIManager.getID(this, "zk_float_btn_account_back"));
        mTvUser = findViewById(UIManager.getID(this, "zk_float_btn_account_user_name"));
        zk_iv_vip_user = findViewById(UIManager.getID(this, "zk_iv_vip_user"));
        scrollView = findViewById(UIManager.getID(this, "zk_scrollView1"));
        zk_tv_value_platform_score = findViewById(UIManager.getID(this, "zk_tv_value_platform_score"));
        zk_iv_platform_score_intro = findViewById(UIManager.getID(this, "zk_iv_platform_score_intro"));
        zk_rl_platform_score = findViewById(UIManager.getID(this, "zk_rl_platform_score"));
        // Stays hidden until initData runs; after a failed request or an auto-opened gift page it
        // never becomes visible.
        scrollView.setVisibility(View.GONE);
        listView = findViewById(UIManager.getID(this, "zk_float_btn_account_listView"));
    }

    @Override
    protected void initVariable() {
        // Without a logged-in user there is no id or token to send, so only a toast shows and the
        // screen stays empty.
        final UnionUserInfo unionUserInfo = UserManager.getInstance().getUserInfo();
        if (unionUserInfo == null) {
            UiUtil.showShortToast(this, "请重新登录");
            LogUtil.e("please re login.");
            return;
        }

        // Both onSuccess and onFailure hide this dialog first, so it does not outlive the request.
        UiUtil.showProgressDialog(this);
        AccountManager accountManager = new AccountManager();
        accountManager.getUserCenterInfo(unionUserInfo.getUnion_user_id(), unionUserInfo.getAccess_token(), new
                UnionCallBack<JSONObject>() {

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        UiUtil.hideProgressDialog(WelfareActivity.this);
                        // The VIP flag is written back onto the shared user info object; a missing
                        // key counts as not VIP.
                        boolean is_vip = jsonObject.optBoolean("is_vip", false);
                        unionUserInfo.setVip(is_vip);
                        user_name = jsonObject.optString("user_name");
                        // optInt yields 0 when platform_score is absent or not numeric, so the
                        // score label then reads 0.
                        platform_score = jsonObject.optInt("platform_score");

                        // A missing ui object is swapped for an empty one so the Gson parse still
                        // runs; if parsing gives null, the method returns with the content still
                        // hidden.
                        JSONObject ui_json = jsonObject.optJSONObject("ui");
                        if (ui_json == null) {
                            ui_json = new JSONObject();
                        }
                        UiFunctionBean uiFunctionBean = GsonUtil.getJsonObject(ui_json.toString(), UiFunctionBean.class);
                        if (uiFunctionBean == null) return;
                        isShowPlatFormScore = uiFunctionBean.getShow_platform_score() == 1;
                        mUserFunctionBeanList.clear();
                        // A missing gift list keeps the emptied list, so initData shows an empty list.
                        if (uiFunctionBean.getGift() != null) {
                            mUserFunctionBeanList = uiFunctionBean.getGift();
                        }

                        // Open the first gift page directly and close this screen
                        if (mUserFunctionBeanList != null && mUserFunctionBeanList.size() != 0) {

                            // Only entry 0 is used here: with three gifts, the first one's url
                            // opens and the other two are never listed.
                            String title = mUserFunctionBeanList.get(0).getTitle();
                            String url = mUserFunctionBeanList.get(0).getUrl();

                            Intent intent = new Intent(WelfareActivity.this, CommonWebviewActivity.class);
                            // An empty url stops with a toast and leaves this screen open, its
                            // content still hidden, because initData is not reached.
                            if (TextUtils.isEmpty(url)) {
                                UiUtil.showShortToastOnUiThread(WelfareActivity.this, "未知错误,请反馈客服");
                                return;
                            }
                            intent.putExtra("type_url", url);
                            intent.putExtra("ActivityType", title);
                            startActivity(intent);
                            // Finishing removes this screen, so going back from the web page skips
                            // it.
                            finish();
                        } else {
                            // initData touches views, so it is posted to the UI thread whichever
                            // thread delivers the callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initData();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        UiUtil.hideProgressDialog(WelfareActivity.this);
                        // Only the message is logged; the scroll view stays hidden.
                        LogUtil.e(msg);
                    }
                });
    }

    /**
     * Needs a successful fetch first: it reads user_name, platform_score and the gift list set by
     * the callback, e.g. user_name "abc" shows as 账号：abc and a score of 120 as 120.
     */
    private void initData() {
        mTvUser.setText(String.format("账号：%s", user_name));
        zk_tv_value_platform_score.setText(String.valueOf(platform_score));

        adapter = new AccountItemAdapter(this, mUserFunctionBeanList);
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // position indexes mUserFunctionBeanList directly; this matches the rows because
                // initData built the adapter from the same list.
                String title = mUserFunctionBeanList.get(position).getTitle();
                String url = mUserFunctionBeanList.get(position).getUrl();
                Intent intent = new Intent(WelfareActivity.this, CommonWebviewActivity.class);
                // Same empty-url guard as the auto-open path, but this screen stays open after a
                // picked entry is launched.
                if (TextUtils.isEmpty(url)) {
                    UiUtil.showShortToastOnUiThread(WelfareActivity.this, "未知错误,请反馈客服");
                    return;
                }
                intent.putExtra("type_url", url);
                intent.putExtra("ActivityType", title);
                startActivity(intent);
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        /** 积分说明 */
        zk_iv_platform_score_intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvokeUi invokeUi = new InvokeUi();
                invokeUi.invokeCommonWebview(WelfareActivity.this, "积分说明");
            }
        });

        zk_tv_value_platform_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvokeUi invokeUi = new InvokeUi();
                invokeUi.invokeCommonWebview(WelfareActivity.this, "积分说明");
            }
        });

    }

    /**
     * Wraps the list it is given; getItem returns the position itself rather than the bean, so
     * callers look entries up in the list by index.
     */
    public class AccountItemAdapter extends BaseAdapter {

        private List<UserFunctionBean> userFunctionBeanList;
        private Context mContext;

        public AccountItemAdapter(Context context, List<UserFunctionBean> userFunctionBeanList) {
            this.mContext = context;
            this.userFunctionBeanList = userFunctionBeanList;
        }

        @Override
        public int getCount() {
            return userFunctionBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new row is inflated and its views cached in a ViewHolder tag,
            // while a recycled row reuses the cached views, so each bound field must be set again
            // on every call.
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        UIManager.getLayout(mContext, "zk_lv_account_item"), parent, false);
                viewHolder = new ViewHolder();
                viewHolder.name = convertView.findViewById(UIManager.
                        getID(mContext, "zk_float_btn_account_item_name"));
                viewHolder.bindPhone = convertView.findViewById(UIManager.
                        getID(mContext, "zk_float_btn_account_item_bindPhone"));
                viewHolder.icon = convertView.findViewById(UIManager.
                        getID(mContext, "zk_float_btn_account_item_icon"));
                viewHolder.image = convertView.findViewById(UIManager.
                        getID(mContext, "zk_float_btn_account_item_image"));
                viewHolder.layout = convertView.findViewById(UIManager.
                        getID(mContext, "zk_float_btn_account_item_layout"));
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.name.setText(userFunctionBeanList.get(position).getTitle());
            // Glide loads this entry's icon into the reused ImageView, replacing whatever image
            // the row showed before.
            Glide.with(mContext).load(userFunctionBeanList.get(position).getIcon()).into(viewHolder.icon);
            viewHolder.image.setImageResource
                    (UIManager.getDrawable(mContext, "zk_arrow_icon"));

            return convertView;
        }

        private class ViewHolder {
            public RelativeLayout layout;
            public TextView bindPhone;
            public TextView name;
            public ImageView image;
            public ImageView icon;
        }
    }

}
