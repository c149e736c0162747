/*
 * Asks the player whether to keep playing or quit, and reports the choice through the exit
 * callback stored in UnionSDK.sExitInnerCallback. onCreate sets the layout before initVariable
 * looks up the buttons, and initListener must run after both buttons are found.
 */
package com.galratro.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.galratro.core.UnionSDK;
import com.galratro.core.interfaces.ExitCallBack;
import com.galratro.core.res.UIManager;
import com.galratro.core.utils.LogUtil;
import com.galratro.core.utils.UiUtil;
import com.galratro.ui.base.BaseActivity;

/**
 * 退出游戏确认界面
 *
 */
public class ExitActivity extends BaseActivity implements View.OnClickListener {
    private Button continueGameBtn;//继续游戏
    private Button exitGameBtn;//退出游戏
    private ExitCallBack mExitCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {// 创建Activity时调用onCreate
        super.onCreate(savedInstanceState);
        setContentView(UIManager.getLayout(this, "zk_res2_activity_exit"));
        LogUtil.d("ExitActivity onCreate");
        initView();
        initVariable();
        initListener();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initVariable() {
        // The callback is read once on creation, so a callback replaced later is not seen by this
        // screen.
        mExitCallBack = UnionSDK.sExitInnerCallback;
        continueGameBtn = findViewById(UIManager.getID(this, "zk_res2_btn_continue_game"));
        exitGameBtn = findViewById(UIManager.getID(this, "zk_res2_btn_exit_game"));
    }

    @Override
    protected void initListener() {
        continueGameBtn.setOnClickListener(this);
        exitGameBtn.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        UiUtil.onClick(this,v);
        int id = v.getId();
        if (id == continueGameBtn.getId()) {
            LogUtil.d("UnionSDK exit  继续游戏");
            // The callback runs after finish() has been requested for this screen, in both
            // branches.
            finish();
            mExitCallBack.onContinueGame();
        } else if (id == exitGameBtn.getId()) {
            LogUtil.d("UnionSDK exit 退出游戏");
            finish();
            mExitCallBack.onExitGame();
        }
    }
}
