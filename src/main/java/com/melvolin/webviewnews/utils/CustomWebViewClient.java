/*
 * Decides for each link the web view tries to open whether to cancel it, reload it with the
 * menu-hiding parameter, pass it to NavigationUtil, or let the web view load it. Site links get
 * the parameter added once and then load here, unless the view was touched.
 */
package com.melvolin.webviewnews.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvolin.webviewnews.R;

/**
 * Site içi bağlantıları uygulama içinde, diğer bağlantıları harici olarak
 * açan WebViewClient.
 */
public class CustomWebViewClient extends WebViewClient {	
	/**
	 * Query parameter added to site URLs; once a URL has it, the reload branch is skipped, which
	 * stops a reload loop.
	 */
	public static final String HIDDEN_MENU = "is_mobile_app=true";
	private Activity activity;
	
	public CustomWebViewClient(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) return super.shouldOverrideUrlLoading(view, url);
        
        // The cast requires this client to be attached only to a CustomWebView.
        CustomWebView customWebView = (CustomWebView) view;
        
		Log.d("CustomWebViewClient", "url: "+url);
        // Returning true cancels the load, so the site root, the no-mobile URL, "/" and any URL
        // containing the ignore keyword go nowhere.
        if (url.equals(activity.getString(R.string.website_url)) || 
        		url.equals(activity.getString(R.string.no_mobile_url)) || 
        		url.equals("/") || 
        		url.contains(activity.getString(R.string.ignore_keyword))){
            return true;
        } else if (url.startsWith(activity.getString(R.string.website_url))){
        	if (customWebView.getIsTouched()){
        		NavigationUtil.navigateToUrl(activity, url);
	        	return true;
        	}
        	
        	// Menüyü gizleyen parametre yoksa url'e eklenip yeniden yüklenir
        	if (!url.contains(HIDDEN_MENU)){
        		// Example: ".../a?x=1" becomes ".../a?x=1&is_mobile_app=true", and ".../a" becomes
        		// ".../a?is_mobile_app=true".
        		if (url.contains("?")){
        			url += "&" + HIDDEN_MENU;
		        } else {
		        	url += "?" + HIDDEN_MENU;
		        }
        		view.loadUrl(url);
        		return true;
        	}
        	// The URL already has the parameter, so the web view loads it itself.
        	return false;
        } else if (url.startsWith("whatsapp://")){
        	if (appInstalled("com.whatsapp")){
	        	NavigationUtil.navigateToExternalUrl(activity, url);
	        }
        	// WhatsApp links are cancelled even when the app is missing; they are opened only if
        	// it is installed.
        	return true;
        }
        NavigationUtil.navigateToExternalUrl(activity, url);
        return true;
    }
	
	/* Yüklü uygulama kontrolü */
	private boolean appInstalled(String package_name){
        PackageManager pm = activity.getPackageManager();
        boolean app_installed;
        try {
        	pm.getPackageInfo(package_name, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
        	app_installed = false;
        }
        return app_installed ;
	}
}
