/*
 * Turns a media Format into a short track label for menus. The track type comes from the sample
 * MIME type, then the codecs string, then which fields are set; video labels join role, resolution
 * and bitrate, audio labels join language, channel layout and bitrate, and anything else uses the
 * language label alone. All pieces pass through joinNonEmpty, which drops blanks and joins the
 * rest with a list-format resource, and an empty final result becomes the unknown-track string.
 */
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
        int trackType = MimeTypes.getTrackType(format.sampleMimeType);
        // Fallback when the sample MIME type gives no type: a video codec means 2 and an audio
        // codec 1; with neither, a set width or height means 2 and a set channel count or sample
        // rate 1. For example, no MIME information with width 1280 gives 2.
        if (trackType == -1) {
            if (MimeTypes.getVideoMediaMimeType(format.codecs) == null) {
                if (MimeTypes.getAudioMediaMimeType(format.codecs) == null) {
                    if (format.width != -1 ||
                            format.height != -1) {
                        trackType = 2;
                    } else if (format.channelCount != -1 ||
                            format.sampleRate != -1) {
                        trackType = 1;
                    } else {
                        trackType = -1;
                    }
                } else {
                    trackType = 1;
                }
            } else {
                trackType = 2;
            }
        }
        String trackName;
        if (trackType == 2) {
            String[] parts = new String[3];
            parts[0] = getRoleLabel(format);
            String resolution = "";
            // Resolution appears only when both dimensions are known; 1920 by -1 yields an empty
            // piece.
            if (!(format.width == -1 ||
                    format.height == -1)) {
                resolution = this.resources.getString(R.string.exo_track_resolution, format.width, format.height);
            }
            parts[1] = resolution;
            parts[2] = getBitrateLabel(format);
            trackName = joinNonEmpty(parts);
        } else if (trackType == 1) {
            String[] parts = new String[3];
            parts[0] = getLanguageLabel(format);
            int channels = format.channelCount;
            // Mapping: unset or below 1 gives empty, 1 mono, 2 stereo, 6 or 7 the 5.1 label, 8 the
            // 7.1 label, and any other count, such as 3 or 4, generic surround.
            String layout = "";
            // Channel count decides the layout label
            layout = (channels == -1 ||
                    channels < 1) ? layout : channels != 1 ? channels !=
                    2 ? (channels == 6 ||
                    channels == 7) ? this.resources.getString(R.string.exo_track_surround_5_point_1) : channels !=
                    8 ? this.resources.getString(R.string.exo_track_surround) : this.resources.getString(R.string.exo_track_surround_7_point_1) : this.resources.getString(R.string.exo_track_stereo) : this.resources.getString(R.string.exo_track_mono);
            parts[1] = layout;
            parts[2] = getBitrateLabel(format);
            trackName = joinNonEmpty(parts);
        } else {
            trackName = getLanguageLabel(format);
        }
        // Reached when every piece was empty, for example an unknown type with no language, role
        // or label.
        if (trackName.length() == 0) {
            trackName = this.resources.getString(R.string.exo_track_unknown);
        }
        return trackName;
    }

    public final String getLanguageLabel(Format format) {
        String[] parts = new String[2];
        String language = format.language;
        String languageName = "";
        // Empty or und languages get no name; SDK 21 and above parse language tags, older versions
        // build the locale from the bare code.
        if (!(TextUtils.isEmpty(language) || "und".equals(language))) {
            Locale locale = Util.SDK_INT >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            Locale displayLocale = Util.getDefaultDisplayLocale();
            String displayName = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Uppercases only the first code point in the display locale, so a leading
                    // surrogate pair stays whole; if the offset is out of range the name is kept
                    // as it was.
                    displayName = displayName.substring(0, displayName.offsetByCodePoints(0, 1)).toUpperCase(displayLocale) + displayName.substring(displayName.offsetByCodePoints(0, 1));
                } catch (IndexOutOfBoundsException unused) {
                }
            }
            languageName = displayName;
        }
        parts[0] = languageName;
        parts[1] = getRoleLabel(format);
        String label = joinNonEmpty(parts);
        // Fallback order: language and role joined, else the format's own label, else
        // languageName, which is empty at that point.
        return TextUtils.isEmpty(label) ? !TextUtils.isEmpty(format.label) ? format.label : languageName : label;
    }


    public final String getBitrateLabel(Format format) {
        int bitrate = format.bitrate;
        // Shown in megabits: a bitrate of 2500000 is passed as 2.5f to the format string; an unset
        // bitrate gives an empty piece.
        return bitrate == -1 ? "" : this.resources.getString(R.string.exo_track_bitrate, bitrate / 1000000f);
    }


    public final String getRoleLabel(Format format) {
        // Flags 2, 4 and 8 add the alternate, supplementary and commentary labels in that order,
        // and any bit in mask 1088 appends the closed-captions label.
        String roles = (format.roleFlags & 2) != 0 ? this.resources.getString(R.string.exo_track_role_alternate) : "";
        if ((format.roleFlags & 4) != 0) {
            roles = joinNonEmpty(roles, this.resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((format.roleFlags & 8) != 0) {
            roles = joinNonEmpty(roles, this.resources.getString(R.string.exo_track_role_commentary));
        }
        return (format.roleFlags & 1088) != 0 ? joinNonEmpty(roles, this.resources.getString(R.string.exo_track_role_closed_captions)) : roles;
    }

    public final String joinNonEmpty(String... parts) {
        String joined = "";
        for (String part : parts) {
            // Empty pieces are skipped; the first kept piece stands alone and each later one is
            // folded in through exo_item_list, so a, empty, b becomes the list format of a and b.
            if (part.length() > 0) {
                if (TextUtils.isEmpty(joined)) {
                    joined = part;
                } else {
                    joined = this.resources.getString(R.string.exo_item_list, joined, part);
                }
            }
        }
        return joined;
    }
}
