package com.ds.find.main.data.models.reminders;

/**
 * Body for marking a reminder done.
 */
public class ReminderDoneReq {
    int id;

    /**
     * Only the reminder's id is sent, matching ReminderResp.id.
     */
    public ReminderDoneReq(int id) {
        this.id = id;
    }
}
