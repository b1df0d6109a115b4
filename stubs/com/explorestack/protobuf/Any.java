// Stand-in for the Appodeal (explorestack) SDK: Any (com.explorestack.protobuf.Any); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.explorestack.protobuf;

public class Any {
    private Object value;
    public Object getValue() { return value; }
}
