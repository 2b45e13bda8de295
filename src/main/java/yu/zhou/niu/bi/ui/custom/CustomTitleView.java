/*
 * A plain TextView subclass; its empty Callback interface only marks HomeActivity.
 */
package yu.zhou.niu.bi.ui.custom;

public class CustomTitleView extends android.widget.TextView {
	public interface Callback {
	}

	public CustomTitleView(android.content.Context context) {
		super(context);
	}
}
