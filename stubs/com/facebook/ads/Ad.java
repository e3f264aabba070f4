// Stand-in for Facebook Audience Network's Ad: plain, there is no ad network here.
package com.facebook.ads;

public interface Ad {
}
