package com.ds.find.main.data.services;

/**
 * State of one request as posted to a LiveData: loading, completed with a response, or errored
 * with a message. The tag names the request.
 */
public class RetrofitResponse<T> {
    public final String tag;
    public final boolean isLoading;
    public final T response;
    public final String errorMessage;

    /**
     * Each instance comes from exactly one of the three factories, so isLoading, response and
     * errorMessage are never set together.
     */
    private RetrofitResponse(String tag, boolean isLoading, T response, String errorMessage) {
        this.tag = tag;
        this.isLoading = isLoading;
        this.response = response;
        this.errorMessage = errorMessage;
    }

    public static <T> RetrofitResponse<T> getLoading(String tag) {
        return new RetrofitResponse<>(tag, true, null, null);
    }

    /**
     * data may be null. Callers then see neither a response nor an error.
     */
    public static <T> RetrofitResponse<T> getCompleted(String tag, T data) {
        return new RetrofitResponse<>(tag, false, data, null);
    }

    public static <T> RetrofitResponse<T> getErrored(String tag, String message) {
        return new RetrofitResponse<>(tag, false, null, message);
    }
}
