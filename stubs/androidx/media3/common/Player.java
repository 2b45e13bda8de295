// Stand-in: the media3 player; it decodes nothing.
package androidx.media3.common;

import android.net.Uri;

import java.util.*;

import q1.r_2;

public class Player {
	public Uri uri;
	public float speed = 1f;
	public List<r_2> textTracks = new ArrayList<>();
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
		r_2 format = new r_2();
		format.b = file.getLastPathSegment();
		format.l = format.b.endsWith(".srt") ? "application/x-subrip" : "text/x-" + format.b.replaceAll(".*\\.", "");
		textTracks.add(format);
	}

	public void select(r_2 format) {
		parameters.i(3).overrides.put(3, format);
	}

	public static class Parameters {
		public Map<Integer, r_2> overrides = new HashMap<>();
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
