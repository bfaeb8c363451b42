/**
 * Declares a module that needs JDBC and reactive libraries, exports oracle.r2dbc and registers a
 * ConnectionFactoryProvider implementation as a service.
 */
module com.oracle.database.r2dbc {
  requires java.sql;
  requires com.oracle.database.jdbc;
  requires reactor.core;
  requires transitive org.reactivestreams;
  requires transitive r2dbc.spi;
  exports oracle.r2dbc;
  provides io.r2dbc.spi.ConnectionFactoryProvider with
      oracle.r2dbc.impl.OracleConnectionFactoryProviderImpl;
}
