package com.ds.find.main.data.models.notes;

/**
 * The note as the server stored it.
 */
public class NoteResp {
    /**
     * Gson fills this from the reply, so the field names must match the reply's keys.
     */
    int id;
    Integer poiId;
    String message;
    String createdAt;
}
