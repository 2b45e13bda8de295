// Stand-in for material's date picker dialog.
package com.google.android.material.datepicker;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

public class r_2 extends android.app.DialogFragment {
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

	public Selector B0() {
		return selector;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		LinearLayout layout = new LinearLayout(getActivity());
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(Y0 = new CheckedTextView(getActivity()));
		layout.addView(calendar = new CalendarView(getActivity()));
		layout.addView(field = new EditText(getActivity()));
		layout.addView(a1 = new Button(getActivity()));
		Y0.setText("输入方式");
		Y0.setOnClickListener(new app.ui.listener.DispatchClickListener(this, 4));
		calendar.setOnDateChangeListener((view, year, month, day) -> {
			selector.selection = calendar.getDate();
			a1.setEnabled(true);
		});
		a1.setText("确定");
		a1.setEnabled(false);
		a1.setOnClickListener(v -> dismiss());
		H0(Y0);
		F0();
		return layout;
	}

	public void H0(CheckedTextView toggle) {
		toggle.setContentDescription(N0 == 1 ? "切换到日历" : "切换到文本输入");
	}

	public void F0() {
		calendar.setVisibility(N0 == 0 ? View.VISIBLE : View.GONE);
		field.setVisibility(N0 == 1 ? View.VISIBLE : View.GONE);
	}
}
