// Stand-in for com.arthurivanets.adapster.model.markers.Trackable (the adapster library, not served here; persistentsearchview 1.1.3 links against it).
package com.arthurivanets.adapster.model.markers;

public interface Trackable<K> {
    K getTrackKey();
}
