/*
 * Launches URLs: navigateToUrl restarts the caller's own activity class with the URL as intent
 * data, while navigateToExternalUrl passes it to whichever app handles ACTION_VIEW.
 */
package com.melvolin.webviewnews.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class NavigationUtil {
	public static void navigateToUrl(Activity activity, String url) {
		activity.startActivity(new Intent(activity, activity.getClass()).setData(Uri.parse(url)));
	}

	public static void navigateToExternalUrl(Activity activity, String url) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
