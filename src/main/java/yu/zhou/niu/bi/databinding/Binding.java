package yu.zhou.niu.bi.databinding;

import android.widget.*;

public final class Binding {
    public TextView updateButton, actionView, loadState;
    public ImageView deleteView;
    public EditText input, accountInput, passwordInput;
}
