/*
 * MySQL connection settings kept under MySql-prefixed keys in the DataSource section of
 * config.ini, with the port defaulting to 3306.
 */
package com.syvatec.db.provider;

import com.syvatec.common.utils.IniUtils;

/**
 * 继承DataProviderParam，
 * 初始化MySql参数类
 */
public class MysqlProviderParam extends DataProviderParam {
    /**
     * 默认构造函数，
     * 初始化数据库引擎枚举，
     * 赋初值
     */
    public MysqlProviderParam() {
        dataProviderEnum = DataProviderEnum.MYSQL;
        // Registers this object as the shared current settings.
        dataProviderParam = this;
    }

    /**
     * 含参数的默认构造函数，
     * 根据传值给对象属性赋值，
     * 并且返回该实例
     * @param server
     * @param port
     * @param dbName
     * @param userName
     * @param passWord
     */
    public MysqlProviderParam(String server, String port, String dbName, String userName, String passWord ) {
        // Arguments arrive as server, port, database, unlike the Kingbase constructor, which takes
        // the database before the port.
        this();
        this.dbServer = server;
        this.dbName = dbName;
        this.dbPort = port;
        this.dbUser = userName;
        this.dbPassword = passWord;
    }

    /**
     * 初始化实例对象，
     * 在config.ini文件中读取对象属性的值，
     * 给赋值并且返回实例初始化对象
     * @return
     */
    @Override
    public DataProviderParam initialParam() {
        dbServer = IniUtils.iniReadValue("DataSource", "MySqlServer");
        dbName = IniUtils.iniReadValue("DataSource", "MySqlServerDB");
        dbUser = IniUtils.iniReadValue("DataSource", "MySqlUser");
        dbPassword = IniUtils.iniReadValue("DataSource", "MySqlPSW");
        // Only the port has a default: a missing or unreadable MySqlPort yields "3306", while the
        // other keys become null.
        dbPort = IniUtils.configIniReadValue("DataSource", "MySqlPort", "3306");
        return this;
    }

    @Override
    public void store() {
        // Writing DataType first records MYSQL as the engine the next DataProvider.getInstance
        // will select.
        IniUtils.iniWriteValue("DataSource", "DataType", DataProviderEnum.MYSQL.toString());
        IniUtils.iniWriteValue("DataSource", "MySqlServer", this.dbServer);
        IniUtils.iniWriteValue("DataSource", "MySqlServerDB", this.dbName);
        IniUtils.iniWriteValue("DataSource", "MySqlUser", this.dbUser);
        IniUtils.iniWriteValue("DataSource", "MySqlPSW", this.dbPassword);
        IniUtils.iniWriteValue("DataSource", "MySqlPort", this.dbPort);
    }

    /**
     * 返回本实例
     * 如果实例为空，则创建实例，并返回
     * @return MySql数据引擎
     */
    public static DataProviderParam getInstence() {
        // Replaces the shared instance with a fresh, empty MySQL one when it currently holds the
        // settings of another engine.
        if (!(dataProviderParam instanceof MysqlProviderParam)) {
            dataProviderParam = new MysqlProviderParam();
        }
        return dataProviderParam;
    }
}
