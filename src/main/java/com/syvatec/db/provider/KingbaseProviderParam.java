/*
 * Kingbase connection settings: server, database, port, user and password, read from and written
 * to Kingbase-prefixed keys in the DataSource section of config.ini.
 */
package com.syvatec.db.provider;

import com.syvatec.common.utils.IniUtils;

/**
 * 继承DataProviderParam，
 * 初始化kingbase参数类
 */
public class KingbaseProviderParam extends DataProviderParam {
    /**
     * 默认构造函数，
     * 初始化数据库引擎枚举类型，
     * 给对象赋初值
     */
    public KingbaseProviderParam() {
        dataProviderEnum = DataProviderEnum.KINGBASE;
        // Building any instance makes it the shared current settings object, replacing the
        // instance of any other engine.
        dataProviderParam = this;
    }

    /**
     * 含参数构造函数，
     * 根据传值初始化对象
     * @param server
     * @param dbName
     * @param port
     * @param userName
     * @param passWord
     */
    public KingbaseProviderParam(String server, String dbName, String port, String userName, String passWord) {
        this();
        this.dbServer = server;
        this.dbName = dbName;
        this.dbPort = port;
        this.dbUser = userName;
        this. dbPassword = passWord;
    }

    /**
     * 返回该实例对象
     * @return
     */
    public static DataProviderParam getInstence() {
        // Reuses the current object only if it is already a Kingbase one; otherwise a new empty
        // one replaces it.
        if (!(dataProviderParam instanceof KingbaseProviderParam)) {
            dataProviderParam = new KingbaseProviderParam();
        }
        return dataProviderParam;
    }

    /**
     * 初始化数据库引擎参数，
     * 并且返回该对象
     * @return
     */
    @Override
    public DataProviderParam initialParam() {
        // Keys missing from config.ini leave their fields null, since no default is given here,
        // not even for the port.
        dbServer = IniUtils.iniReadValue("DataSource", "KingbaseServer");
        dbName = IniUtils.iniReadValue("DataSource", "KingbaseDB");
        dbUser = IniUtils.iniReadValue("DataSource", "KingbaseUser");
        dbPassword = IniUtils.iniReadValue("DataSource", "KingbasePSW");
        dbPort = IniUtils.iniReadValue("DataSource", "KingbasePort");
        return this;
    }

    /**
     * 进行数据库引擎参数
     */
    @Override
    public void store() {
        // DataType is saved too, so the next DataProvider.getInstance selects Kingbase.
        IniUtils.iniWriteValue("DataSource", "DataType", DataProviderEnum.KINGBASE.toString());
        // Each write reloads and saves config.ini, so one store call opens the file six times, and
        // a failure throws with the earlier keys already written.
        IniUtils.iniWriteValue("DataSource", "KingbaseServer", this.dbServer);
        IniUtils.iniWriteValue("DataSource", "KingbaseDB", this.dbName);
        IniUtils.iniWriteValue("DataSource", "KingbasePort", this.dbPort);
        IniUtils.iniWriteValue("DataSource", "KingbaseUser", this.dbUser);
        IniUtils.iniWriteValue("DataSource", "KingbasePSW", this.dbPassword);
    }
}
