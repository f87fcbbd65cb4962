/*
 * Bundles five strings for one prompt log entry; MerchantRepo.addPromptLog builds one and passes
 * it to the service's addPromptLog call.
 */
package com.ds.find.main.data.models.prompt_log;

public class PromptLogReq {
    String poiId;
    String node;
    String question;
    String answer;
    String comment;

    public PromptLogReq(String poiId, String node, String question, String answer, String comment) {
        this.poiId = poiId;
        this.node = node;
        this.question = question;
        this.answer = answer;
        this.comment = comment;
    }
}
