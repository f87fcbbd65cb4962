package com.ds.find.main.data.models.reminders;

import java.util.List;

/**
 * Body for changing a reminder; only the fields named in updatedFields ("date", "message") are
 * applied. remindAt is yyyy-MM-dd.
 */
public class ReminderUpdateReq {
    int id;
    String remindAt;
    String message;
    /**
     * A change left out of updatedFields is not applied. Both remindAt and message are sent either
     * way.
     */
    List<String> updatedFields;

    public ReminderUpdateReq(int id, String remindAt, String message, List<String> updatedFields) {
        this.id = id;
        this.remindAt = remindAt;
        this.message = message;
        this.updatedFields = updatedFields;
    }
}
