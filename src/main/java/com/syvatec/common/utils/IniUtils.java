package com.syvatec.common.utils;

import java.io.File;
import java.io.IOException;

import org.ini4j.Profile;
import org.ini4j.Wini;

/**
 * ini文件的读写工具类
 */
public class IniUtils {
    /**
     * 读取ini文件的内容（区段-键-值）
     *
     * @param section 段落
     * @param key     键
     * @param inifile ini文件路径
     * @return 读取的值
     */
    public static String iniReadValue(String section, String key, String inifile) {
        // Returns null for a missing file, section or key, and for any exception while loading, so
        // a null result cannot tell these cases apart.
        try {
            File file = new File(inifile);
            if (!file.exists()) {
                return null;
            }
            Wini ini = new Wini(file);//加载ini文件
            Profile.Section iniSection = ini.get(section);
            /*The section you are looking for does not exist，return null。*/
            if (iniSection == null) {
                return null;
            }
            if (!iniSection.containsKey(key)) {
                return null;
            }
            return iniSection.get(key);
        } catch (Exception ex) {
            return null;
        }
    }


    /**
     * 读取ini文件的内容（区段-键-值）
     *
     * @param section      段落
     * @param key          键
     * @param defaultValue 默认值
     * @param inifile      ini文件路径
     * @return 读取的值,为空时返回默认值
     */
    public static String iniReadValue(String section, String key, String defaultValue, String inifile) {
        // Falls back to defaultValue whenever StringUtils.isNull accepts the read value, which
        // includes every null case above.
        String value = iniReadValue(section, key, inifile);
        if (StringUtils.isNull(value)) {
            return defaultValue;
        }
        return value;
    }


    /**
     * 读取ini文件的内容（区段-键-值）,使用配置文件，简化调用
     *
     * @param section 段落
     * @param key     键
     * @return 读取的值
     */
    public static String iniReadValue(String section, String key) {
        // Reads config.ini in the working directory through ConfigUtils.getFilePath.
        String configFile = ConfigUtils.getFilePath("config.ini");
        return iniReadValue(section, key, configFile);
    }

    /**
     * 读取ini文件的内容（区段-键-值）,使用配置文件，简化调用
     *
     * @param section      段落
     * @param key          键
     * @param defaultValue 默认值
     * @return 读取的值，如果为空，给默认值
     */
    public static String configIniReadValue(String section, String key, String defaultValue) {
        String value = iniReadValue(section, key);
        if (StringUtils.isNull(value)) {
            return defaultValue;
        }
        return value;
    }

    /**
     * 写入ini文件的内容（区段-键-值）
     *
     * @param section 段落
     * @param key     键
     * @param value   值
     * @param inifile ini文件路径
     */
    public static void iniWriteValue(String section, String key, String value, String inifile) {
        // A failed create, load or store is thrown on to the caller.
        try {
            File file = new File(inifile);
            // The file is created first because Wini loads the file when it is constructed.
            if (!file.exists()) {
                createIniFile(inifile);
            }
            Wini ini = new Wini(file);
            ini.put(section, key, value);
            // store writes back to the same file the settings were loaded from.
            ini.store();
        } catch (Exception e) {
            throw new RuntimeException("ini文件写入失败：" + inifile, e);
        }
    }

    /**
     * 写ini文件的内容（区段-键-值）,读取配置文件，简化调用
     *
     * @param section 段落
     * @param key     键
     * @param value   值
     */
    public static void iniWriteValue(String section, String key, String value) {
        String iniFile = ConfigUtils.getFilePath("config.ini");
        iniWriteValue(section, key, value, iniFile);
    }

    /**
     * 创建Ini配置文件
     *
     * @return 配置文件存在标志
     */
    public static boolean createIniFile(String filePath) throws IOException {
        File file = new File(filePath);
        if (file.exists()) {
            return true;
        } else {
            try {
                //文件不存在，则创建新文件
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }
}
