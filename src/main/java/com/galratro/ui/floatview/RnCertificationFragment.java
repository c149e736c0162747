/*
 * Collects a real name and ID-card number, checks them locally and submits them with the current
 * user's access token and union user id through AccountManager.identityBind. initView finds the
 * views and then calls initData, which pre-fills and locks the fields from the host activity's
 * intent extras. initListener wires the save button, so it depends on initView having run first.
 * On success the host activity is finished, and the new values are pushed to AccountActivity
 * unless the screen was opened from a payment flow.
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
import android.widget.TextView;

import com.galratro.core.interfaces.UnionCallBack;
import com.galratro.core.res.UIManager;
import com.galratro.core.server.account.AccountManager;
import com.galratro.core.usercenter.UserManager;
import com.galratro.core.utils.UiUtil;
import com.galratro.core.utils.ValidatorUtil;
import com.galratro.ui.base.BaseFragment;

public class RnCertificationFragment extends BaseFragment {
    /**
     * Set in onAttach and later cast to Activity to read the intent and to finish, so the host
     * must be an Activity.
     */
    protected Context mContext;
    private View view;
    private EditText etx_name;
    private EditText etx_number;
    private TextView tv_name;
    private TextView tv_id_card;
    private Button zk_real_name_btn_save;
    private String id_card = "";
    private String user_name = "";
    private String real_name = "";
    private AccountManager mAccountManager;
    /**
     * Read from the "is_from_pay" extra with a default of false. It decides whether a successful
     * bind updates AccountActivity.
     */
    private boolean is_from_pay;
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout id is looked up by resource name at runtime through UIManager, as are all
        // view ids below.
        view = inflater.inflate(UIManager.getLayout(mContext, "zk_fragment_real_name"), container, false);
        return view;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        tv_name = view.findViewById(UIManager.getID(mContext, "zk_real_name_number"));
        tv_id_card = view.findViewById(UIManager.getID(mContext, "zk_real_name_id_card"));
        etx_name = view.findViewById(UIManager.getID(mContext, "zk_float_btn_account_real_name_name"));
        etx_number = view.findViewById(UIManager.getID(mContext, "zk_float_btn_account_real_name_number"));
        zk_real_name_btn_save = view.findViewById(UIManager.getID(mContext, "zk_real_name_btn_save"));
        // Called last because it writes into the views found just above.
        initData();
    }

    private void initData(){
        mAccountManager = new AccountManager();
        Intent intent = ((Activity)mContext).getIntent();
        is_from_pay = intent.getBooleanExtra("is_from_pay",false);
        user_name = intent.getStringExtra("user_name");
        real_name = intent.getStringExtra("real_name");
        // TextUtils.isEmpty treats both a missing extra (null) and "" as empty, so only a real
        // value locks the name field.
        if (!TextUtils.isEmpty(real_name)) {
            etx_name.setText(real_name);
            etx_name.setEnabled(false);
        }
        id_card = intent.getStringExtra("id_card");
        // A known ID card also disables the save button, which blocks resubmission. A known name
        // alone leaves the button enabled.
        if (!TextUtils.isEmpty(id_card)) {
            etx_number.setText(id_card);
            etx_number.setEnabled(false);
            zk_real_name_btn_save.setEnabled(false);
        }
    }

    @Override
    protected void initListener() {
        zk_real_name_btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rnCertification();
            }
        });
    }

    /**
     * Checks run in order (name present, ID present, ID format), and the first failure shows a
     * toast and sends nothing.
     */
    public void rnCertification() {
        final String realName = etx_name.getText().toString();
        final String idCard = etx_number.getText().toString();
        if (TextUtils.isEmpty(realName)){
            UiUtil.showShortToast(mContext, "姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(idCard)){
            UiUtil.showShortToast(mContext, "身份证不能为空");
            return;
        }
        if (!ValidatorUtil.isIDCard(idCard)){
            UiUtil.showShortToast(mContext, "身份证格式不正确");
            return;
        }

        // The token and union user id come from UserManager's current user info when the request
        // is made.
        mAccountManager.identityBind(UserManager.getInstance().getUserInfo().getAccess_token(), realName, idCard,
                UserManager.getInstance().getUserInfo().getUnion_user_id(), new UnionCallBack() {
                    @Override
                    public void onSuccess(Object obj) {
                        // The on-UI-thread toast variant is used so the message shows whichever
                        // thread delivers the callback.
                        UiUtil.showShortToastOnUiThread(mContext,"认证成功");
                        ((Activity)mContext).finish();
                        if (!is_from_pay) {
                            AccountActivity.setRealNameData(realName, idCard);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The server's failure message is shown as is, in a long toast.
                        UiUtil.showLongToastOnUiThread(mContext,msg);
                    }
                });
    }
}
