// Stand-in for a library holder of a link connection; callers read connection and cast it.
package conn;

public class ConnectionHolder {

    public Object connection;

    public ConnectionHolder(Object connection) {
        this.connection = connection;
    }
}
