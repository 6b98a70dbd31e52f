// Stand-in for the Facebook Audience Network SDK: common type of the ads passed to listeners.
package com.facebook.ads;

/**
 * Declares nothing here, unlike the SDK's Ad, which declares destroy among others.
 */
public interface Ad {
}
