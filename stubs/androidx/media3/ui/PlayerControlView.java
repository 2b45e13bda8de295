// Stand-in: media3 control view.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.*;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.*;

public class b_2 extends LinearLayout {
	public ExoPlayer w0;
	public PopupWindow k;
	public h_2 f = new h_2();

	public b_2(Context context) {
		super(context);
		addView(button(context, "设置", new ActionClickListener(this, 0)));
		addView(button(context, "更多", new DispatchClickListener(this, 0)));
	}

	static Button button(Context context, String text, View.OnClickListener listener) {
		Button button = new Button(context);
		button.setText(text);
		button.setOnClickListener(listener);
		return button;
	}

	public void hide() {
		setVisibility(GONE);
	}

	public static void a(b_2 view) {
		Context context = view.getContext();
		RecyclerView window = new RecyclerView(context);
		window.setAdapter(new d_2(view));
		window.addView(button(context, "音轨 " + view.f.e[1], new DispatchClickListener(new a_2(view), 1)));
		window.addView(button(context, "关字幕", new DispatchClickListener(new i_2(view), 2)));
		view.k = new PopupWindow(window, -2, -2, true);
		view.k.showAtLocation(view, 0, 0, 0);
	}

	public static void b(b_2 view, float speed) {
		view.w0.speed = speed;
	}

	public static class h_2 {
		public String[] e = {"", ""};
	}

	public static class a_2 {
		public b_2 this$0$;

		a_2(b_2 view) {
			this$0$ = view;
		}
	}

	public static class i_2 {
		public b_2 this$0$;

		i_2(b_2 view) {
			this$0$ = view;
		}
	}

	public static class d_2 extends RecyclerView.e_2 {
		public b_2 this$0;
		public float[] e = {0.5f, 1f, 1.5f, 2f};
		public int f;

		d_2(b_2 view) {
			this$0 = view;
			f = java.util.Arrays.binarySearch(e, view.w0.speed);
		}

		public int b() {
			return e.length;
		}

		public void bind(Button row, int position) {
			row.setText((position == f ? "✓ " : "") + e[position] + "x");
			row.setOnClickListener(new PositionClickListener(this, position, 0));
		}
	}
}
