/*
 * Checks the ConfigUtils path helpers. getFilePath should resolve a folder beside the folder
 * returned by getConfigPath. combine should join parts without a leading or doubled separator.
 * replaceExt should swap an extension only when the file exists.
 */
package com.syvatec.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigUtilsTest {
    @TempDir
    File dir;

    @Test
    void filePathsReachSiblingOfWorkingFolder() throws IOException {
        // test-conf is built as a sibling of the config folder, which is where getFilePath is
        // expected to look for it.
        File conf = new File(new File(ConfigUtils.getConfigPath()).getParentFile(), "test-conf");
        File styles = new File(conf, "styles.ini");
        File line = new File(conf, "symbols/line.ini");
        line.getParentFile().mkdirs();
        styles.createNewFile();
        line.createNewFile();

        File found = new File(ConfigUtils.getFilePath("test-conf", "styles.ini"));
        assertTrue(found.exists());
        assertEquals(styles.getCanonicalPath(), found.getCanonicalPath());
        found = new File(ConfigUtils.getFilePath("test-conf", "symbols", "line.ini"));
        assertTrue(found.exists());
        assertEquals(line.getCanonicalPath(), found.getCanonicalPath());
    }

    @Test
    void combineDropsLeadingSlashAndDoesNotDoubleSeparator() {
        String sep = File.separator;
        // The leading slash of "/conf" is dropped, so root, conf and a.ini are joined once each by
        // the platform separator.
        assertEquals("root" + sep + "conf" + sep + "a.ini", ConfigUtils.combine("root", "/conf", "a.ini"));
        assertEquals("root" + sep + "a.ini", ConfigUtils.combine("root" + sep, "a.ini"));
    }

    @Test
    void replaceExtKeepsFolderAndChangesExtension() throws IOException {
        File udb = new File(dir, "roads.udb");
        udb.createNewFile();
        assertEquals(new File(dir, "roads.udd").getPath(), ConfigUtils.replaceExt(udb.getPath(), "udd"));
        // A source file that does not exist yields an empty string rather than a renamed path.
        assertEquals("", ConfigUtils.replaceExt(new File(dir, "none.udb").getPath(), "udd"));
    }
}
