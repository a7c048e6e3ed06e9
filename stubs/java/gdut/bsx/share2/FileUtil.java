// Stand-in for Share2's FileUtil (an outside Android library not to be had here), written from
// the callers in this project: a content:// uri for a file, through androidx's FileProvider with
// the authority <package>.fileprovider (declared in the manifest, paths in res/xml/share2_file_paths.xml).
package gdut.bsx.share2;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUtil {
    public static Uri getFileUri(Context context, String contentType, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
