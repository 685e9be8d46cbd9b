/*
 * Wraps a value together with a Status; the success and error factories set the status and the
 * data, and both fields are final.
 */
package com.ixlavex.trailers.data.remote;

public class Resource<T> {

    public final Status status;

    public final T data;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * The result carries ERROR along with whatever data the caller passes, which may be null.
     */
    public static <T> Resource<T> error(String msg, T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public enum Status {
        /**
         * Loading Content successful
         */
        SUCCESS,

        /**
         * Loading Content Error
         */
        ERROR,
        LOADING
    }
}
