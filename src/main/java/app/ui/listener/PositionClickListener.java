package app.ui.listener;

import adapter.ItemAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PositionClickListener implements View.OnClickListener {
    public final RecyclerView.e_2 holder;
    public final int position;
    public final int kind;

    public PositionClickListener(RecyclerView.e_2 holder, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                androidx.media3.ui.b_2.d_2 speedAdapter = (androidx.media3.ui.b_2.d_2) holder;
                if (position != speedAdapter.f) {
                    androidx.media3.ui.b_2.b(speedAdapter.this$0, speedAdapter.e[position]);
                }
                speedAdapter.this$0.k.dismiss();
                break;
            default:
                ItemAdapter itemAdapter = (ItemAdapter) holder;
                itemAdapter.listener.onItemClick(position);
                break;
        }
    }


}
