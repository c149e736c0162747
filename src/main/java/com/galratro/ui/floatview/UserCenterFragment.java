/*
 * Shows the user-center screen. It fetches profile data with AccountManager.getUserCenterInfo and
 * parses phone binding, identity, VIP, score and UI configuration from the JSON. Then, on the UI
 * thread, it fills a function list, a score row and an optional banner. The state fields isBind,
 * isReal, phone, realname, idcard and normalPass are shared by the parser, the item-click routing
 * and the adapter's status labels. setBindPhoneData, setNewPass and setRealNameData change these
 * fields later and refresh the adapter. initView hides the content and starts the fetch, and
 * initData reveals it once a response has been parsed.
 */
package com.galratro.ui.floatview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sdk.invoke.InvokeUi;
import com.galratro.core.UnionSDK;
import com.galratro.core.common.bean.BannerBean;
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
import com.galratro.ui.base.BaseFragment;
import com.galratro.ui.vb.BannerAdapter;
import com.galratro.ui.vb.VerticalBannerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserCenterFragment extends BaseFragment {
    protected Context mContext;
    private View view;
    private MyListView listView;
    private TextView tv_user;
    private Button btn_account_sa;
    private ImageView iv_logo;
    private ScrollView scrollView;
    /**
     * Only set through setNewPass. It feeds the status label of the "修改密码" row.
     */
    private String normalPass;
    private boolean isBind = false;
    private boolean isReal = false;
    private String phone = "";
    private String realname = "";
    private String idcard;
    private String user_name;
    private int platform_score;
    private ImageView zk_iv_vip_user ;
    private TextView zk_tv_value_platform_score ;
    private RelativeLayout zk_rl_platform_score ;
    private VerticalBannerView zk_game_banner;
    private ImageView zk_iv_platform_score_intro;//积分说明
    private BannerAdapter mBannerAdapter;
    private boolean isShowPlatFormScore = false;
    /**
     * Replaced wholesale by the parsed index list. The same reference is handed to the adapter and
     * indexed by the click handler, so rows and clicks agree on positions.
     */
    private List<UserFunctionBean> mUserFunctionBeanList = new ArrayList<>();
    private List<BannerBean> mBannerBeanList = new ArrayList<>();
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(UIManager.getLayout(mContext, "zk_fragment_usercenter"), container, false);
        return view;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        listView = view.findViewById(UIManager.getID(this.mContext, "zk_float_btn_account_listView"));
        tv_user = view.findViewById(UIManager.getID(this.mContext, "zk_float_btn_account_user_name"));
        btn_account_sa = view.findViewById(UIManager.getID(this.mContext, "zk_float_btn_account_sa"));
        iv_logo = view.findViewById(UIManager.getID(mContext, "zk_float_btn_account_user_image"));
        zk_iv_vip_user = view.findViewById(UIManager.getID(mContext, "zk_iv_vip_user"));
        scrollView = view.findViewById(UIManager.getID(mContext, "zk_scrollView1"));
        zk_tv_value_platform_score = view.findViewById(UIManager.getID(this.mContext, "zk_tv_value_platform_score"));
        zk_rl_platform_score = view.findViewById(UIManager.getID(this.mContext, "zk_rl_platform_score"));
        zk_iv_platform_score_intro = view.findViewById(UIManager.getID(this.mContext,"zk_iv_platform_score_intro"));
        zk_game_banner = view.findViewById(UIManager.getID(mContext, "zk_res_banner"));
        // The banner, the scroll view and the logout button stay hidden until a parsed response
        // reaches initData.
        zk_game_banner.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        btn_account_sa.setVisibility(View.GONE);
        getUserInfo();
    }

    private void getUserInfo() {
        final UnionUserInfo unionUserInfo = UserManager.getInstance().getUserInfo();
        // With no logged-in user the request is skipped and the screen keeps its hidden content.
        if (unionUserInfo == null) {
            UiUtil.showShortToast(mContext, "请重新登录");
            LogUtil.e("please re login.");
            return;
        }
        //显示进度框
        UiUtil.showProgressDialog(mContext);

        new AccountManager().getUserCenterInfo(unionUserInfo.getUnion_user_id(),
                unionUserInfo.getAccess_token(), new UnionCallBack<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        //隐藏进度框
                        UiUtil.hideProgressDialog(mContext);
                        // optBoolean, optString and optInt fall back to false, "" and 0 on missing
                        // keys, but getJSONObject throws when is_bind_identity is true without an
                        // identity object, or when the ui object is missing. That exception is
                        // caught, and the UI update below still runs with whatever was parsed
                        // before it.
                        try {
                            isBind = jsonObject.optBoolean("is_bind_phone");
                            isReal = jsonObject.optBoolean("is_bind_identity");
                            if (isBind) {
                                phone = jsonObject.optString("phone");
                            }
                            // Identity fields are read only when is_bind_identity is true, so
                            // realname keeps "" and idcard stays null otherwise.
                            if (isReal) {
                                JSONObject identityJsonObject = jsonObject.getJSONObject("identity");
                                realname = identityJsonObject.optString("realname");
                                idcard = identityJsonObject.optString("idcard");
                            }
                            boolean is_vip = jsonObject.optBoolean("is_vip",false);
                            // The VIP flag is stored on the shared user info object and read back
                            // in the UI runnable below.
                            unionUserInfo.setVip(is_vip);
                            user_name = jsonObject.optString("user_name");
                            platform_score = jsonObject.optInt("platform_score");
                            JSONObject jsonObject_function = jsonObject.getJSONObject("ui");
                            UiFunctionBean functionBean = GsonUtil.getJsonObject(jsonObject_function.toString(), UiFunctionBean.class);
                            // A null bean returns before the UI runnable is posted, so the list,
                            // score row and banner stay hidden.
                            if (functionBean == null ){
                                return;
                            }
                            // Only the value 1 shows the score row; any other value hides it.
                            isShowPlatFormScore = functionBean.getShow_platform_score() == 1;
                            mUserFunctionBeanList.clear();
                            // A missing index list keeps the emptied list for the adapter.
                            if (functionBean.getIndex() != null) {
                                mUserFunctionBeanList = functionBean.getIndex();
                            }
                            // Runs on the newly assigned list, so the removals change the list the
                            // adapter and click handler will use.
                            filterList();
                            mBannerBeanList.clear();
                            // getBanner may yield null. The runnable treats null or empty as "no
                            // banner" and hides it.
                            mBannerBeanList = functionBean.getBanner();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                zk_iv_vip_user.setVisibility(unionUserInfo.isVip() ? View.VISIBLE : View.GONE);
                                zk_rl_platform_score.setVisibility(isShowPlatFormScore ? View.VISIBLE : View.GONE);
                                initData();
                                if(mBannerBeanList == null || mBannerBeanList.size() == 0){
                                    zk_game_banner.setVisibility(View.GONE);
                                }else{
                                    zk_game_banner.setVisibility(View.VISIBLE);
                                    // The banner adapter is created once and later responses only
                                    // swap its data.
                                    if(mBannerAdapter == null) {
                                        mBannerAdapter = new BannerAdapter(mBannerBeanList, UserCenterFragment.this);
                                        zk_game_banner.setAdapter(mBannerAdapter);
                                    }else{
                                        mBannerAdapter.setData(mBannerBeanList);
                                    }
                                    // Started here and stopped in onDetach.
                                    zk_game_banner.start();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(String msg) {
                        //隐藏进度框
                        UiUtil.hideProgressDialog(mContext);
                        // On failure the error is only logged, and the content stays hidden.
                        LogUtil.e(msg);
                    }
                });
    }

    /**
     * Removes the "最新资讯" and "我的礼包" entries from mUserFunctionBeanList. Indexes are read from a
     * snapshot, so removals from the live list don't shift them. Example: [A, 最新资讯, B] gives copy
     * indices 0..2, and removing index 1's bean from the live list leaves [A, B] while the loop
     * still reads B from the copy. remove(Object) drops the first element equal to the bean.
     */
    private void filterList(){
        // Null or empty input is left untouched.
        if(mUserFunctionBeanList == null || mUserFunctionBeanList.size() == 0){
            return;
        }
        List<UserFunctionBean> listCopy = new ArrayList<>();
        listCopy.addAll(mUserFunctionBeanList);
        int size = mUserFunctionBeanList.size();
        for (int i = 0 ; i < size; i++){
            if (listCopy.get(i) != null){
                UserFunctionBean bean = listCopy.get(i);
                if (TextUtils.equals("最新资讯",bean.getTitle()) || TextUtils.equals("我的礼包",bean.getTitle())){
                    mUserFunctionBeanList.remove(bean);
                }
            }
        }
    }

    private void initData(){
        tv_user.setText("账号：" + user_name);
        zk_tv_value_platform_score.setText(String.valueOf(platform_score));
        // A new adapter is built on every call and wraps the live list reference, not a copy.
        adapter = new AccountItemAdapter(mContext,mUserFunctionBeanList);
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        scrollView.setVisibility(View.VISIBLE);
        btn_account_sa.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Position indexes the same list the adapter displays.
                String title = mUserFunctionBeanList.get(position).getTitle();
                String url = mUserFunctionBeanList.get(position).getUrl();
                Intent intent  = new Intent(mContext, CommonFragmentContainerActivity.class);
                // Routing by title: each known title opens CommonFragmentContainerActivity with a
                // "type" extra, except the cases that return early or switch activity below.
                if(title.equals("修改密码")) {
                    intent.putExtra("type", "修改密码");
                    intent.putExtra("user_name", user_name);
                }else if(title.equals("手机绑定")) {
                    // An already bound phone goes to the change-binding flow instead of binding.
                    if(isBind) {
                        changeBind();
                        return;
                    }else {
                        intent.putExtra("type", "手机绑定");
                    }
                }else if(title.equals("实名认证")) {
                    // These keys match the extras RnCertificationFragment reads from its
                    // activity's intent. Known values therefore appear there pre-filled and
                    // locked.
                    intent.putExtra("user_name", user_name);
                    intent.putExtra("real_name",realname);
                    intent.putExtra("id_card",idcard);
                    intent.putExtra("type", "实名认证");
                }else if(title.equals("找回密码")) {
                    // Finding the password requires a bound phone, which is passed to
                    // FindPwdActivity.
                    if(isBind){
                        intent = new Intent(mContext, FindPwdActivity.class);
                        intent.putExtra("phone", phone);
                    }else{
                        UiUtil.showShortToastOnUiThread(mContext, "请先绑定手机");
                        return;
                    }
                }else{
                    // Any other title must carry a URL. It opens in CommonWebviewActivity with the
                    // title as the activity type.
                    if (TextUtils.isEmpty(url)){
                        UiUtil.showShortToastOnUiThread(mContext, "未知错误,请反馈客服");
                        return;
                    }else{
                        intent = new Intent(mContext, CommonWebviewActivity.class);
                        intent.putExtra("type_url", url);
                        intent.putExtra("ActivityType", title);
                    }
                }
                mContext.startActivity(intent);
            }
        });
        btn_account_sa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity)mContext).finish();
                UnionSDK.getInstance().logout(mContext);
            }
        });
        zk_iv_platform_score_intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intro icon and the score value open the same web view.
                new InvokeUi().invokeCommonWebview(mContext,"积分说明");
            }
        });
        zk_tv_value_platform_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new InvokeUi().invokeCommonWebview(mContext,"积分说明");
            }
        });
    }

    private AccountItemAdapter adapter;

    public class AccountItemAdapter extends BaseAdapter {
        private List<UserFunctionBean> userFunctionBeanList ;
        private Context mActivity;
        public AccountItemAdapter(Context activity, List<UserFunctionBean> userFunctionBeanList) {
            this.mActivity = activity;
            this.userFunctionBeanList = userFunctionBeanList;
        }

        @Override
        public int getCount() {
            // The list is never null here, because the field starts as an ArrayList and is only
            // replaced by a non-null index list.
            return userFunctionBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself rather than the bean; callers use the list directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (view == null) {
                //获取View
                view = LayoutInflater.from(mActivity).inflate(UIManager.getLayout(mActivity, "zk_lv_account_item"), viewGroup, false);
                //创建ViewHolder对象
                viewHolder = new ViewHolder();
                //将控件和ViewHolder绑定
                viewHolder.name = view.findViewById(UIManager.getID(mActivity, "zk_float_btn_account_item_name"));
                viewHolder.bindPhone = view.findViewById(UIManager.getID(mActivity, "zk_float_btn_account_item_bindPhone"));
                viewHolder.icon = view.findViewById(UIManager.getID(mActivity, "zk_float_btn_account_item_icon"));
                viewHolder.image = view.findViewById(UIManager.getID(mActivity, "zk_float_btn_account_item_image"));
                viewHolder.layout = view.findViewById(UIManager.getID(mActivity, "zk_float_btn_account_item_layout"));
                //将ViewHolder与View绑定
                view.setTag(viewHolder);
            } else {
                //强转
                viewHolder = (ViewHolder) view.getTag();
            }
            // The status label depends on the title: phone binding state, the last password set
            // through setNewPass, or certification state. Other rows hide the label.
            String title = userFunctionBeanList.get(position).getTitle();
            if (title.equals("手机绑定")) {
                viewHolder.bindPhone.setVisibility(View.VISIBLE);
                viewHolder.bindPhone.setText(isBind ? "已绑定" : " 绑定领特权礼包");
            } else if (title.equals("修改密码")) {
                viewHolder.bindPhone.setVisibility(View.VISIBLE);
                // With no password set the label is visible but empty.
                viewHolder.bindPhone.setText(!TextUtils.isEmpty(normalPass) ? "当前密码：" + normalPass : "");
            } else if (title.equals("实名认证")) {
                viewHolder.bindPhone.setVisibility(View.VISIBLE);
                viewHolder.bindPhone.setText(isReal?"已认证":"未认证");
            } else {
                viewHolder.bindPhone.setVisibility(View.GONE);
            }
            //设置
            viewHolder.name.setText(userFunctionBeanList.get(position).getTitle());
            //加载图片
            Glide.with(mActivity).load(userFunctionBeanList.get(position).getIcon()).into(viewHolder.icon);
            viewHolder.image.setImageResource(UIManager.getDrawable(mContext, "zk_arrow_icon"));
            return view;
        }

        private class ViewHolder {
            public TextView name;
            public TextView bindPhone;
            public ImageView icon;
            public ImageView image;
            public RelativeLayout layout;
        }
    }

    /**
     * Passes the current phone as "tel" so the change-binding screen knows the old number.
     */
    public void changeBind() {
        Intent intent = new Intent(mContext, CommonFragmentContainerActivity.class);
        intent.putExtra("type", "换绑手机");
        intent.putExtra("user_name", user_name);
        intent.putExtra("tel", phone);
        mContext.startActivity(intent);
    }

    /**
     * Marks the phone as bound, which also enables the find-password route and switches the phone
     * row to changeBind. The adapter is created only in initData, so this relies on a completed
     * fetch.
     */
    public void setBindPhoneData(final String tel) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isBind = true;
                phone = tel;
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Same UI-thread refresh as the other setters. The password row then shows "当前密码：" followed by
     * the value.
     */
    public void setNewPass(final String newPass) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                normalPass = newPass;
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * After this, opening real-name certification again passes the stored values, so its fields
     * arrive locked.
     */
    public void setRealNameData(final String real_name, final String idCard) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                realname = real_name;
                idcard = idCard;
                isReal = true;
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The banner may be null if the fragment detaches before initView ran, so the null check
        // guards the stop call.
        if (zk_game_banner != null)
            zk_game_banner.stop();
    }
}
