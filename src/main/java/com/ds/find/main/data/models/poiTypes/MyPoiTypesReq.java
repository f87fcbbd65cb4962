/*
 * Holds a single integer user id, set once through the constructor.
 */
package com.ds.find.main.data.models.poiTypes;

public class MyPoiTypesReq {
    int userId;

    public MyPoiTypesReq(int userId) {
        this.userId = userId;
    }
}
