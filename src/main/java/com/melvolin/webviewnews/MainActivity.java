/*
 * Opens a full-screen web view on the launch intent's URL, or on the configured site when no URL
 * was given, and lets CustomWebViewClient handle its links.
 */
package com.melvolin.webviewnews;

import android.app.Activity;
import android.os.Bundle;

import com.melvolin.webviewnews.utils.CustomWebView;
import com.melvolin.webviewnews.utils.CustomWebViewClient;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CustomWebView webView = new CustomWebView(this);
		webView.setWebViewClient(new CustomWebViewClient(this));
		String url = getIntent().getDataString();
		if (url == null) url = getString(R.string.website_url);
		// Appends HIDDEN_MENU with & if the URL already has a query string, and with ? if it does
		// not.
		webView.loadUrl(url + (url.contains("?") ? "&" : "?") + CustomWebViewClient.HIDDEN_MENU);
		setContentView(webView);
	}
}
