/*
 * Serves a document tree from files under the app's files folder. DocumentsContract URIs carry a
 * document id, fileOf maps that id to a File, query reports one document or a folder's children as
 * cursor rows, and call creates or deletes files. Ids are paths that start with "root". Children
 * and created documents get their ids by appending "/" and a name to the parent's id, so each id
 * handed out maps back through fileOf.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.main;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;
import java.io.IOException;

/**
 * A folder tree the system folder picker hands out, for the tests: documents are the files under
 * the test app's "tree" folder, the document id being the path below it ("root" is the folder).
 * It answers the calls DocumentFile makes: query a document or its children, create and delete
 * one.
 */
public class TreeProvider extends ContentProvider {
    public static final String AUTHORITY = "com.ixlavex.trailers.test.tree";
    /** The tree of the whole folder, as the folder picker returns it. */
    public static final Uri TREE = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "root");

    /** The folder the tree's documents are kept in. */
    public File root() {
        return new File(getContext().getFilesDir(), "tree");
    }

    private File fileOf(String documentId) {
        // Drops the "root" prefix and resolves the rest under root(): the id "root/a.mp4" becomes
        // the file a.mp4 in the tree folder.
        return new File(root(), documentId.substring("root".length()));
    }

    @Override
    public boolean onCreate() {
        // Nothing to set up: each call reads the files folder directly.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String documentId = DocumentsContract.getDocumentId(uri);
        File file = fileOf(documentId);
        // A children query is told apart by its URI ending in the segment "children"; any other
        // URI queries the document itself.
        boolean children = "children".equals(uri.getLastPathSegment());
        // listFiles gives null for a missing path or a plain file, and the loop then treats that
        // as no children.
        File[] files = children ? file.listFiles() : new File[] {file};
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File f : files == null ? new File[0] : files) {
            // The document itself keeps the queried id; a child's id extends its parent's with "/"
            // and the file name.
            String id = children ? documentId + "/" + f.getName() : documentId;
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case Document.COLUMN_DOCUMENT_ID:
                        row[i] = id;
                        break;
                    case Document.COLUMN_DISPLAY_NAME:
                        row[i] = f.getName();
                        break;
                    case Document.COLUMN_SIZE:
                        row[i] = f.length();
                        break;
                    case Document.COLUMN_MIME_TYPE:
                        // Folders report the directory MIME type, which is how a caller tells a
                        // folder from a file; files all report the generic binary type.
                        row[i] = f.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream";
                        break;
                    default:
                        // Any other requested column gets 0, so each row has one value per
                        // projected column.
                        row[i] = 0;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Both methods take the target URI from the extras: the parent folder for create, the
        // document itself for delete.
        Uri uri = extras.getParcelable(DocumentsContract.EXTRA_URI);
        String documentId = DocumentsContract.getDocumentId(uri);
        Bundle out = new Bundle();
        if (DocumentsContract.METHOD_CREATE_DOCUMENT.equals(method)) {
            String id = documentId + "/" + extras.getString(Document.COLUMN_DISPLAY_NAME);
            try {
                fileOf(id).createNewFile();
            } catch (IOException e) {
                // The IOException is rethrown unchecked, so a failed create surfaces in the test
                // instead of returning a URI for no file.
                throw new IllegalStateException(e);
            }
            // The new document's URI stays under the same tree as the parent's.
            out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(uri, id));
        } else if (DocumentsContract.METHOD_DELETE_DOCUMENT.equals(method)) {
            fileOf(documentId).delete();
        }
        // Delete and any other method get an empty bundle back.
        return out;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Table-style access goes unused; these methods answer null or zero rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
