/*
 * The phone binding screen, and the base of ExBindPhoneFragment: layoutName, smsScene, submit and
 * bound are the hooks a subclass overrides, and the fields it needs are protected. Get code checks
 * only the phone and asks AccountManager for an SMS code in the scene that smsScene names. Submit
 * checks phone and code, then binds the phone for the user held by UserManager. After a bind,
 * bound shows a toast, closes the host and passes the phone to the open user center.
 */
package com.galratro.ui.floatview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.galratro.core.common.bean.UnionUserInfo;
import com.galratro.core.common.constants.UnionCode;
import com.galratro.core.interfaces.UnionCallBack;
import com.galratro.core.res.UIManager;
import com.galratro.core.server.account.AccountManager;
import com.galratro.core.usercenter.UserManager;
import com.galratro.core.utils.UiUtil;
import com.galratro.ui.base.BaseFragment;

/**
 * 手机绑定: an SMS code to the phone, then the binding; the user center shows the bound phone.
 */
public class BindPhoneFragment extends BaseFragment {
    protected Context mContext;
    private View view;
    protected EditText etx_phone;
    protected EditText etx_code;
    private Button btn_get_code;
    private Button btn_submit;
    /**
     * Created in initVariable, which BaseFragment runs before initView and initListener, so the
     * listeners always find it set.
     */
    protected AccountManager mAccountManager;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from layoutName, so a subclass can supply its own screen, as long as it
        // keeps the same view ids.
        view = inflater.inflate(UIManager.getLayout(mContext, layoutName()), container, false);
        return view;
    }

    protected String layoutName() {
        return "zk_fragment_bind_phone";
    }

    /**
     * The scene of the next SMS code.
     */
    protected String smsScene() {
        return UnionCode.SmsType.PHONE_BIND;
    }

    @Override
    protected void initVariable() {
        mAccountManager = new AccountManager();
    }

    @Override
    protected void initView() {
        etx_phone = view.findViewById(UIManager.getID(mContext, "zk_float_btn_account_bind_phone_number"));
        etx_code = view.findViewById(UIManager.getID(mContext, "zk_float_btn_account_bind_phone_code"));
        btn_get_code = view.findViewById(UIManager.getID(mContext, "zk_float_btn_account_bind_phone_get_code"));
        btn_submit = view.findViewById(UIManager.getID(mContext, "zk_bind_btn_submit"));
    }

    @Override
    protected void initListener() {
        btn_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the phone is checked. The scene is read from smsScene at each tap, so a
                // subclass can change it between steps.
                String phone = etx_phone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    UiUtil.showShortToast(mContext, "手机号不能为空");
                    return;
                }
                mAccountManager.requestSMSCode(smsScene(), phone, new UnionCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        // The callbacks post their toasts to the main thread, since they may run
                        // off it.
                        UiUtil.showShortToastOnUiThread(mContext, "验证码已发送");
                    }

                    @Override
                    public void onFailure(String msg) {
                        UiUtil.showLongToastOnUiThread(mContext, msg);
                    }
                });
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtil.onClick(mContext, v);
                String phone = etx_phone.getText().toString();
                String code = etx_code.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    UiUtil.showShortToast(mContext, "手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    UiUtil.showShortToast(mContext, "验证码不能为空");
                    return;
                }
                // Reads the current user at submit time; submit needs a logged-in user because it
                // reads the user's token and id.
                submit(UserManager.getInstance().getUserInfo(), phone, code);
            }
        });
    }

    /**
     * Subclasses replace this to send a different request; phone is final so the callback can hand
     * it to bound.
     */
    protected void submit(UnionUserInfo user, final String phone, String code) {
        mAccountManager.bindTel(user.getAccess_token(), phone, code, user.getUnion_user_id(), new UnionCallBack() {
            @Override
            public void onSuccess(Object o) {
                bound(phone, "绑定成功");
            }

            @Override
            public void onFailure(String msg) {
                UiUtil.showLongToastOnUiThread(mContext, msg);
            }
        });
    }

    /**
     * Called from the request callback. The toast is posted to the UI thread, then the host closes
     * and the user center, if open, receives the new phone.
     */
    protected void bound(String phone, String msg) {
        UiUtil.showShortToastOnUiThread(mContext, msg);
        ((Activity) mContext).finish();
        AccountActivity.setBindPhoneData(phone);
    }
}
