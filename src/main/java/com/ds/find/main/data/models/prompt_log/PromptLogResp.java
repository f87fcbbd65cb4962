package com.ds.find.main.data.models.prompt_log;

/**
 * The prompt log entry as the server stored it.
 */
public class PromptLogResp {
    /**
     * Gson fills this from the reply, so the field names must stay equal to the reply's keys.
     */
    int id;
    String poiId;
    String node;
    String question;
    String answer;
    String comment;
    String createdAt;
}
