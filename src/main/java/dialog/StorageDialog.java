package dialog;

import app.ui.listener.*;

public class StorageDialog extends yu.zhou.niu.bi.ui.Form {
	public g1.s_2 activity;

	public StorageDialog(g1.s_2 activity) {
		super(activity);
		this.activity = activity;
		text("需要存储权限");
		button("授权", new ActionClickListener(this, 10));
		button("取消", new DispatchClickListener(this, 10));
		show();
	}
}
