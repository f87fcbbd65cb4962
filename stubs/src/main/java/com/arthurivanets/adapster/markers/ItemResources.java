// Stand-in for com.arthurivanets.adapster.markers.ItemResources (the adapster library, not served here; persistentsearchview 1.1.3 links against it):
// marks the resources an adapter hands to its items.
package com.arthurivanets.adapster.markers;

public interface ItemResources {
}
