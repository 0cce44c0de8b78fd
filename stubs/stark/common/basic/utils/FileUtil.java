// Stand-in for the maker's framework class FileUtil: makes new unique file paths under the app's
// internal files folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    private FileUtil() {
    }

    /**
     * Returns root + dir + "/" + a new unique name + suffix and creates that folder; the file
     * itself is not created. dir starts with "/", e.g. "/myTemp".
     */
    public static synchronized String generateFilePath(String dir, String suffix) {
        // Same root as the app's VideoFormatCopyCallback, which rebuilds this path as root + "/myTemp/" + name + suffix.
        String folder = PathUtils.getInternalAppFilesPath() + dir;
        new File(folder).mkdirs();
        long name = System.currentTimeMillis();
        String path = folder + "/" + name + suffix;
        while (new File(path).exists()) {
            name++;
            path = folder + "/" + name + suffix;
        }
        return path;
    }
}
