package com.ds.find.main.data.models.reminders;

/**
 * Body for adding a reminder to a merchant; date is yyyy-MM-dd.
 */
public class ReminderCreateReq {
    String poiId;
    String description;
    String date;

    /**
     * date must already be in yyyy-MM-dd form. This class neither formats it nor checks it.
     */
    public ReminderCreateReq(String poiId, String description, String date) {
        this.poiId = poiId;
        this.description = description;
        this.date = date;
    }
}
