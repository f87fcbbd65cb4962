/*
 * Holds an array of poi ids; the no-argument constructor leaves it null.
 */
package com.ds.find.main.data.models.reminders;

public class ReminderFetchReq {
    String[] poiId;

    public ReminderFetchReq(){}
    public ReminderFetchReq(String[] poiId){
        this.poiId = poiId;
    }
}
