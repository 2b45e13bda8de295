// Stand-in for androidx's RecyclerView: one row per item, redrawn when told.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class RecyclerView extends android.widget.LinearLayout {
    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setAdapter(e_2 adapter) {
        adapter.view = this;
        adapter.notifyChanged();
    }

    public abstract static class e_2 {
        RecyclerView view;

        public abstract int b();

        public abstract View createRow(Context context, int position);

        public final void notifyChanged() {
            view.removeAllViews();
            for (int i = 0; i < b(); i++) {
                view.addView(createRow(view.getContext(), i));
            }
        }
    }
}
