package com.syvatec.common.utils;

import java.io.File;

/**
 * @description: 全局文件路径获取实现
 */
public class ConfigUtils {

    /**
     * Captured once when the class loads, so later changes to user.dir are never seen.
     */
    private static String sysPath;

    static {
        sysPath = System.getProperty("user.dir");
    }


    /**
     * 程序根目录
     *
     * @return 程序运行目录
     */
    public static String getConfigPath() {


        return sysPath;
    }


    /**
     * 第三方程序 根路径下的 第一层子目录
     *
     * @param config 子目录名称
     * @return 子目录绝对路径
     */
    public static String getConfigPath(String config) {
        // Goes one level above the working directory. On Windows, working dir C:\app\bin with
        // config "conf" gives C:\app\bin\..\conf, since getAbsolutePath does not collapse "..".
        String sRootPath = combine(sysPath, "..", config);
        sRootPath = new File(sRootPath).getAbsolutePath();

        return sRootPath;
    }



    /**
     * 程序根目录下的文件路径
     *
     * @param fileName 文件名称(带文件名后缀)
     * @return 文件路径
     */
    public static String getFilePath(String fileName) {
        // The result is absolute only when the file exists; otherwise it is the joined path as
        // built.
        String sRootPath = getConfigPath();
        sRootPath = combine(sRootPath, fileName);
        sRootPath = getFullPath(sRootPath);

        return sRootPath;
    }

    /**
     * 第三方程序的二级目录
     *
     * @param config     一级子目录名称
     * @param middlePath 二级目录相当config路径
     * @param fileName   文件名称(带文件名后缀)
     * @return 文件路径
     */
    public static String getFilePath(String config, String middlePath, String fileName) {
        String sRootPath = getConfigPath();
        //获取跟目录下的子文件路径
        sRootPath = combine(sRootPath, "..", config, middlePath, fileName);
        sRootPath = getFullPath(sRootPath);

        return sRootPath;
    }

    /**
     * 第三方程序的一级目录
     *
     * @param config   一级子目录名称
     * @param fileName 文件名称(带文件名后缀)
     * @return 文件路径
     */
    public static String getFilePath(String config, String fileName) {
        String sRootPath = getConfigPath();
        //获取跟目录下的子文件路径
        sRootPath = combine(sRootPath, "..", config, fileName);
        sRootPath = getFullPath(sRootPath);

        return sRootPath;
    }

    /**
     * 文件/文件路径拼接
     *
     * @param rootDir 根目录
     * @param subs    可以传递文件名(带文件名后缀)，也可以是 /成立路径
     * @return 拼接后的路径
     */
    public static String combine(String rootDir, String... subs) {
        // A leading "/" is dropped from each part, and a separator is added only when the path so
        // far does not already end in one. On Windows, combine("C:\app", "/conf", "a.ini") gives
        // C:\app\conf\a.ini. A null element in subs throws NullPointerException.
        if (subs == null || subs.length == 0) {
            return rootDir;
        }

        StringBuilder path = new StringBuilder(rootDir);
        for (String sub : subs) {
            String s = sub;

            //如果是子路径，就去掉"/"
            if (s.startsWith("/")) {
                s = s.substring(1);
            }
            //路径拼接
            if (!path.toString().endsWith(File.separator) && !path.toString().endsWith("/")) {
                path.append(File.separator).append(s);
            } else {
                path.append( s);
            }
        }


        return path.toString();
    }


    /**
     * 获取文件绝对路径
     *
     * @param path 文件相对路径
     * @return 文件绝对路径，如果文件不存在返回本身传入的相对路径
     */
    public static String getFullPath(String path) {
        File file = new File(path);

        if (EntityUtils.isNull(file)) {
            return "";
        }

        // Existing files and directories come back absolute; a missing path is returned unchanged
        // and may stay relative.
        if (file.exists() || file.isDirectory()) {
            return file.getAbsolutePath();
        }

        return path;
    }


    /**
     * 获取文件全路径
     * 并且用新的后缀名替换旧的后缀名
     *
     * @param filePath 传递进来的路径
     * @param newExt   新的后缀名
     * @return 当前文件的全路径
     */
    public static String replaceExt(String filePath, String newExt) {
        File file = new File(filePath);
        String fileFullPath = "";

        // A missing path yields an empty string instead of a renamed path.
        if (!file.exists()) {
            System.err.println("文件路径不存在！");
            return "";
        }

        // Directories fall through and keep their path unchanged.
        fileFullPath = file.getPath();
        String parentPath = file.getParent();

        if (file.isFile()) {
            String name = file.getName();
            // The dot is kept, so newExt is passed without one: "a.txt" with "csv" gives "a.csv".
            // With no dot, lastIndexOf is -1 and the whole name becomes newExt.
            name = name.substring(0, name.lastIndexOf(".") + 1);
            name = name + newExt;
            fileFullPath = ConfigUtils.combine(parentPath, name);
        }

        return fileFullPath;

    }


}
