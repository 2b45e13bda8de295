/*
 * Holds eight string settings that Gson fills from JSON, matching each field to its SerializedName
 * key; with no setters, callers only read them.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public final class AppConfig {
    @SerializedName("app_id")
    private String appId;

    @SerializedName("app_key")
    private String appKey;

    @SerializedName("app_adm")
    private String appAdm;

    @SerializedName("mtj_key")
    private String mtjKey;

    /**
     * Gson matches keys case-sensitively, so the JSON must use this capital K.
     */
    @SerializedName("Key_odd")
    private String keyOdd;

    @SerializedName("apk_mark")
    private String apkMark;

    @SerializedName("char_set")
    private String charSet;

    @SerializedName("mtj_canal")
    private String mtjCanal;

    /**
     * Getters return null for any key absent from the parsed JSON.
     */
    public final String getApkMark() {
        return this.apkMark;
    }

    public final String getAppAdm() {
        return this.appAdm;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppKey() {
        return this.appKey;
    }

    public final String getCharSet() {
        return this.charSet;
    }

    public final String getKeyOdd() {
        return this.keyOdd;
    }

    public final String getMtjCanal() {
        return this.mtjCanal;
    }

    /**
     * Returns the parsed string unchanged, with no default.
     */
    public final String getMtjKey() {
        return this.mtjKey;
    }
}
