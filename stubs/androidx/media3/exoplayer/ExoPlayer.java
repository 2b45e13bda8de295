// Stand-in: the media3 player; it decodes nothing.
package androidx.media3.exoplayer;

import android.net.Uri;

import androidx.media3.common.Format;

import java.util.*;

/**
 * A concrete class here, while media3's ExoPlayer is an interface.
 */
public class ExoPlayer {
	public Uri uri;
	public float speed = 1f;
	public List<Format> textTracks = new ArrayList<>();
	Parameters parameters = new Parameters();

	public void play(Uri uri) {
		this.uri = uri;
	}

	public boolean H(int command) {
		return uri != null;
	}

	public Parameters O() {
		return parameters;
	}

	public void a(Parameters parameters) {
		this.parameters = parameters;
	}

	public void addSubtitle(Uri file) {
		String name = file.getLastPathSegment();
		textTracks.add(new Format.Builder().setLabel(name)
				.setSampleMimeType(name.endsWith(".srt") ? "application/x-subrip" : "text/x-" + name.replaceAll(".*\\.", "")).build());
	}

	public void select(Format format) {
		parameters.i(3).overrides.put(3, format);
	}

	public static class Parameters {
		public Map<Integer, Format> overrides = new HashMap<>();
		public boolean forcedTextOnly;

		public Parameters a() {
			return this;
		}

		public Parameters b(int type) {
			overrides.remove(type);
			return this;
		}

		public Parameters i(int type) {
			forcedTextOnly &= type != 3;
			return this;
		}

		public Parameters e() {
			forcedTextOnly = true;
			return this;
		}
	}
}
