/*
 * SQL Server settings: server, database, user and password, kept under SQL-prefixed keys in the
 * DataSource section of config.ini; no port is read or saved.
 */
package com.syvatec.db.provider;

import com.syvatec.common.utils.IniUtils;

public class SqlserverProviderParam extends DataProviderParam {
    /**
     * 空的构造函数，
     * 初始化该对象
     */
    public SqlserverProviderParam() {
        dataProviderEnum = DataProviderEnum.SQLSERVER;
        dataProviderParam = this;
    }

    /**
     * 含参数的构造函数，
     * 根据传参赋值
     * @param server
     * @param dbName
     * @param userName
     * @param passWord
     */
    public SqlserverProviderParam(String server, String dbName, String userName, String passWord) {
        this();
        this.dbServer = server;
        this.dbName = dbName;
        // The port is set to an empty string; no key stores it.
        this.dbPort = "";
        this.dbUser = userName;
        this.dbPassword = passWord;
    }

    @Override
    public DataProviderParam initialParam() {
        // dbPort is not touched here, so it keeps the empty string from the four-argument
        // constructor or null from the plain one.
        this.dbServer = IniUtils.iniReadValue("DataSource", "SQLServer");
        this.dbName = IniUtils.iniReadValue("DataSource", "SQLDB");
        this.dbUser = IniUtils.iniReadValue("DataSource", "SQLUser");
        this.dbPassword = IniUtils.iniReadValue("DataSource", "SQLPSW");
        return this;
    }

    /**
     * 保存初始化的引擎参数到配置文件
     */
    @Override
    public void store() {
        // Writes DataType and four settings keys, each write reloading and saving config.ini.
        IniUtils.iniWriteValue("DataSource", "DataType", DataProviderEnum.SQLSERVER.toString());
        IniUtils.iniWriteValue("DataSource", "SQLServer", this.dbServer);
        IniUtils.iniWriteValue("DataSource", "SQLDB", this.dbName);
        IniUtils.iniWriteValue("DataSource", "SQLUser", this.dbUser);
        IniUtils.iniWriteValue("DataSource", "SQLPSW", this.dbPassword);
    }

    /**
     * 返回本实例
     * 如果实例为空，则创建实例，并返回
     * @return sqlserver数据引擎
     */
    public static DataProviderParam getInstence() {
        // Keeps the shared instance if it is already SQL Server, otherwise replaces it with an
        // empty one.
        if (!(dataProviderParam instanceof SqlserverProviderParam)) {
            dataProviderParam = new SqlserverProviderParam();
        }
        return dataProviderParam;
    }
}
