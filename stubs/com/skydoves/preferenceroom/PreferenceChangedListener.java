// Stand-in for PreferenceRoom (com.github.skydoves:preferenceroom), which is not served.
package com.skydoves.preferenceroom;

/** Marker for the per-key change listeners of a preference entity. */
public interface PreferenceChangedListener {
}
