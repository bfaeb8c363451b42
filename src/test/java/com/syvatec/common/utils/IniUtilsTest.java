/*
 * Exercises IniUtils reads and writes against ini files in a temp folder. A present key returns
 * its value without the spaces around the equals sign. A missing file, section or key returns
 * null, and an empty value takes the given default. configIniReadValue reads config.ini from the
 * working folder. Writes create the file and add keys without losing earlier ones.
 */
package com.syvatec.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IniUtilsTest {
    @TempDir
    File dir;

    /**
     * Writes the text as UTF-8 and returns the path string that the IniUtils calls take.
     */
    private static String write(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    @Test
    void readsValueFromGivenFile() throws IOException {
        String ini = write(new File(dir, "map.ini"), "[Map]\nName = roads\n");
        assertEquals("roads", IniUtils.iniReadValue("Map", "Name", ini));
    }

    @Test
    void missingFileSectionOrKeyGivesNull() throws IOException {
        String ini = write(new File(dir, "map.ini"), "[Map]\nName = roads\n");
        // First a missing file, then an existing file with an absent section, then one with an
        // absent key.
        assertNull(IniUtils.iniReadValue("Map", "Name", new File(dir, "none.ini").getPath()));
        assertNull(IniUtils.iniReadValue("Layer", "Name", ini));
        assertNull(IniUtils.iniReadValue("Map", "Scale", ini));
    }

    @Test
    void emptyValueFallsBackToDefault() throws IOException {
        String ini = write(new File(dir, "map.ini"), "[Map]\nName =\n");
        // Name has nothing after the equals sign, so the four-argument overload returns its
        // default, world.
        assertEquals("world", IniUtils.iniReadValue("Map", "Name", "world", ini));
    }

    @Test
    void configIniReadValueReadsConfigInWorkingFolder() throws IOException {
        // config.ini is resolved against the working folder, where configIniReadValue reads; the
        // finally block removes it so other tests see no config.
        File config = new File("config.ini").getAbsoluteFile();
        try {
            write(config, "[DataSource]\nDataType = SQLITE\n");
            assertEquals("SQLITE", IniUtils.configIniReadValue("DataSource", "DataType", "Udbx"));
        } finally {
            config.delete();
        }
    }

    @Test
    void writeCreatesMissingFileAndKeepsOtherKeys() {
        String ini = new File(dir, "new.ini").getPath();
        IniUtils.iniWriteValue("Map", "Name", "roads", ini);
        // The second write goes to the same section, so Name still reading back shows the file was
        // updated, not replaced with a single key.
        IniUtils.iniWriteValue("Map", "Scale", "5000", ini);
        assertEquals("roads", IniUtils.iniReadValue("Map", "Name", ini));
        assertEquals("5000", IniUtils.iniReadValue("Map", "Scale", ini));
    }
}
