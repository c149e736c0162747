/*
 * The password recovery screen. The phone, filled from the phone extra, gets an SMS code in the
 * forget-password scene. Then the phone, code and new password go to
 * AccountManager.forgetPassword. On success the screen shows a toast and closes; any failure shows
 * the server's message as a toast.
 */
package com.galratro.ui.floatview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.galratro.core.common.constants.UnionCode.ServerParams;
import com.galratro.core.interfaces.UnionCallBack;
import com.galratro.core.res.UIManager;
import com.galratro.core.server.account.AccountManager;
import com.galratro.core.utils.UiUtil;
import com.galratro.ui.base.BaseActivity;

/**
 * 找回密码: an SMS code to the bound phone, then a new password.
 */
public class FindPwdActivity extends BaseActivity {
    private ImageView btn_back;
    private EditText et_phone;
    private EditText et_code;
    private EditText et_new_pwd;
    private Button btn_get_code;
    private Button btn_submit;
    /**
     * Created in initVariable, before any listener is wired.
     */
    private AccountManager mAccountManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initVariable here, because initVariable writes into et_phone,
        // which initView looks up; in the other order et_phone would still be null.
        initView();
        initVariable();
        initListener();
    }

    @Override
    protected void initView() {
        setContentView(UIManager.getLayout(this, "zk_activity_find_pwd"));
        btn_back = findViewById(UIManager.getID(this, "zk_float_btn_account_back"));
        et_phone = findViewById(UIManager.getID(this, "zk_find_et_tel_number"));
        et_code = findViewById(UIManager.getID(this, "zk_find_et_tel_code"));
        btn_get_code = findViewById(UIManager.getID(this, "zk_find_et_get_code"));
        et_new_pwd = findViewById(UIManager.getID(this, "zk_find_et_new_pwd"));
        btn_submit = findViewById(UIManager.getID(this, "zk_find_btn_submit"));
    }

    @Override
    protected void initVariable() {
        mAccountManager = new AccountManager();
        // A missing extra leaves the field empty.
        et_phone.setText(getIntent().getStringExtra("phone"));
    }

    @Override
    protected void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the screen without sending anything.
                finish();
            }
        });
        btn_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCode();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtil.onClick(FindPwdActivity.this, v);
                submit();
            }
        });
    }

    private void requestCode() {
        String phone = et_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            UiUtil.showShortToast(this, "手机号不能为空");
            return;
        }
        // Uses the forget-password scene from ServerParams, unlike the binding screens, which use
        // SmsType scenes.
        mAccountManager.requestSMSCode(ServerParams.UNION_EVENT_FORGET_PASSWORD, phone, new UnionCallBack() {
            @Override
            public void onSuccess(Object o) {
                UiUtil.showShortToastOnUiThread(FindPwdActivity.this, "验证码已发送");
            }

            @Override
            public void onFailure(String msg) {
                UiUtil.showLongToastOnUiThread(FindPwdActivity.this, msg);
            }
        });
    }

    private void submit() {
        String phone = et_phone.getText().toString();
        String code = et_code.getText().toString();
        String newPwd = et_new_pwd.getText().toString();
        // Fields are checked in the order phone, code, new password; the first empty one stops the
        // submit with its own toast.
        if (TextUtils.isEmpty(phone)) {
            UiUtil.showShortToast(this, "手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            UiUtil.showShortToast(this, "验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            UiUtil.showShortToast(this, "新密码不能为空");
            return;
        }
        // No access token goes with this request, only the phone, code and new password, so this
        // screen does not read UserManager.
        mAccountManager.forgetPassword(phone, code, newPwd, new UnionCallBack() {
            @Override
            public void onSuccess(Object o) {
                // The toast is posted to the UI thread, and finish follows at once in the
                // callback.
                UiUtil.showShortToastOnUiThread(FindPwdActivity.this, "密码已重置");
                finish();
            }

            @Override
            public void onFailure(String msg) {
                UiUtil.showLongToastOnUiThread(FindPwdActivity.this, msg);
            }
        });
    }
}
