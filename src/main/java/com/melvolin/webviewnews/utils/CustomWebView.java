/*
 * WebView that remembers whether any touch event has reached it; the flag is set on the first
 * touch and never cleared.
 */
package com.melvolin.webviewnews.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

public class CustomWebView extends WebView {
	private boolean isTouched;

	public CustomWebView(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		isTouched = true;
		return super.onTouchEvent(event);
	}

	public boolean getIsTouched() {
		return isTouched;
	}
}
