package com.ixlavex.trailers.ui.player.cast.queue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's copy of the cast queue (one per app): the items and the current item of the cast
 * session's media status, kept in step with it. While no session is connected the queue is
 * detached and keeps the last items it had.
 */
public class CastQueueManager {
    private static CastQueueManager instance;

    public final List<MediaQueueItem> items = new ArrayList<>();
    /** Whether the queue is cut off from a cast session (none connected). */
    public boolean detached = true;
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
    private RemoteMediaClient remoteMediaClient;

    private final RemoteMediaClient.Callback clientCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            syncWithStatus();
        }

        @Override
        public void onQueueStatusUpdated() {
            syncWithStatus();
        }
    };

    private CastQueueManager(Context context) {
        // Cast needs Play services: without them the queue stays detached and empty.
        if (!com.pgl.sys.ces.a.PlayServicesCheck.isPlayServicesAvailable(context)) {
            return;
        }
        SessionManager sessionManager = CastContext.getSharedInstance(context).getSessionManager();
        sessionManager.addSessionManagerListener(new SessionManagerListener<CastSession>() {
            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                attach(session);
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                attach(session);
            }

            @Override
            public void onSessionEnded(CastSession session, int error) {
                attach(null);
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
                attach(null);
            }

            @Override
            public void onSessionStarting(CastSession session) {
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
            }

            @Override
            public void onSessionEnding(CastSession session) {
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
            }
        }, CastSession.class);
        attach(sessionManager.getCurrentCastSession());
    }

    public static synchronized CastQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastQueueManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Follows the remote client of the session; a null or unconnected session detaches. */
    private void attach(CastSession session) {
        if (remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(clientCallback);
        }
        remoteMediaClient = session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
        detached = remoteMediaClient == null;
        if (remoteMediaClient != null) {
            remoteMediaClient.registerCallback(clientCallback);
            syncWithStatus();
        }
    }

    /** Copies the queue and the current item from the receiver's media status. */
    private void syncWithStatus() {
        MediaStatus status = remoteMediaClient == null ? null : remoteMediaClient.getMediaStatus();
        if (status == null) {
            return;
        }
        items.clear();
        items.addAll(status.getQueueItems());
        currentItemId = status.getCurrentItemId();
    }

    public int getCount() {
        return items.size();
    }

    public int getSize() {
        return items.size();
    }

    public MediaQueueItem getItem(int position) {
        return items.get(position);
    }

    /** The remote client of the connected session, or null while the queue is detached. */
    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    /** The position of the item with the given queue id, or -1 when the queue has none. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }
}
