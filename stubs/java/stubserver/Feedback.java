// Stand-in for the app's backend (see StubServer): comments, reports and suggestions.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * What users send back: comments on titles (listed per title, deleted only by their writer),
 * problem reports and suggestions.
 */
public class Feedback {

    /** Times as the app's comment rows parse them: UTC, to the millisecond. */
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final List<JsonObject> comments = new ArrayList<>();
    public final List<JsonObject> reports = new ArrayList<>();
    public final List<JsonObject> suggestions = new ArrayList<>();
    private int nextCommentId = 1;

    public synchronized JsonObject addComment(Accounts.User user, String kind, String titleId, String text) {
        if (text.length() > 1000) throw new HttpError(422, "The comments message may not be greater than 1000 characters.");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", nextCommentId++);
        comment.addProperty("kind", kind);
        comment.addProperty("movie_id", titleId);
        comment.addProperty("text", text);
        comment.addProperty("user_id", user.id);
        comment.addProperty("user_name", user.name);
        comment.addProperty("user_image", user.avatar);
        comment.addProperty("created_at", STAMP.format(Instant.now()));
        comments.add(comment);
        return comment;
    }

    /** The comments of a title, oldest first. */
    public synchronized JsonArray comments(String kind, String titleId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : comments) {
            if (kind.equals(Catalog.text(c, "kind")) && titleId.equals(Catalog.text(c, "movie_id"))) out.add(c);
        }
        return out;
    }

    /** Deletes a comment of the user; 404 when unknown, 403 when someone else wrote it. */
    public synchronized void deleteComment(Accounts.User user, String commentId) {
        for (JsonObject c : comments) {
            if (commentId.equals(Catalog.text(c, "id"))) {
                if (c.get("user_id").getAsInt() != user.id) throw new HttpError(403, "You can only delete your own comments.");
                comments.remove(c);
                return;
            }
        }
        throw new HttpError(404, "No comment with id " + commentId);
    }

    /** Stores a report or a suggestion from the optional sender. */
    public synchronized JsonObject add(List<JsonObject> into, Accounts.User sender, String title, String message) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", into.size() + 1);
        entry.addProperty("title", title);
        entry.addProperty("message", message);
        entry.addProperty("user_id", sender == null ? null : sender.id);
        entry.addProperty("created_at", STAMP.format(Instant.now()));
        into.add(entry);
        return entry;
    }
}
