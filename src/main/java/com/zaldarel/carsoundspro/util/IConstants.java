package com.zaldarel.carsoundspro.util;

/**
 * Build switches; being static final constants they are inlined where used, so a change needs a
 * full rebuild. Nothing here stops several store flags being true together.
 */
public class IConstants {
	
	/**
	 * true > if building app for google play
	 */
	public static final boolean FROM_GOOGLEPLAY = false;
		
	
	/**
	 * true > for Admob Ad
	 */
	public static final boolean ISADMOB = true;
	
	/**
	 * true > if build app for lg apps store
	 */
	public static final boolean FROM_LG = false;
	
	/**
	 * true > if build app for amazon marketplace
	 */
	public static final boolean FROM_AMAZON = false;
	
	
	/**
	 * 	true > if build app for opera mobile market
	 */
	public static final boolean FROM_OPERA = false;
	/**
	 * url to share app
	 */
	public static final String GOOGLE_SHAREURL = "https://play.google.com/store/apps/details?id=com.zaldarel.carsounds";
	
	
	/**
	 * opera market app url
	 */
	public static final String OPERA_URL = "http://www.handster.com/catalog.php?vendor_id=54773";
	
	/**
	 * samsung market
	 */
	public static final boolean  FROM_SAMSUNG = true;
	
}
