/*
 * Maps a content, file or document Uri to a filesystem path where it can. getFilePath sorts the
 * Uri by scheme and provider authority, builds some paths directly and sends the rest to
 * getDataColumn, which reads the _data column from the content resolver. Unrecognised kinds give
 * null.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class FileUtils {
    @SuppressLint("ObsoleteSdkInt")
    public static String getFilePath(Context context, Uri uri) {
        if (!DocumentsContract.isDocumentUri(context, uri)) {
            if (!"content".equalsIgnoreCase(uri.getScheme())) {
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    return uri.getPath();
                }
                return null;
            }
            // Photos-provider Uris yield their last path segment; other content Uris fall through
            // to the query as is.
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                return uri.getLastPathSegment();
            }
        } else {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // A document id such as primary:Download/a.pdf maps to the external storage root
                // plus /Download/a.pdf; other volumes give null.
                String[] parts = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(parts[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + parts[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Numeric download ids are appended to the public downloads Uri before the query.
                uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(DocumentsContract.getDocumentId(uri)));
            } else {
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // A media document id such as image:42 selects the images table and queries
                    // the row whose _id is 42.
                    String[] mediaParts = DocumentsContract.getDocumentId(uri).split(":");
                    String mediaType = mediaParts[0];
                    return getDataColumn(context, "image".equals(mediaType) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : "video".equals(mediaType) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : "audio".equals(mediaType) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null, "_id=?", new String[]{mediaParts[1]});
                }
                return null;
            }
        }
        return getDataColumn(context, uri, null, null);
    }

    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            // The cursor is closed in finally even when the query throws; no cursor or an empty
            // result gives null.
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
