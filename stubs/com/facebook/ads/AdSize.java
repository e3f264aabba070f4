// Stand-in for Facebook Audience Network's AdSize: plain, there is no ad network here.
package com.facebook.ads;

public class AdSize {

	public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
