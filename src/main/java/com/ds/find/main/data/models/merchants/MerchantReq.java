/*
 * Builds a merchant search request from global filter settings in Constants. One constructor
 * searches a named area stored under a level key, and the other searches a radius around a single
 * point. Both set the category to merchant, the current position as center, the type list, the POI
 * detail filters and the count from Constants.opportunityCount. setPoiDetails adds a turnover
 * filter next to the GST filter only when the sorted GST values match the reference list at some
 * index.
 */
package com.ds.find.main.data.models.merchants;

import com.ds.find.utils.Constants;

import java.util.Arrays;
import java.util.HashMap;

public class MerchantReq {
    public String[] types;
    public Within within;
    public String category;
    public Center center;
    public Integer count;
    public HashMap<String, String> location;
    public HashMap<String, Object>[] poiDetails;

    public MerchantReq(String location, final String level, double currentLat, double currentLng) {
        this.location = new HashMap<>();
        this.category = "merchant";
        // The map holds one entry keyed by level, so level L with location X becomes {L: X}.
        this.location.put(level, location);
        this.count = Constants.opportunityCount;
        this.center = new Center(currentLat, currentLng);
        setTypes();
        setPoiDetails();
    }

    private void setPoiDetails() {
        boolean flag = false;
        // Sorts the shared Constants array in place, so every later reader sees the sorted order
        // too.
        Arrays.sort(Constants.gst_filtered_value);
        // Indexes gst_filter_data with the same i, so that array must be at least as long as
        // gst_filtered_value or an ArrayIndexOutOfBoundsException is thrown.
        for(int i=0; i<Constants.gst_filtered_value.length; i++){
            // Only equality at the same index counts: sorted values {A, B} against reference {A,
            // C} match at index 0, so both filters are sent.
            if(Constants.gst_filtered_value[i].equals(Constants.gst_filter_data[i])){
                flag = true;
                break;
            }
        }
        if(flag){
            poiDetails = new HashMap[]{new HashMap<String, Object>(), new HashMap<String, Object>()};
            poiDetails[0].put("key", "turn_over_slab");
            poiDetails[0].put("dataType", "string");
            poiDetails[0].put("values", Constants.turnover_filtered_value);
            poiDetails[1] = new HashMap<String, Object>();
            poiDetails[1].put("key", "GST_status");
            poiDetails[1].put("dataType", "string");
            poiDetails[1].put("values", Constants.gst_filtered_value);

        }
        else {
            poiDetails = new HashMap[]{new HashMap<String, Object>()};
            poiDetails[0].put("key", "GST_status");
            poiDetails[0].put("dataType", "string");
            poiDetails[0].put("values", Constants.gst_filtered_value);
        }
    }
    public MerchantReq(double lat, double lng, double currentLat, double currentLng) {
        // The search area is Constants.radius around a single point, the tapped lat and lng, while
        // center stays the user's current position.
        this.within = new Within(Constants.radius, new Point[]{new Point(lat, lng)});
        this.category = "merchant";
        this.center = new Center(currentLat, currentLng);
        setTypes();
        setPoiDetails();
        this.count = Constants.opportunityCount;
    }

    private void setTypes() {
        this.types = Constants.types_filtered_value;
    }

    /**
     * Serialized as a nested object with lat and lng.
     */
    static class Center {
        public double lat, lng;

        public Center(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }
    /**
     * Pairs a radius with a list of points; both constructors that use it pass exactly one point.
     */
    static class Within {
        public double radius;
        public Point[] points;

        public Within(double radius, Point[] points) {
            this.radius = radius;
            this.points = points;
        }
    }
    static class Point {
        public double lat, lng;

        public Point(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }


    static class Pincode {
        public final String Pincode;

        public Pincode(String pincode) {
            Pincode = pincode;
        }
    }
}
