/*
 * Models a merchant list response and its nested detail records. setup and getFromList both walk
 * the list with an iterator, remove every entry whose category is not merchant, and copy each kept
 * entry's internalDetails.contact into its top-level contact. setup works in place on this
 * response, while getFromList changes the given list and wraps it in a new MerchantResp. Fields
 * marked transient are left out of any serialization that honors the keyword.
 */
package com.ds.find.main.data.models.merchants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MerchantResp {

    /**
     * Starts as an empty list, so a new instance reports a size of 0 until data is assigned.
     */
    public List<Data> data = new ArrayList<>();
    public int filteredCount, totalCount, opportunities_in_location;
    transient public String forQueryString;

    public MerchantResp setup() {
        if (data != null) {
            Iterator<Data> it = data.iterator();
            // Iterator.remove deletes entries during the walk without the
            // ConcurrentModificationException that calling list.remove inside a for-each loop
            // would raise.
            while (it.hasNext()) {
                Data i = it.next();
                // Calling equals on the literal is null-safe: an entry with a null category is
                // removed rather than throwing.
                if ("merchant".equals(i.category)) {
                    i.setup();
                } else
                    it.remove();
            }
        }
        return this;
    }

    public static MerchantResp getFromList(List<MerchantResp.Data> list) {
        // A null list skips filtering and yields a response whose data is null, replacing the
        // default empty list.
        if (list != null) {
            Iterator<Data> it = list.iterator();
            while (it.hasNext()) {
                Data i = it.next();
                if ("merchant".equals(i.category)) {
                    i.setup();
                } else
                    it.remove();
            }
        }
        MerchantResp resp = new MerchantResp();
        resp.data = list;
        return resp;
    }

    public static class Data {
        public int id;
        public Geometry geometry;
        public String type;
        public String contact;
        public String address;
        public String name;
        public HashMap<String, Integer> typeCount;
        public Index index;
        public InternalDetails internalDetails;
        public ReminderDetails reminderDetails;
        public LeadDetails leadDetails;
        public TimelineDetails[] timelineDetails;
        public String subType;
        public String category;
        /**
         * Transient, so level and score are neither read from nor written to serialized form.
         */
        public transient String level, score;

        /**
         * Requires internalDetails to be non-null; otherwise a NullPointerException is thrown
         * while the list is being filtered.
         */
        private void setup() {
            this.contact = internalDetails.contact;
        }
    }

    public static class Geometry {
        public String[] coordinates;
    }

    public static class Index {
        public String footfall;
    }

    public static class InternalDetails {
        public String contact;
        public String visited_status;
        public String visited_reason;
        public String business_entity;
        public String legal_name;
        public String GST_status;
        public String turn_over_slab;
        public String reject_reason;
        public String in_progress_status;
        public String onboarded_reason;
        public String gstin;

        /**
         * Replaces five status fields at once, and a null argument clears its field. visitedReason
         * comes last, unlike the field order.
         */
        public void set(String visited_status, String reject_reason, String in_progress_status, String onboarded_reason, String visitedReason) {
            this.visited_status = visited_status;
            this.reject_reason = reject_reason;
            this.in_progress_status = in_progress_status;
            this.onboarded_reason = onboarded_reason;
            this.visited_reason = visitedReason;
        }
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing MerchantResp. remindAt is
     * parsed by the reminder adapter with the pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
     */
    public class ReminderDetails {
        public String lastContacted;
        public Boolean isActive;
        public Integer poiId;
        public String createdAt;
        public String message;
        public Integer id;
        public Boolean isDeleted;
        public String remindAt;
        public String updatedAt;

    }

    public class LeadDetails {
        public String status;
        public String remarks;
        public String comment;
        public String createdAt;
        public String updatedAt;
        public String[] tags;
    }

    /**
     * One timeline entry: an event type string, its details and a timestamp string.
     */
    public class TimelineDetails{
        public String eventType;
        public EventDetails eventDetails;
        public String timestamp;
    }

    public class EventDetails{
        public int id;
        public int reminderId;
        public String status;
        public String remindAt;
        public String comment;
        public String action;
        public String message;
        public String title;
        public List<String> updatedFields;
        public String oldRemindAt;
        public String[] tags;
    }

}
