package com.syvatec.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigUtilsTest {
    @TempDir
    File dir;

    @Test
    void replaceExtKeepsFolderAndChangesExtension() throws IOException {
        File udb = new File(dir, "roads.udb");
        udb.createNewFile();
        assertEquals(new File(dir, "roads.udd").getPath(), ConfigUtils.replaceExt(udb.getPath(), "udd"));
        assertEquals("", ConfigUtils.replaceExt(new File(dir, "none.udb").getPath(), "udd"));
    }
}
