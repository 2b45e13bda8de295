// Stand-in: appcompat AppCompatActivity.
package androidx.appcompat.app;

public class AppCompatActivity extends g1.s_2 {
}
