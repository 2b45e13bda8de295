// Stand-in: the file chooser's permission listener.
package w8;

public class b_2 implements com.obsez.android.lib.filechooser.permissions.a_2.Listener {
	c_2 chooser;

	public b_2(c_2 chooser) {
		this.chooser = chooser;
	}

	public void a(String[] granted) {
		chooser.d();
	}
}
