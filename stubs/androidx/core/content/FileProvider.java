// Stand-in for androidx.core.content.FileProvider (AndroidX): serves files under the roots named in the manifest's FILE_PROVIDER_PATHS xml as content Uris.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

public class FileProvider extends ContentProvider {
    private static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";
    private static final HashMap<String, SimplePathStrategy> cache = new HashMap<>();

    private SimplePathStrategy roots;
    private String authority;

    /** The roots of authority, read from the paths xml resource (resourceId 0: the one the manifest names). */
    public static SimplePathStrategy getPathStrategy(int resourceId, Context context, String authority) {
        synchronized (cache) {
            SimplePathStrategy roots = cache.get(authority);
            if (roots == null) {
                roots = parsePathStrategy(context, authority, resourceId);
                cache.put(authority, roots);
            }
            return roots;
        }
    }

    private static SimplePathStrategy parsePathStrategy(Context context, String authority, int resourceId) {
        SimplePathStrategy roots = new SimplePathStrategy(authority);
        if (resourceId == 0) {
            ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
            if (info == null) {
                throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
            }
            resourceId = info.metaData == null ? 0 : info.metaData.getInt(META_DATA_FILE_PROVIDER_PATHS);
            if (resourceId == 0) {
                throw new IllegalArgumentException("Missing " + META_DATA_FILE_PROVIDER_PATHS + " meta-data");
            }
        }
        try (XmlResourceParser in = context.getResources().getXml(resourceId)) {
            int type;
            while ((type = in.next()) != XmlResourceParser.END_DOCUMENT) {
                if (type != XmlResourceParser.START_TAG) {
                    continue;
                }
                String tag = in.getName();
                String name = in.getAttributeValue(null, "name");
                String path = in.getAttributeValue(null, "path");
                File target = null;
                if ("files-path".equals(tag)) {
                    target = context.getFilesDir();
                } else if ("cache-path".equals(tag)) {
                    target = context.getCacheDir();
                } else if ("external-files-path".equals(tag)) {
                    target = context.getExternalFilesDir(null);
                } else if ("external-cache-path".equals(tag)) {
                    target = context.getExternalCacheDir();
                }
                if (target != null) {
                    // Tags other than these four, such as root-path, external-path and
                    // external-media-path, are skipped here, while AndroidX maps them to roots.
                    roots.addRoot(name, path == null ? target : new File(target, path));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse " + META_DATA_FILE_PROVIDER_PATHS + " meta-data", e);
        }
        return roots;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        // The provider is not checked for being unexported or for granting Uri permissions;
        // AndroidX throws SecurityException in attachInfo when either fails.
        authority = info.authority.split(";")[0];
    }

    private SimplePathStrategy roots() {
        if (roots == null) {
            roots = getPathStrategy(0, getContext(), authority);
        }
        return roots;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = roots().getFileForUri(uri);
        String[] columns = projection != null ? projection : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        Object[] row = new Object[columns.length];
        // Unknown projection columns stay in the cursor with null values here; AndroidX drops
        // every column but the display name and size.
        for (int i = 0; i < columns.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(columns[i])) {
                row[i] = file.getName();
            } else if (OpenableColumns.SIZE.equals(columns[i])) {
                row[i] = file.length();
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = roots().getFileForUri(uri).getName();
        int dot = name.lastIndexOf('.');
        String mime = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1));
        return mime != null ? mime : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return roots().getFileForUri(uri).delete() ? 1 : 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(roots().getFileForUri(uri), ParcelFileDescriptor.parseMode(mode));
    }

    /** The named roots of one authority, mapping content Uris back to files. */
    public static final class SimplePathStrategy {
        public final String authority;
        /** Root name to canonical root directory; raw because the callers cast its entry set. */
        @SuppressWarnings("rawtypes")
        public final HashMap roots = new HashMap();

        SimplePathStrategy(String authority) {
            this.authority = authority;
        }

        @SuppressWarnings("unchecked")
        public void addRoot(String name, File root) {
            try {
                // An empty name is accepted here; AndroidX throws IllegalArgumentException for it.
                roots.put(name, root.getCanonicalFile());
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + root, e);
            }
        }

        /** True when path is rootPath itself or lies under it. */
        public static boolean belongsToRoot(String path, String rootPath) {
            String root = rootPath.endsWith("/") ? rootPath.substring(0, rootPath.length() - 1) : rootPath;
            return path.equals(root) || path.startsWith(root + '/');
        }

        public File getFileForUri(Uri uri) {
            String path = uri.getEncodedPath();
            int split = path.indexOf('/', 1);
            String tag = Uri.decode(path.substring(1, split));
            path = Uri.decode(path.substring(split + 1));
            File root = (File) roots.get(tag);
            if (root == null) {
                throw new IllegalArgumentException("Unable to find configured root for " + uri);
            }
            try {
                // The canonical file is not compared with the root here; AndroidX throws
                // SecurityException when the resolved path lies outside it.
                return new File(root, path).getCanonicalFile();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + path);
            }
        }
    }
}
