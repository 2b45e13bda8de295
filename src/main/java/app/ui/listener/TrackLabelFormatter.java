package app.ui.listener;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Util;

import java.util.Locale;
import java.util.Objects;

import yu.zhou.niu.bi.R;

public final class TrackLabelFormatter implements TrackLabelProvider {
    public final Resources resources;

    public TrackLabelFormatter(Resources resources) {
        Objects.requireNonNull(resources);
        this.resources = resources;
    }

    @Override
    public final String formatTrackName(Format format) {
        int i = MimeTypes.getTrackType(format.sampleMimeType);
        if (i == -1) {
            if (MimeTypes.getVideoMediaMimeType(format.codecs) == null) {
                if (MimeTypes.getAudioMediaMimeType(format.codecs) == null) {
                    if (format.width != -1 ||
                            format.height != -1) {
                        i = 2;
                    } else if (format.channelCount != -1 ||
                            format.sampleRate != -1) {
                        i = 1;
                    } else {
                        i = -1;
                    }
                } else {
                    i = 1;
                }
            } else {
                i = 2;
            }
        }
        String joinNonEmpty;
        if (i == 2) {
            String[] strArr = new String[3];
            strArr[0] = getRoleLabel(format);
            String str = "";
            if (!(format.width == -1 ||
                    format.height == -1)) {
                str = this.resources.getString(R.string.exo_track_resolution, format.width, format.height);
            }
            strArr[1] = str;
            strArr[2] = getBitrateLabel(format);
            joinNonEmpty = joinNonEmpty(strArr);
        } else if (i == 1) {
            String[] strArr2 = new String[3];
            strArr2[0] = getLanguageLabel(format);
            int i2 = format.channelCount;
            String str2 = "";
            // Channel count decides the layout label
            str2 = (i2 == -1 ||
                    i2 < 1) ? str2 : i2 != 1 ? i2 !=
                    2 ? (i2 == 6 ||
                    i2 == 7) ? this.resources.getString(R.string.exo_track_surround_5_point_1) : i2 !=
                    8 ? this.resources.getString(R.string.exo_track_surround) : this.resources.getString(R.string.exo_track_surround_7_point_1) : this.resources.getString(R.string.exo_track_stereo) : this.resources.getString(R.string.exo_track_mono);
            strArr2[1] = str2;
            strArr2[2] = getBitrateLabel(format);
            joinNonEmpty = joinNonEmpty(strArr2);
        } else {
            joinNonEmpty = getLanguageLabel(format);
        }
        if (joinNonEmpty.length() == 0) {
            joinNonEmpty = this.resources.getString(R.string.exo_track_unknown);
        }
        return joinNonEmpty;
    }

    public final String getLanguageLabel(Format format) {
        String[] strArr = new String[2];
        String str = format.language;
        String str2 = "";
        if (!(TextUtils.isEmpty(str) || "und".equals(str))) {
            Locale forLanguageTag = Util.SDK_INT >= 21 ? Locale.forLanguageTag(str) : new Locale(str);
            Locale displayLocale = Util.getDefaultDisplayLocale();
            String displayName = forLanguageTag.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    displayName = displayName.substring(0, displayName.offsetByCodePoints(0, 1)).toUpperCase(displayLocale) + displayName.substring(displayName.offsetByCodePoints(0, 1));
                } catch (IndexOutOfBoundsException unused) {
                }
            }
            str2 = displayName;
        }
        strArr[0] = str2;
        strArr[1] = getRoleLabel(format);
        String joinNonEmpty = joinNonEmpty(strArr);
        return TextUtils.isEmpty(joinNonEmpty) ? !TextUtils.isEmpty(format.label) ? format.label : str2 : joinNonEmpty;
    }


    public final String getBitrateLabel(Format format) {
        int i = format.bitrate;
        return i == -1 ? "" : this.resources.getString(R.string.exo_track_bitrate, i / 1000000f);
    }


    public final String getRoleLabel(Format format) {
        String str = (format.roleFlags & 2) != 0 ? this.resources.getString(R.string.exo_track_role_alternate) : "";
        if ((format.roleFlags & 4) != 0) {
            str = joinNonEmpty(str, this.resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((format.roleFlags & 8) != 0) {
            str = joinNonEmpty(str, this.resources.getString(R.string.exo_track_role_commentary));
        }
        return (format.roleFlags & 1088) != 0 ? joinNonEmpty(str, this.resources.getString(R.string.exo_track_role_closed_captions)) : str;
    }

    public final String joinNonEmpty(String... strArr) {
        String str = "";
        for (String str2 : strArr) {
            if (str2.length() > 0) {
                if (TextUtils.isEmpty(str)) {
                    str = str2;
                } else {
                    str = this.resources.getString(R.string.exo_item_list, str, str2);
                }
            }
        }
        return str;
    }
}
