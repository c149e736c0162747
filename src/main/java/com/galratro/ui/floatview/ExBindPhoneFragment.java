/*
 * A two-step phone change on the binding screen. First, the bound phone, filled from the tel extra
 * and locked, gets a code in the unbind scene, and submit trades that code for an unbind code.
 * Then the phone field is cleared and unlocked, new codes use the bind scene, and submit binds the
 * new phone using the unbind code.
 */
package com.galratro.ui.floatview;

import android.app.Activity;

import com.galratro.core.common.bean.UnionUserInfo;
import com.galratro.core.common.constants.UnionCode;
import com.galratro.core.interfaces.UnionCallBack;
import com.galratro.core.utils.UiUtil;

/**
 * 换绑手机: an SMS code to the bound phone gives the unbind code; then an SMS code to the new phone
 * binds it in its place.
 */
public class ExBindPhoneFragment extends BindPhoneFragment {
    /** Null until the bound phone's code has been checked. */
    private String mDisbindCode;

    @Override
    protected String layoutName() {
        return "zk_fragment_exbind_phone";
    }

    @Override
    protected String smsScene() {
        // Before step one succeeds, get code targets the bound phone in the unbind scene;
        // afterwards it targets the new phone in the bind scene.
        return mDisbindCode == null ? UnionCode.SmsType.PHONE_DISBIND : UnionCode.SmsType.PHONE_BIND;
    }

    @Override
    protected void initView() {
        super.initView();
        etx_phone.setText(((Activity) mContext).getIntent().getStringExtra("tel"));
        // Locked so that step one can only verify the bound phone.
        etx_phone.setEnabled(false);
    }

    @Override
    protected void submit(UnionUserInfo user, final String phone, String code) {
        if (mDisbindCode == null) {
            mAccountManager.disBindTel(user.getAccess_token(), phone, code, new UnionCallBack<String>() {
                @Override
                public void onSuccess(final String disbindCode) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // All the step changes happen together on the UI thread, since they
                            // touch views and the callback may arrive on another thread.
                            mDisbindCode = disbindCode;
                            etx_phone.setText("");
                            etx_phone.setEnabled(true);
                            etx_code.setText("");
                            UiUtil.showShortToast(mContext, "请输入新手机号");
                        }
                    });
                }

                @Override
                public void onFailure(String msg) {
                    UiUtil.showLongToastOnUiThread(mContext, msg);
                }
            });
        } else {
            mAccountManager.exBindTel(user.getAccess_token(), phone, code, mDisbindCode, new UnionCallBack() {
                @Override
                public void onSuccess(Object o) {
                    // Reuses the base class ending: a toast, closing the host, and updating the
                    // user center.
                    bound(phone, "换绑成功");
                }

                @Override
                public void onFailure(String msg) {
                    UiUtil.showLongToastOnUiThread(mContext, msg);
                }
            });
        }
    }
}
