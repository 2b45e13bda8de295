/*
 * Lists the play history with a delete icon above it. The tests show the icon entering edit mode,
 * then clearing the whole history after confirmation, and hiding once the list is empty.
 */
package yu.zhou.niu.bi.ui.activity;

import adapter.HistoryAdapter;

import yu.zhou.niu.bi.ui.Form;

public class HistoryActivity extends androidx.appcompat.app.AppCompatActivity {
	/**
	 * Built with the activity, so the saved history is loaded once per screen.
	 */
	public HistoryAdapter adapter = new HistoryAdapter();
	public Form binding;

	protected void onCreate(android.os.Bundle state) {
		super.onCreate(state);
		binding = new Form(this);
		binding.deleteView = binding.add(new android.widget.ImageView(this));
		binding.deleteView.setImageResource(yu.zhou.niu.bi.R.drawable.ic_delete);
		// The description labels the icon for accessibility and is how the tests find it.
		binding.deleteView.setContentDescription("删除");
		binding.deleteView.setFocusable(true);
		binding.deleteView.setOnClickListener(new app.ui.listener.DispatchClickListener(this, 7));
		binding.add(new androidx.recyclerview.widget.RecyclerView(this)).setAdapter(adapter);
		setContentView(binding);
	}
}
