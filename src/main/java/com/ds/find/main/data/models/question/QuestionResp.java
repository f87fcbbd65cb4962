package com.ds.find.main.data.models.question;

/**
 * One entry of the prompt chain. id is 1-based (its index + 1) and next_action holds the ids to
 * follow, one per option. type is one of the Constants.TYPE_* values; for an action or navigate
 * entry desc names the action or the destination.
 */
public class QuestionResp {
    int id;
    String type;
    String desc;
    String node;
    /**
     * options and next_action run in parallel: next_action[i] is the id followed when options[i]
     * is chosen.
     */
    String[] options;
    String[] placeholder;
    /**
     * To reach the entry with id n, look at index n - 1 of the chain.
     */
    int[] next_action;
    String message;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getNode() {
        return node;
    }

    public String[] getOptions() {
        return options;
    }

    public String[] getPlaceholder() {
        return placeholder;
    }

    public int[] getNext_action() {
        return next_action;
    }

    public String getMessage() {
        return message;
    }
}
