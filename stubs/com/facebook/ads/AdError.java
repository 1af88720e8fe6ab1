/* Stand-in for Facebook Audience Network's AdError (not served here). */
package com.facebook.ads;

public class AdError {
}
