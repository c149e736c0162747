/*
 * The change-password screen for a logged-in user. The account name comes from the host's
 * user_name extra and is shown as a label, and the old password and the new one, entered twice,
 * must each be non-empty. AccountManager.resetPassword receives all three with the current user's
 * token and id. On success the new password replaces the saved one for that account name in
 * UserDao, the host closes, and the open user center receives the new password.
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
import android.widget.TextView;

import com.galratro.core.common.bean.UnionUserInfo;
import com.galratro.core.db.UserDao;
import com.galratro.core.interfaces.UnionCallBack;
import com.galratro.core.res.UIManager;
import com.galratro.core.server.account.AccountManager;
import com.galratro.core.usercenter.UserManager;
import com.galratro.core.utils.UiUtil;
import com.galratro.ui.base.BaseFragment;

/**
 * 修改密码: the old password and the new one twice; the new one is saved locally and the user
 * center shows it.
 */
public class ResetPassFragment extends BaseFragment {
    protected Context mContext;
    private View view;
    private TextView tv_user_name;
    private EditText etx_old_pass;
    private EditText etx_new_pass;
    private EditText etx_new_pass_two;
    private Button btn_submit;
    /**
     * Read from the intent rather than from UserManager; it serves both as the label and as the
     * UserDao key updated on success.
     */
    private String user_name;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(UIManager.getLayout(mContext, "zk_fragment_reset_pass"), container, false);
        return view;
    }

    @Override
    protected void initVariable() {
        // BaseFragment runs this before initView, so user_name is ready for the label.
        user_name = ((Activity) mContext).getIntent().getStringExtra("user_name");
    }

    @Override
    protected void initView() {
        tv_user_name = view.findViewById(UIManager.getID(mContext, "zk_float_btn_account_reset_pass_user_name"));
        etx_old_pass = view.findViewById(UIManager.getID(mContext, "zk_float_btn_account_reset_pass_old_pass"));
        etx_new_pass = view.findViewById(UIManager.getID(mContext, "zk_float_btn_account_reset_pass_new_pass"));
        etx_new_pass_two = view.findViewById(UIManager.getID(mContext, "zk_float_btn_account_reset_pass_new_pass_two"));
        btn_submit = view.findViewById(UIManager.getID(mContext, "zk_reset_pwd_btn_submit"));
        // A missing extra shows as the text null after the prefix.
        tv_user_name.setText("账号：" + user_name);
    }

    @Override
    protected void initListener() {
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtil.onClick(mContext, v);
                resetPassword();
            }
        });
    }

    public void resetPassword() {
        String oldPass = etx_old_pass.getText().toString();
        // Final so that the success callback can save it and pass it on.
        final String newPass = etx_new_pass.getText().toString();
        String newPassTwo = etx_new_pass_two.getText().toString();
        // Only emptiness is checked here; both new entries are sent to the server as typed.
        if (TextUtils.isEmpty(oldPass)) {
            UiUtil.showShortToast(mContext, "原密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(newPass)) {
            UiUtil.showShortToast(mContext, "新密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(newPassTwo)) {
            UiUtil.showShortToast(mContext, "请再次输入新密码");
            return;
        }
        // Needs a logged-in user, since the user's token and id are read at once.
        UnionUserInfo user = UserManager.getInstance().getUserInfo();
        new AccountManager().resetPassword(user.getAccess_token(), oldPass, newPass, newPassTwo, user.getUnion_user_id(),
                new UnionCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        // Updates the locally saved password for user_name to the new one.
                        UserDao.getInstance(mContext).update(user_name, newPass);
                        UiUtil.showShortToastOnUiThread(mContext, "修改成功");
                        ((Activity) mContext).finish();
                        // Passes the new password to the user center if it is open; otherwise
                        // nothing happens.
                        AccountActivity.setNewPass(newPass);
                    }

                    @Override
                    public void onFailure(String msg) {
                        UiUtil.showLongToastOnUiThread(mContext, msg);
                    }
                });
    }
}
