// Stand-in for the download manager library known here only as com.a.a: one download request.
package com.a.a;

import android.net.Uri;

public class b {
	final Uri source;
	Uri destination;
	c priority;
	j listener;

	public b(Uri source) {
		this.source = source;
	}

	public b a(Uri destination) {
		this.destination = destination;
		return this;
	}

	public b a(c priority) {
		this.priority = priority;
		return this;
	}

	public b a(j listener) {
		this.listener = listener;
		return this;
	}
}
