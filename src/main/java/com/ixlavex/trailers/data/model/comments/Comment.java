/*
 * Holds one comment as Gson maps it: its text, its creation time and its author's id, name and
 * image. id is kept as a string, while userId is a boxed Integer that stays null when user_id is
 * absent.
 */
package com.ixlavex.trailers.data.model.comments;

import com.google.gson.annotations.SerializedName;

/**
 * A user comment on a title.
 */
public class Comment {

    @SerializedName("id")
    private String id;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("text")
    private String text;

    /** An Integer, as the signed-in user's id it is compared with. */
    @SerializedName("user_id")
    private Integer userId;

    @SerializedName("user_image")
    private String userImage;

    @SerializedName("user_name")
    private String userName;

    public String getId() {
        return id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getText() {
        return text;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }
}
