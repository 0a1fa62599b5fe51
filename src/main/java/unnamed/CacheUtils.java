/*
 * Clears the app's internal cache directory, and measures and formats directory sizes. deleteFiles
 * walks depth-first so that each subdirectory is emptied before its own delete call. getFileSize
 * sums file lengths with the same recursion. formatSize turns a byte count into a two-decimal KB,
 * MB, GB or TB string.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
    /** 清除本应用内部缓存(/data/data/com.xxx.xxx/cache) */
    public static void clearCache(Context context) {
        // Only the contents are removed, and the cache directory itself is kept, because
        // deleteFiles deletes children, not the folder it is given.
        File dir = context.getCacheDir();
        deleteFiles(dir);
    }


    /** 删除方法 这里会删除某个文件夹下的所有文件及子文件夹，如果传入的directory是个文件，将不做处理 */
    private static void deleteFiles(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            // A subfolder's contents are deleted first, since a non-empty directory cannot be
            // deleted.
            for (File item : directory.listFiles()) {
                if (item.isDirectory()) {
                    deleteFiles(item);
                }
                item.delete();
            }
        }
    }


    /** 递归计算目录下所有文件的总字节数，出错时返回已统计的部分 */
    public static long getFileSize(File file) throws Exception {

        long size = 0;
        try {
            File[] fileList = file.listFiles();
            // If file is not a directory, listFiles returns null and the length access throws. The
            // catch then returns 0, so a plain file reports 0, not its length.
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFileSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    /**
     * Example: 1536 bytes gives kiloSize 1.5 and megaSize about 0.0015, so the first branch
     * returns "1.50KB". 5,242,880 bytes gives megaSize 5 and returns "5.00MB".
     */
    public static String formatSize(double num) {

        String formatSize;

        double kiloSize = num / 1024;

        double megaSize = kiloSize / 1024;

        double gigaSize = megaSize / 1024;

        double teraSize = gigaSize / 1024;

        if (megaSize < 1) {
            // < 1 转换为 kb 单位
            BigDecimal fileKb = new BigDecimal(Double.toString(kiloSize));
            formatSize = fileKb.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        } else if (gigaSize < 1) {
            //< 1 转换为 MB 单位
            BigDecimal fileMeg = new BigDecimal(Double.toString(megaSize));
            formatSize = fileMeg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        } else if (teraSize < 1) {
            //< 1 转换为 G 单位
            BigDecimal gigaByte = new BigDecimal(Double.toString(gigaSize));
            formatSize = gigaByte.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        } else {
            BigDecimal fileMeg = new BigDecimal(teraSize);
            formatSize = fileMeg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
        }
        return formatSize;
    }

    public static String getFormattedFileSize(File file) throws Exception {
        return formatSize(getFileSize(file));
    }

}
