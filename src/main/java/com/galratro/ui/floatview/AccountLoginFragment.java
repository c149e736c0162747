/*
 * The account login screen. It fills the fields from the host activity's user_name and password
 * extras, checks that neither is empty, and sends the pair through AccountManager.login. On
 * success the pair is written to the local UserDao, the account is marked current, the host
 * activity closes and the game's login callback receives the LoginResponse. On failure the
 * server's message is shown as a toast.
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
import android.widget.Button;
import android.widget.EditText;

import com.galratro.core.UnionSDK;
import com.galratro.core.db.UserDao;
import com.galratro.core.interfaces.UnionCallBack;
import com.galratro.core.res.UIManager;
import com.galratro.core.server.account.AccountManager;
import com.galratro.core.server.login.LoginResponse;
import com.galratro.core.utils.UiUtil;
import com.galratro.ui.base.BaseFragment;

/**
 * 账号登录: the last account is filled in; a login is saved locally as the current account and
 * handed to the game's login callback.
 */
public class AccountLoginFragment extends BaseFragment {
    protected Context mContext;
    private View view;
    private EditText etx_account;
    private EditText etx_pwd;
    private Button btn_login;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // This context is the host Activity, which later code casts it to for its intent, finish
        // and runOnUiThread.
        mContext = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(UIManager.getLayout(mContext, "zk_res2_fragment_account_login"), container, false);
        return view;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        // Runs after onCreateView through BaseFragment.onViewCreated, so view is already set here.
        etx_account = view.findViewById(UIManager.getID(mContext, "zk_res2_etx_account"));
        etx_pwd = view.findViewById(UIManager.getID(mContext, "zk_res2_etx_pwd"));
        btn_login = view.findViewById(UIManager.getID(mContext, "zk_res2_btn_login"));
        Intent intent = ((Activity) mContext).getIntent();
        // A missing extra yields null, which leaves the field empty.
        etx_account.setText(intent.getStringExtra("user_name"));
        etx_pwd.setText(intent.getStringExtra("password"));
    }

    @Override
    protected void initListener() {
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before the request starts.
                UiUtil.onClick(mContext, v);
                login();
            }
        });
    }

    public void login() {
        final String account = etx_account.getText().toString();
        final String password = etx_pwd.getText().toString();
        // Validation stops at the first empty field, each with its own toast.
        if (TextUtils.isEmpty(account)) {
            UiUtil.showShortToast(mContext, "账号不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            UiUtil.showShortToast(mContext, "密码不能为空");
            return;
        }
        new AccountManager().login(account, password, new UnionCallBack<LoginResponse>() {
            @Override
            public void onSuccess(final LoginResponse loginResponse) {
                UserDao dao = UserDao.getInstance(mContext);
                // A known account gets its stored password updated; otherwise a new row is added,
                // so it is not added twice.
                if (dao.findUserAccount(account)) {
                    dao.update(account, password);
                } else {
                    dao.add(account, password);
                }
                // Stores the account under the CUR_ACCOUNT key, marking it as the current account.
                dao.update(UserDao.CUR_ACCOUNT, account);
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((Activity) mContext).finish();
                        // Runs on the UI thread right after finish, so the game is called back
                        // while the login screen is already closing.
                        UnionSDK.sLoginInnerCallback.onSuccess(loginResponse);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                UiUtil.showLongToastOnUiThread(mContext, msg);
            }
        });
    }
}
