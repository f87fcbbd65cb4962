package com.ds.find.main.data.models.reminders;

/**
 * The reminder as the server stored it; times are yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
 */
public class ReminderResp {
    int id;
    Integer poiId;
    String message;
    String remindAt;
    /**
     * These are Boolean rather than boolean, so a key missing from the reply stays null.
     */
    Boolean isActive;
    Boolean isDeleted;
    String createdAt;
    String updatedAt;
}
