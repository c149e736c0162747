/*
 * Hosts the user center under a fixed title and ignores the type extra, because this initVariable
 * replaces the parent's. createFragment keeps the fragment in a static field, so the screens that
 * change user data can push their results into it through the static setters. onDestroy clears the
 * field, after which the setters do nothing.
 */
package com.galratro.ui.floatview;

import android.app.Fragment;

/**
 * 用户中心: hosts UserCenterFragment, and hands it what the screens opened from it change.
 */
public class AccountActivity extends CommonFragmentContainerActivity {
    private static UserCenterFragment sUserCenterFragment;

    @Override
    protected void initVariable() {
        mType = "用户中心";
    }

    @Override
    protected Fragment createFragment(String type) {
        sUserCenterFragment = new UserCenterFragment();
        return sUserCenterFragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sUserCenterFragment = null;
    }

    public static void setRealNameData(String realName, String idCard) {
        // Does nothing when no user center is open.
        if (sUserCenterFragment != null) {
            sUserCenterFragment.setRealNameData(realName, idCard);
        }
    }

    public static void setBindPhoneData(String tel) {
        if (sUserCenterFragment != null) {
            sUserCenterFragment.setBindPhoneData(tel);
        }
    }

    public static void setNewPass(String newPass) {
        if (sUserCenterFragment != null) {
            sUserCenterFragment.setNewPass(newPass);
        }
    }
}
