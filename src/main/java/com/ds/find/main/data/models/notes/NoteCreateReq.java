package com.ds.find.main.data.models.notes;

/**
 * Body for adding a note to a merchant.
 */
public class NoteCreateReq {
    String poiId;
    String message;

    /**
     * The field names are the JSON keys Gson writes, so renaming a field changes the request.
     */
    public NoteCreateReq(String poiId, String message) {
        this.poiId = poiId;
        this.message = message;
    }
}
