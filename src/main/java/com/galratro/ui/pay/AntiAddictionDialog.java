/*
 * Shows a real-name prompt dialog during payment. showDialog inflates the layout, then builds and
 * shows an AlertDialog on the activity's UI thread and wires both buttons to this object's
 * onClick. Cancel only dismisses the dialog. Continue opens CommonFragmentContainerActivity for
 * verification with the stored current account, then dismisses.
 */
package com.galratro.ui.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.galratro.core.db.UserDao;
import com.galratro.core.res.UIManager;
import com.galratro.core.utils.LogUtil;
import com.galratro.core.utils.UiUtil;
import com.galratro.ui.floatview.CommonFragmentContainerActivity;

public class AntiAddictionDialog implements View.OnClickListener {
	private Context mContext;
	private Dialog dialog = null;
	
	public void showDialog(final Context context) {
		LogUtil.d("AntiAddictionDialog show");
		mContext = context;
		LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(UIManager.getLayout(mContext, "zk_res2_dialog_pay_realname"), null);
		((Activity)context).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				dialog = new AlertDialog.Builder(context).create();
				dialog.show();
				dialog.getWindow().setContentView(view);
				payCancelBtn = view.findViewById(UIManager.getID(mContext, "zk_res2_btn_pay_cancel"));
				payContinueBtn = view.findViewById(UIManager.getID(mContext, "zk_res2_btn_pay_continue"));
				payCancelBtn.setOnClickListener(AntiAddictionDialog.this);
				payContinueBtn.setOnClickListener(AntiAddictionDialog.this);
			}
		});
	}
	
	private Button payCancelBtn;
	private Button payContinueBtn;	
	@Override
	public void onClick(View v) {
		// Clicks are matched by comparing the view id with the stored buttons' ids; any other id
		// only triggers UiUtil.onClick.
		int id = v.getId();
		UiUtil.onClick(mContext, v);
		if (id == payCancelBtn.getId()) {
			dialog.dismiss();
		} else if (id == payContinueBtn.getId()) {
			Intent intent = new Intent(mContext, CommonFragmentContainerActivity.class);
			UserDao dao = UserDao.getInstance(mContext);
            // The value stored under CUR_ACCOUNT is sent as user_name, while real_name and id_card
            // are sent as empty strings.
            String username = dao.findPassword(UserDao.CUR_ACCOUNT);
            intent.putExtra("user_name", username);
            intent.putExtra("real_name", "");
            intent.putExtra("id_card", "");
            intent.putExtra("is_from_pay", true);
            intent.putExtra("type", "实名认证");
            mContext.startActivity(intent);
			dialog.dismiss();
		}
	}
}
