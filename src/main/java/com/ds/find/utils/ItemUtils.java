/*
 * Static helpers used across screens. They turn snake-case status names into display text and
 * capitalize words. They measure the distance to a merchant and build a gradient shader. They also
 * turn an ISO timestamp into "Today", "Yesterday" or a day and month.
 */
package com.ds.find.utils;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.location.Location;
import android.util.Log;

import com.ds.find.R;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.mapbox.geojson.Point;
import com.mapbox.turf.TurfMeasurement;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

public class ItemUtils {

    /**
     * Splits on underscores and spaces and uppercases the first letter of each non-empty piece.
     * Null input gives null. Example: "in_progress-call later" becomes "In Progress-call Later".
     */
    public static String removeSnakeCase(String in){
        if (in == null) return null;

        String[] arr = in.split("[_]|[ ]");
        for(int i=0; i<arr.length; i++){
            if(arr[i].length()>0)
                arr[i] = arr[i].substring(0, 1).toUpperCase() + arr[i].substring(1);
        }
        return String.join(" ", arr);
    }

    /**
     * Returns "- KM" when the location, geometry or coordinates are missing, there are fewer than
     * two coordinates, or either value fails to parse. Coordinates are strings in longitude,
     * latitude order, so index 1 is the latitude.
     */
    public static String getPoiDistance(MerchantResp.Geometry dest, Location location){

        if (location == null || dest==null || dest.coordinates == null || dest.coordinates.length < 2)
            return ("- KM");

        double destLat, destLng;
        try {
            destLat = Double.parseDouble(dest.coordinates[1]);
            destLng = Double.parseDouble(dest.coordinates[0]);
        } catch (NumberFormatException ignored) {
            return ("- KM");
        }

        Point from = Point.fromLngLat(location.getLongitude(), location.getLatitude());
        Point to = Point.fromLngLat(destLng, destLat);
        double distance = TurfMeasurement.distance(from, to, "kilometers");
        // Locale.US keeps a decimal point whatever the device locale, so 1.2345 km becomes "1.23
        // KM".
        return String.format(Locale.US, "%.2f KM", distance);
    }

    /**
     * Null or empty input comes back unchanged.
     */
    public static String capitalizeSingleWord(String word){
        if(word == null || word.length() == 0)
            return word;
        else return word.substring(0, 1).toUpperCase() + word.substring(1);
    }

    /**
     * The regex is a character class, so text is split at each '(', '!', ',', space or ')'. Those
     * characters are dropped, and each piece is capitalized and followed by one space. The result
     * therefore ends with a space, e.g. "In Progress" becomes "In Progress ". Text must not be
     * null.
     */
    public static String capitalize(String text){
        String[] arr = text.split("[(!, )]");
        String res = "";
        for(String s:arr){
            res += capitalizeSingleWord(s) + " ";
        }
        return res;
    }

    public static Shader getShader(float size, Context context){
        int[] colors = new int[] {context.getColor(R.color.ds_maps_gradientStart), context.getColor(R.color.ds_maps_gradientEnd)};
        float[] positions = new float[] {0f, 1.0f};
        // The gradient runs from (0, 0) to (270, size) between the two theme colors. Beyond those
        // ends, CLAMP repeats the edge colors.
        return new LinearGradient(0, 0, 270f, size, colors, positions, Shader.TileMode.CLAMP);
    }

    /**
     * Input must be an ISO offset date-time. Any parse or other failure is logged and returns
     * null.
     */
    public static String getTimeFormatted(String input){

        try {
            DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
            ZonedDateTime zonedDateTime = ZonedDateTime.parse(input, formatter);
            LocalDateTime dateTime = zonedDateTime.toLocalDateTime();

            // Today, yesterday and the parsed date are all taken on the Asia/Kolkata calendar.
            ZoneId zoneId = ZoneId.of("Asia/Kolkata");
            LocalDate today = LocalDate.now(zoneId);
            LocalDate yesterday = today.minus(1, ChronoUnit.DAYS);
            LocalDate date = zonedDateTime.withZoneSameInstant(zoneId).toLocalDate();

            String output;
            if (date.equals(today))
                output = "Today";
            else if (date.equals(yesterday))
                output = "Yesterday";
            else
                output = date.getDayOfMonth() + " " + date.getMonth().getDisplayName(TextStyle.FULL, new Locale("en", "IN"));

            return output;

        } catch (Exception e) {
            Log.e("error in getTimeFormatted", e.getMessage());
            return null;
        }
    }
}
