/*
 * A generic host activity. initVariable reads the type extra, and initView shows it as the title
 * and puts the fragment that createFragment chooses into the main frame. The back button finishes
 * the activity. Subclasses such as AccountActivity set mType in their own initVariable and may
 * override createFragment.
 */
package com.galratro.ui.floatview;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galratro.core.res.UIManager;
import com.galratro.ui.base.BaseActivity;

/**
 * Shows the fragment that the "type" extra names, with that text as its title.
 */
public class CommonFragmentContainerActivity extends BaseActivity {
    /**
     * The public constant for the login type; the other types appear only as literals in
     * createFragment.
     */
    public static final String TYPE_ACCOUNT_LOGIN = "账号登录";
    protected String mType;
    private TextView zk_float_btn_account_title;
    private ImageView zk_float_btn_account_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initVariable must run first, because initView uses mType for both the title and the
        // fragment.
        initVariable();
        initView();
        initListener();
    }

    @Override
    protected void initVariable() {
        mType = getIntent().getStringExtra("type");
    }

    @Override
    protected void initView() {
        setContentView(UIManager.getLayout(this, "zk_activity_common_fragment_container"));
        zk_float_btn_account_title = findViewById(UIManager.getID(this, "zk_float_btn_account_title"));
        zk_float_btn_account_back = findViewById(UIManager.getID(this, "zk_float_btn_account_back"));
        zk_float_btn_account_title.setText(mType);
        getFragmentManager().beginTransaction()
                .replace(UIManager.getID(this, "zk_container_layout_main_frame"), createFragment(mType))
                .commit();
    }

    protected Fragment createFragment(String type) {
        // A null type makes the switch throw NullPointerException, and an unknown one throws
        // IllegalArgumentException, so every type passed in must match one of the cases.
        switch (type) {
            case TYPE_ACCOUNT_LOGIN:
                return new AccountLoginFragment();
            case "实名认证":
                return new RnCertificationFragment();
            case "手机绑定":
                return new BindPhoneFragment();
            case "换绑手机":
                return new ExBindPhoneFragment();
            case "修改密码":
                return new ResetPassFragment();
            default:
                throw new IllegalArgumentException("unknown fragment type: " + type);
        }
    }

    @Override
    protected void initListener() {
        // Back just finishes; the transaction adds nothing to a back stack, so there is no
        // fragment to pop.
        zk_float_btn_account_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
