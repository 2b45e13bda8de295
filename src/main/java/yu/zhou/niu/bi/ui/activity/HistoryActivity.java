package yu.zhou.niu.bi.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import adapter.HistoryAdapter;

import app.ui.listener.DispatchClickListener;

import yu.zhou.niu.bi.R;
import yu.zhou.niu.bi.databinding.Binding;
import yu.zhou.niu.bi.ui.Views;

public class HistoryActivity extends AppCompatActivity {
    public final HistoryAdapter adapter = new HistoryAdapter();
    public final Binding binding = new Binding();

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        LinearLayout layout = Views.column(this);
        binding.deleteView = Views.icon(layout, R.drawable.ic_delete, "删除", new DispatchClickListener(this, 7));
        Views.add(layout, new RecyclerView(this)).setAdapter(adapter);
        setContentView(layout);
    }
}
