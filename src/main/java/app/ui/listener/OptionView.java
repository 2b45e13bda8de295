package app.ui.listener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;

import prefs.Prefs;

public final class OptionView extends android.widget.LinearLayout {
    public OptionView(Context context, String key, String... options) {
        super(context);
        setTag(key);
        for (String text : options) {
            var option = new Button(context);
            option.setText(text);
            option.setTextColor(new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}}, new int[] {0xFF1E88E5, 0xFF757575}));
            option.setSelected(getChildCount() == Integer.parseInt(Prefs.getString(key, "0")));
            option.setOnClickListener(new ActionClickListener(this, 1));
            addView(option);
        }
    }

    public static void onViewClick(OptionView view, View clicked) {
        for (int i = 0; i < view.getChildCount(); i++) {
            view.getChildAt(i).setSelected(view.getChildAt(i) == clicked);
        }
        Prefs.putString((String) view.getTag(), "" + view.indexOfChild(clicked));
    }
}
