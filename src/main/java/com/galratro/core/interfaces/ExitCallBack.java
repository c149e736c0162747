package com.galratro.core.interfaces;

/**
 * 退出游戏界面
 */
public interface ExitCallBack {
    /**
     * 退出游戏回调
     */
    void onExitGame();

    /**
     * 继续游戏回调
     */
    void onContinueGame();
}
