/*
 * Saves MySQL engine parameters to config.ini, then asks DataProvider which engine the config now
 * names, loads that engine's parameters back and prints its title, server, port, database and
 * user.
 */
import com.syvatec.db.provider.DataProvider;
import com.syvatec.db.provider.DataProviderParam;
import com.syvatec.db.provider.MysqlProviderParam;

/**
 * 示例：保存 MySQL 引擎参数到工作目录的 config.ini，再读回并打印
 */
public class ConfigExample {
    public static void main(String[] args) {
        new MysqlProviderParam("localhost", "3306", "gisdb", "gis", "secret").store();

        DataProvider provider = DataProvider.getInstance();
        // The parameters loaded depend on the engine DataProvider reports, so the store call above
        // must run first.
        DataProviderParam param = DataProviderParam.iniDataproviderParam(provider.getProviderEnum());

        System.out.println("引擎: " + provider.getProviderTitle());
        System.out.println("服务器: " + param.getDbServer() + ":" + param.getDbPort());
        System.out.println("数据库: " + param.getDbName() + ", 用户: " + param.getDbUser());
    }
}
