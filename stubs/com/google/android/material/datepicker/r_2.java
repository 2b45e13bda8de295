// Stand-in: material date picker.
package com.google.android.material.datepicker;

import android.widget.*;

public class r_2 extends LinearLayout {
	public Button a1;
	public CheckedTextView Y0;
	public int N0;
	CalendarView calendar;
	EditText field;
	Selector selector = new Selector();

	public static class Selector {
		public Long selection;

		public boolean h() {
			return selection != null;
		}
	}

	public r_2(android.content.Context context) {
		super(context);
		setOrientation(VERTICAL);
		addView(Y0 = new CheckedTextView(context));
		addView(calendar = new CalendarView(context));
		addView(field = new EditText(context));
		addView(a1 = new Button(context));
		Y0.setText("输入方式");
		Y0.setOnClickListener(new app.ui.listener.DispatchClickListener(this, 4));
		a1.setText("确定");
		a1.setEnabled(false);
		H0(Y0);
		F0();
	}

	public Selector B0() {
		return selector;
	}

	public void H0(CheckedTextView toggle) {
		toggle.setContentDescription(N0 == 1 ? "切换到日历" : "切换到文本输入");
	}

	public void F0() {
		calendar.setVisibility(N0 == 0 ? VISIBLE : GONE);
		field.setVisibility(N0 == 1 ? VISIBLE : GONE);
	}
}
