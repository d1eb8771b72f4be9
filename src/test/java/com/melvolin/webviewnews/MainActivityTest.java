/*
 * Robolectric test that feeds URLs to MainActivity's web view client and checks which load in
 * place, which relaunch the activity and which open outside it.
 */
package com.melvolin.webviewnews;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static final String SITE = "https://www.example.com/";
	MainActivity activity;
	WebView view;

	/**
	 * Builds and sets up the activity with the given intent, keeps its web view and returns the
	 * last URL that view loaded.
	 */
	String start(Intent intent) {
		activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		view = (WebView) shadowOf(activity).getContentView();
		return shadowOf(view).getLastLoadedUrl();
	}

	Intent open(String url) {
		// Every URL must be intercepted by the client; the result is null when no activity was
		// started.
		assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url));
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void linksAreRouted() {
		assertEquals(SITE + "?is_mobile_app=true", start(null));
		for (String url : new String[] {SITE, SITE + "?mobile=0", "/", "#", "whatsapp://send"}) {
			assertNull(open(url));
		}
		assertNull(open(SITE + "a?b=1"));
		assertEquals(SITE + "a?b=1&is_mobile_app=true", shadowOf(view).getLastLoadedUrl());
		// After this touch, same-site links start a new copy of the activity instead of loading in
		// the current view.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, 0, 0, 0));
		Intent intent = open(SITE + "c?d=1");
		assertEquals(activity.getComponentName(), intent.getComponent());
		assertEquals(SITE + "c?d=1&is_mobile_app=true", start(intent));
		shadowOf(activity.getPackageManager()).addPackage("com.whatsapp");
		assertEquals("whatsapp://send", open("whatsapp://send").getDataString());
		assertEquals(Intent.ACTION_VIEW, open("https://b.org/").getAction());
	}
}
