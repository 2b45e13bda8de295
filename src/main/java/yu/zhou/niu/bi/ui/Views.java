package yu.zhou.niu.bi.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.*;
import android.widget.*;

public final class Views {
    public static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    public static <T extends View> T add(ViewGroup parent, T view) {
        parent.addView(view);
        return view;
    }

    public static TextView text(ViewGroup parent, String text) {
        TextView view = add(parent, new TextView(parent.getContext()));
        view.setText(text);
        return view;
    }

    public static Button button(ViewGroup parent, String text, View.OnClickListener listener) {
        Button button = add(parent, new Button(parent.getContext()));
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    public static ImageView icon(ViewGroup parent, int image, String description, View.OnClickListener listener) {
        ImageView icon = add(parent, new ImageView(parent.getContext()));
        icon.setImageResource(image);
        icon.setContentDescription(description);
        icon.setFocusable(true);
        icon.setOnClickListener(listener);
        return icon;
    }

    public static Dialog show(View content) {
        Dialog dialog = new Dialog(content.getContext());
        dialog.setContentView(content);
        dialog.show();
        return dialog;
    }
}
