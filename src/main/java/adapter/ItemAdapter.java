package adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import app.ui.listener.PositionClickListener;

import dialog.OptionDialog;

public final class ItemAdapter extends androidx.recyclerview.widget.RecyclerView.e_2 {
    public final OptionDialog listener;

    public ItemAdapter(OptionDialog listener) {
        this.listener = listener;
    }

    @Override
    public int b() {
        return listener.listener.items().length;
    }

    @Override
    public View createRow(Context context, int position) {
        var row = new Button(context);
        row.setText((listener.checked && position == listener.selection ? "✓ " : "") + listener.listener.items()[position]);
        row.setOnClickListener(new PositionClickListener(this, position, 1));
        return row;
    }
}
