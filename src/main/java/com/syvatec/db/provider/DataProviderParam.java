/*
 * Holds the connection settings for one data engine, with a single current instance shared by all
 * engine subclasses. Each subclass constructor stores itself in the static field, and a subclass
 * getInstence replaces that field only when it holds another subclass, so switching engines
 * discards the previous settings object. getDataproviderParam picks the subclass for an engine
 * kind, iniDataproviderParam also fills it from config.ini through initialParam, and store writes
 * it back.
 */
package com.syvatec.db.provider;

/**
 * Base for per-engine connection settings. Each subclass reads these settings from, and saves them
 * to, the DataSource section of config.ini.
 */
public abstract class DataProviderParam {
    /**
     * 服务器地址
     */
    protected String dbServer;
    /**
     * 数据库名称
     */
    protected String dbName;
    /**
     * 数据库端口号
     */
    protected String dbPort;
    /**
     * 数据库用户名
     */
    protected String dbUser;
    /**
     * 数据库密码
     */
    protected String dbPassword;

    public void setDbServer(String dbServer) {
        this.dbServer = dbServer;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setDbPort(String dbPort) {
        this.dbPort = dbPort;
    }

    public void setDbUser(String dbUser) {
        this.dbUser = dbUser;
    }

    public void setDbPassword(String dbPassword) {
        this.dbPassword = dbPassword;
    }

    public void setDataProviderEnum(DataProviderEnum dataProviderEnum) {
        this.dataProviderEnum = dataProviderEnum;
    }

    /**
     * 数据库引擎
     */
    protected DataProviderEnum dataProviderEnum;

    /**
     * One slot for all subclasses: the most recently constructed instance of any engine, or null
     * before any is built.
     */
    protected static DataProviderParam dataProviderParam = null;

    public String getDbServer() {
        return dbServer;
    }

    public String getDbName() {
        return dbName;
    }

    public String getDbPort() {
        return dbPort;
    }

    public String getDbUser() {
        return dbUser;
    }

    public DataProviderEnum getdataProviderEnum() {
        return dataProviderEnum;
    }

    public String getDbPassword() {
        return dbPassword;
    }

    /**
     * 获取实例化对象
     * @return
     */
    public static DataProviderParam getInstence() {
        // Returns whatever instance is current, of any engine, or null; unlike the subclass
        // methods of the same name that hide it, this one never creates an instance.
        return dataProviderParam;
    }

    /**
     * 抽象类方法，初始化各自参数
     * @return
     */
    public abstract DataProviderParam initialParam();

    /**
     * 抽象类方法，保存参数
     */
    public abstract void store();

    /**
     * 获取当前数据引擎的实例化对象
     * @param dataProviderEnum
     * @return
     */
    public static DataProviderParam getDataproviderParam(DataProviderEnum dataProviderEnum) {
        DataProviderParam dataProviderParam=null;
        // A null engine kind throws NullPointerException. Each case goes through the subclass
        // getInstence, so asking again for the current engine returns the same object with its
        // settings.
        switch (dataProviderEnum) {
            case UDB:
                dataProviderParam = UdbProviderParam.getInstence();
                break;
            case UDBX:
                 dataProviderParam = UdbxProviderParam.getInstence();
                 break;
            case SQLITE:
                 dataProviderParam = SqliteProviderParam.getInstence();
                 break;
            case SQLSERVER:
                dataProviderParam = SqlserverProviderParam.getInstence();
                break;
            case MYSQL:
                dataProviderParam = MysqlProviderParam.getInstence();
                break;
            case ORACLE:
                dataProviderParam = OracleProviderParam.getInstence();
                break;
            case POSTGRESQL:
                dataProviderParam = PostgresqlProviderParam.getInstence();
                break;
            case KINGBASE:
                dataProviderParam = KingbaseProviderParam.getInstence();
                break;
            default:
                dataProviderParam = UdbxProviderParam.getInstence();
        }
        return dataProviderParam;
    }

    /**
     * 获取初始化后的实例化对象
     * @param dataProviderEnum
     * @return
     */
    public static DataProviderParam iniDataproviderParam(DataProviderEnum dataProviderEnum) {
        // Rereads config.ini into the shared instance on every call, overwriting values set
        // through the setters but not yet stored.
        return getDataproviderParam(dataProviderEnum).initialParam();
    }
}
