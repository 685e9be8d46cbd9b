package com.solretix.shared.cs.tasks;

/**
 * The outcome handed to a callback: whether the task succeeded and the text it produced.
 */
public class Result {

    public final boolean success;
    public final String value;

    public Result(boolean success, String value) {
        this.success = success;
        this.value = value;
    }
}
