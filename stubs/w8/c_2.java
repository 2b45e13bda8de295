// Stand-in: the file chooser dialog.
package w8;

import android.app.Dialog;
import android.content.Context;
import android.widget.*;

import java.io.*;

public class c_2 {
	public interface Result {
		void onChoose(File file);
	}

	public Context i;
	public File h;
	public boolean m;
	public FileFilter n;
	public Result l;
	public Dialog j;
	public LinearLayout k;
	public b_2 K;

	public c_2(Context context) {
		i = context;
	}

	public void a() {
		k = new LinearLayout(i);
		k.setOrientation(LinearLayout.VERTICAL);
		j = new Dialog(i);
		j.setContentView(k);
	}

	public void d() {
		k.removeAllViews();
		for (File file : h.listFiles(n)) {
			Button row = new Button(i);
			row.setText(file.getName());
			row.setOnClickListener(v -> {
				if (file.isDirectory()) {
					h = file;
					d();
				} else {
					j.dismiss();
					l.onChoose(file);
				}
			});
			k.addView(row);
		}
		j.show();
	}
}
