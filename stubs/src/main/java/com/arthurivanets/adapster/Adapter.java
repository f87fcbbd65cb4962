// Stand-in for com.arthurivanets.adapster.Adapter (the adapster library, not served here; persistentsearchview 1.1.3 links against it):
// persistentsearchview only passes it along as a parameter type.
package com.arthurivanets.adapster;

public interface Adapter {
}
