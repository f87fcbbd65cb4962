package com.ds.find.main.data.models.reminders;

/**
 * Body for deleting a reminder.
 */
public class ReminderDeleteReq {
    int id;

    /**
     * id is the reminder's own id, as in ReminderResp.id, not the merchant's poiId.
     */
    public ReminderDeleteReq(int id) {
        this.id = id;
    }
}
