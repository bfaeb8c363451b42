/*
 * PostgreSQL connection settings read from and saved to Postgre-prefixed keys in the DataSource
 * section of config.ini, through the shared instance kept by DataProviderParam.
 */
package com.syvatec.db.provider;

import com.syvatec.common.utils.IniUtils;

/**
 * 继承DataProviderParam，
 * 构造postgresql参数类
 */
public class PostgresqlProviderParam extends DataProviderParam {
    /**
     * 默认构造方法，
     * 初始化引擎类型，
     * 并且给对象自身赋值
     */
    public PostgresqlProviderParam() {
        dataProviderEnum = DataProviderEnum.POSTGRESQL;
        // Becomes the shared current settings object as soon as it is built.
        dataProviderParam = this;
    }

    /**
     * 有参数构造方法，
     * 根据传值，初始化对象属性，为对象属性赋值
     * @param server
     * @param port
     * @param dbName
     * @param userName
     * @param passWord
     */
    public PostgresqlProviderParam(String server, String port, String dbName, String userName, String passWord) {
        // Parameter order is server, port, database, user, password, matching the MySQL
        // constructor.
        this();
        this.dbServer = server;
        this.dbName = dbName;
        this.dbPort = port;
        this.dbUser = userName;
        this.dbPassword = passWord;
    }

    /**
     * 初始化数据引擎对象，
     * 读取配置文件订定对象属性，
     * 并且返回这个对象
     * @return
     */
    @Override
    public DataProviderParam initialParam() {
        // Each read opens and parses config.ini again; any missing key leaves its field null,
        // including the port, which has no default.
        dbServer = IniUtils.iniReadValue("DataSource", "PostgreServer");
        dbName = IniUtils.iniReadValue("DataSource", "PostgreDB");
        dbUser = IniUtils.iniReadValue("DataSource", "PostgreUser");
        dbPassword = IniUtils.iniReadValue("DataSource", "PostgrePSW");
        dbPort = IniUtils.iniReadValue("DataSource", "PostgrePort");
        return this;
    }

    /**
     * 保存初始化参数
     */
    @Override
    public void store() {
        // DataType is written first so the saved engine choice matches these settings; each call
        // reloads and rewrites the file.
        IniUtils.iniWriteValue("DataSource", "DataType", DataProviderEnum.POSTGRESQL.toString());
        IniUtils.iniWriteValue("DataSource", "PostgreServer", this.dbServer);
        IniUtils.iniWriteValue("DataSource", "PostgreDB", this.dbName);
        IniUtils.iniWriteValue("DataSource", "PostgrePort", this.dbPort);
        IniUtils.iniWriteValue("DataSource", "PostgreUser", this.dbUser);
        IniUtils.iniWriteValue("DataSource", "PostgrePSW", this.dbPassword);
    }

    /**
     * 返回本实例
     * 如果实例为空，则创建实例，并返回
     * @return postgresql数据引擎
     */
    public static DataProviderParam getInstence() {
        // Swaps in a new empty PostgreSQL instance when the shared one is null or belongs to
        // another engine.
        if (!(dataProviderParam instanceof PostgresqlProviderParam)) {
            dataProviderParam = new PostgresqlProviderParam();
        }
        return dataProviderParam;
    }
}
