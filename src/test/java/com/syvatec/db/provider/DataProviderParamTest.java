/*
 * Round-trips each engine's parameters through config.ini. store writes the parameters and the
 * engine type, DataProvider.getInstance reads that type back, and iniDataproviderParam is expected
 * to return the very instance just stored. The config file is deleted before and after every test,
 * so no test depends on a file left by another.
 */
package com.syvatec.db.provider;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * 各引擎参数经 config.ini 保存与读回，在同一次运行中依次进行，以便发现取错引擎
 */
class DataProviderParamTest {
    /**
     * The config.ini in the working folder that the stores write and the engine lookups read.
     */
    private final File config = new File("config.ini").getAbsoluteFile();

    /**
     * Running both before and after each test keeps a leftover config from choosing the engine.
     */
    @BeforeEach
    @AfterEach
    void removeConfig() {
        config.delete();
    }

    /**
     * Compares the loaded object's class and engine, then its five fields in the order server,
     * name, port, user, password.
     */
    private static void assertLoaded(DataProviderParam loaded, Class<?> type, DataProviderEnum engine,
                                     String... values) {
        assertEquals(type, loaded.getClass());
        assertEquals(engine, loaded.getdataProviderEnum());
        assertArrayEquals(values, new String[]{loaded.getDbServer(), loaded.getDbName(), loaded.getDbPort(),
                loaded.getDbUser(), loaded.getDbPassword()});
    }

    /**
     * 保存后按 config.ini 的 DataType 读回，读回的应是刚保存的实例
     */
    private static DataProviderParam storeAndLoad(DataProviderParam param) {
        param.store();
        // The engine comes from the DataType that store just wrote, not from the param's own type.
        DataProviderParam loaded = DataProviderParam.iniDataproviderParam(DataProvider.getInstance().getProviderEnum());
        // Identity rather than equality: the loader must hand back the stored instance itself.
        assertSame(param, loaded);
        return loaded;
    }

    @Test
    void eachEngineLoadsWhatItStored() {
        // File engines keep only the file path, in the server slot; the other four fields stay
        // null.
        assertLoaded(storeAndLoad(new UdbProviderParam("roads.udb")),
                UdbProviderParam.class, DataProviderEnum.UDB, "roads.udb", null, null, null, null);
        assertLoaded(storeAndLoad(new UdbxProviderParam("roads.udbx")),
                UdbxProviderParam.class, DataProviderEnum.UDBX, "roads.udbx", null, null, null, null);
        assertLoaded(storeAndLoad(new SqliteProviderParam("roads.db")),
                SqliteProviderParam.class, DataProviderEnum.SQLITE, "roads.db", null, null, null, null);
        // SQL Server takes no port argument, and after the round trip its port reads as an empty
        // string.
        assertLoaded(storeAndLoad(new SqlserverProviderParam("sql.local", "gis", "sa", "sqlpw")),
                SqlserverProviderParam.class, DataProviderEnum.SQLSERVER, "sql.local", "gis", "", "sa", "sqlpw");
        assertLoaded(storeAndLoad(new MysqlProviderParam("my.local", "3307", "gis", "root", "mypw")),
                MysqlProviderParam.class, DataProviderEnum.MYSQL, "my.local", "gis", "3307", "root", "mypw");
        // Oracle takes a single name, which is kept as the server, and its database name and port
        // are empty.
        assertLoaded(storeAndLoad(new OracleProviderParam("GISDB", "hr", "hrpw")),
                OracleProviderParam.class, DataProviderEnum.ORACLE, "GISDB", "", "", "hr", "hrpw");
        assertLoaded(storeAndLoad(new PostgresqlProviderParam("pg.local", "5433", "gis", "postgres", "pgpw")),
                PostgresqlProviderParam.class, DataProviderEnum.POSTGRESQL, "pg.local", "gis", "5433", "postgres", "pgpw");
        // Kingbase takes the database name before the port, unlike MySQL and PostgreSQL.
        assertLoaded(storeAndLoad(new KingbaseProviderParam("kb.local", "cadastre", "54322", "sys", "pw")),
                KingbaseProviderParam.class, DataProviderEnum.KINGBASE, "kb.local", "cadastre", "54322", "sys", "pw");
        // Kingbase was stored last, so the title follows the final DataType written.
        assertEquals("Kingbase数据库引擎", DataProvider.getInstance().getProviderTitle());
    }

    @Test
    void enginesLoadedInTurnKeepTheirOwnValues() {
        // Both engines are stored before either is loaded, so loading by an explicit engine must
        // not pick up the other engine's values.
        new MysqlProviderParam("my.local", "3307", "gis", "root", "mypw").store();
        new SqlserverProviderParam("sql.local", "gis", "sa", "sqlpw").store();
        assertLoaded(DataProviderParam.iniDataproviderParam(DataProviderEnum.MYSQL),
                MysqlProviderParam.class, DataProviderEnum.MYSQL, "my.local", "gis", "3307", "root", "mypw");
        // Loaded here without a round trip, the SQL Server port is null rather than the empty
        // string asserted earlier.
        assertLoaded(DataProviderParam.iniDataproviderParam(DataProviderEnum.SQLSERVER),
                SqlserverProviderParam.class, DataProviderEnum.SQLSERVER, "sql.local", "gis", null, "sa", "sqlpw");
    }

    @Test
    void mysqlPortDefaultsTo3306WhenEmpty() {
        // A MySQL port stored as empty reads back as 3306.
        assertEquals("3306", storeAndLoad(new MysqlProviderParam("my.local", "", "gis", "root", "mypw")).getDbPort());
    }
}
