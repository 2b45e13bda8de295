/*
 * Receives one string result; HomeActivity acts only on the value "wechat" and ignores any other.
 */
package contract;

public interface ResultCallback {
	void onResult(String result);
}
