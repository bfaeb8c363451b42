/*
 * Checks how DataProvider.getInstance picks an engine from DataType in the DataSource section of
 * the working folder's config.ini. With no file it gives Udbx, a lower-case name is accepted, and
 * an unknown name throws.
 */
package com.syvatec.db.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DataProviderTest {
    private final File config = new File("config.ini").getAbsoluteFile();

    /**
     * Replaces config.ini with a single DataSource section holding the given DataType.
     */
    private void dataType(String value) throws IOException {
        Files.write(config.toPath(), ("[DataSource]\nDataType = " + value + "\n").getBytes(StandardCharsets.UTF_8));
    }

    @AfterEach
    void removeConfig() {
        config.delete();
    }

    @Test
    void noConfigGivesUdbx() {
        // Deleted here as well, since the class otherwise clears config.ini only after each test.
        config.delete();
        DataProvider provider = DataProvider.getInstance();
        assertEquals(DataProviderEnum.UDBX, provider.getProviderEnum());
        assertEquals("Udbx本地数据源", provider.getProviderTitle());
    }

    @Test
    void lowerCaseDataTypeIsAccepted() throws IOException {
        dataType("mysql");
        DataProvider provider = DataProvider.getInstance();
        assertEquals(DataProviderEnum.MYSQL, provider.getProviderEnum());
        assertEquals("MySql数据库引擎", provider.getProviderTitle());
    }

    @Test
    void unknownDataTypeThrows() throws IOException {
        dataType("access");
        // getInstance throws IllegalArgumentException when DataType names no engine.
        assertThrows(IllegalArgumentException.class, DataProvider::getInstance);
    }
}
