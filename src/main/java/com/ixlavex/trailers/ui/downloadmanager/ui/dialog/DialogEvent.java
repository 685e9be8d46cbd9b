package com.ixlavex.trailers.ui.downloadmanager.ui.dialog;

/** A dialog event: which dialog (by its fragment tag) and what happened to it. */
public class DialogEvent {
    public final String dialogTag;
    public final DialogEventType type;

    public DialogEvent(String dialogTag, DialogEventType type) {
        this.dialogTag = dialogTag;
        this.type = type;
    }
}
